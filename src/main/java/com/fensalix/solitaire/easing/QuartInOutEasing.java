/*
 * Quartic ease both ways: time doubles into ratio; the first half grows as ratio⁴, the second
 * mirrors it, reaching value at time one.
 */
package com.fensalix.solitaire.easing;

class QuartInOutEasing implements Easing {

	@Override
	public float ease(float value, float time) {
		float ratio = (float) (time / 0.5);
		if (ratio < 1) {
			return (float) (value / 2 * ratio * ratio * ratio * ratio);
		}
		return (float) (-value / 2 * ((ratio -= 2) * ratio * ratio * ratio - 2));
	}

}
