/*
 * Linear easing: value times time, so 200 at 0.25 gives 50.
 */
package com.fensalix.solitaire.easing;

class LinearEasing implements Easing {

	@Override
	public float ease(float value, float time) {
		return value * time;
	}

}
