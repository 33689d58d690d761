/*
 * Quadratic ease both ways: first half is value/2·(2t)², second half mirrors it; time 0.5 gives
 * value/2, time one gives value.
 */
package com.fensalix.solitaire.easing;

class QuadInOutEasing implements Easing {

	@Override
	public float ease(float value, float time) {
		float ratio = time / 0.5f;
		if (ratio < 1) {
			return (float) ((value / 2) * ratio * ratio);
		}
		return (float) (-value / 2 * ((--ratio) * (ratio - 2) - 1));
	}

}
