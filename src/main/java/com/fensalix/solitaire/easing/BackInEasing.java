/*
 * Back-in easing: dips below zero early, then reaches value at time one.
 */
package com.fensalix.solitaire.easing;

class BackInEasing implements Easing {

	@Override
	public float ease(float value, float time) {
		float s = 1.70158f;
	    return ((s + 1) * time - s) * (value * time * time);
	}

}
