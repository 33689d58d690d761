/*
 * Quadratic ease-in: value times time squared; time 0.5 gives a quarter.
 */
package com.fensalix.solitaire.easing;

class QuadInEasing implements Easing {

	@Override
	public float ease(float value, float time) {
		return value * time * time ;
	}

}
