/*
 * Quartic ease-in: value times time to the fourth; 0.5 gives value/16.
 */
package com.fensalix.solitaire.easing;

class QuartInEasing implements Easing {

	@Override
	public float ease(float value, float time) {
		float ratio = time;
		return value * ratio * ratio * ratio * ratio; 
	}

}
