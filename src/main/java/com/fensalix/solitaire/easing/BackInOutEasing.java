/*
 * Back easing both ways: dips below zero first, overshoots value late, giving value/2 at time 0.5
 * and value at one.
 */
package com.fensalix.solitaire.easing;

class BackInOutEasing implements Easing {

	@Override
	public float ease(float value, float time) {
		float ratio = time / 0.5f;
		float s = 1.70158f * 1.525f;
		if (ratio < 1) return (ratio * (s + 1) - s) * (ratio * ratio) * (value / 2);
		ratio -= 2;
		return ((s + ratio * (s + 1)) * (ratio * ratio) + 2) * (value / 2);
	}

}
