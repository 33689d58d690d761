/*
 * Bounce-out easing from four parabolic arcs split at 1/2.75, 2/2.75 and 2.5/2.75, each dipping
 * less; time one yields value.
 */
package com.fensalix.solitaire.easing;

class BounceOutEasing implements Easing {

	@Override
	public float ease(float value, float time) {
		float ratio = time;
		if (ratio < (1 / 2.75f)) {
			return 7.5625f * ratio * ratio * value;
		} else if (ratio < (2 / 2.75f)) {
			// The compound assignment runs first, so the following ratio reads the shifted value
			// and is squared.
			return (7.5625f * (ratio -= (1.5f / 2.75f)) * ratio + .75f) * value;
		} else if (ratio < (2.5 / 2.75)) {
			return (7.5625f * (ratio -= (2.25f / 2.75f)) * ratio + .9375f) * value;
		} else {
			return (7.5625f * (ratio -= (2.625f / 2.75f)) * ratio + .984375f) * value;
		}
	}

}
