/*
 * Elastic-in easing: oscillation growing as 2^(10(time−1)), with period p derived from value; time
 * 0 and 1 are pinned to 0 and value.
 */
package com.fensalix.solitaire.easing;

class ElasticInEasing implements Easing {

	@Override
	public float ease(float value, float time) {
		if (time == 0) return 0;
		if (time == 1) return value;
		float p = value * (0.3f);
		float ratio = time - 1;
		double scale = value * Math.pow(2, 10 * ratio);
		return (float) -(Math.sin((ratio * value - p / 4) * (2 * Math.PI) / p ) * scale);
	}

}
