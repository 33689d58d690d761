/*
 * Mirrors bounceOut: value minus bounceOut at reversed time, so bounces come early.
 */
package com.fensalix.solitaire.easing;

class BounceInEasing implements Easing {

	@Override
	public float ease(float value, float time) {
	    return value - Easings.bounceOut.ease(value, 1 - time);	
	}

}
