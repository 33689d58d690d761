/*
 * Elastic-out easing: value plus an oscillation decaying as 2^(−10·time), period derived from
 * value; time 0 and 1 return 0 and value.
 */
package com.fensalix.solitaire.easing;

class ElasticOutEasing implements Easing {

	@Override
	public float ease(float value, float time) {
		if (time == 0) return 0;
		if (time == 1) return value;
		float p = value * .3f;
		double scale = value * Math.pow(2, -10 * time);
		return (float)(Math.sin((time * value - p / 4) * (2 * Math.PI) / p ) * scale + value);
	}

}
