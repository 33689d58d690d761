/*
 * Elastic easing both ways: time doubles into ratio; below 1 a growing oscillation scaled by −0.5,
 * otherwise a decaying one added to value. Period is fixed at 0.45; time 0 gives 0 and time 1
 * gives value.
 */
package com.fensalix.solitaire.easing;

class ElasticInOutEasing implements Easing {

	@Override
	public float ease(float value, float time) {
		if (time == 0) return 0;
		float ratio = time / 0.5f;
		
		if (ratio == 2) return value;
		float p = .3f * 1.5f;
		float s = p / 4;
		if (ratio < 1) {
			ratio -= 1;
			return (float) (Math.sin((ratio - s) * (2 * Math.PI) / p) *
					(value * Math.pow(2, 10 * ratio)) * -.5);
		}
		ratio -= 1;
		return (float) (Math.sin((ratio - s) * (2 * Math.PI) / p) *
				(value * Math.pow(2, -10 * ratio)) * .5 + value);
	}

}
