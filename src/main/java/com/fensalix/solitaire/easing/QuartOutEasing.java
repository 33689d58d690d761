/*
 * Quartic ease-out: value·(1−(time−1)⁴), so time 0.5 gives 15/16 of value.
 */
package com.fensalix.solitaire.easing;

class QuartOutEasing implements Easing {

	@Override
	public float ease(float value, float time) {
		float ratio = time - 1;
		return -value * (ratio * (ratio * ratio * ratio) - 1);
	}

}
