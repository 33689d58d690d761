/*
 * Back-out easing: zero at time zero, rises past value, then settles to value at time one.
 */
package com.fensalix.solitaire.easing;

class BackOutEasing implements Easing {

	@Override
	public float ease(float value, float time) {
		float s = 1.70158f;
		float ratio = time - 1;
		return ((s + ratio * (s + 1)) * (ratio * ratio) + 1) * value;
	}

}
