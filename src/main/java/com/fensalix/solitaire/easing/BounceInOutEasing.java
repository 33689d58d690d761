/*
 * Bounce-in over the first half, bounce-out over the second, each scaled to half of value.
 */
package com.fensalix.solitaire.easing;

class BounceInOutEasing implements Easing {

	@Override
	public float ease(float value, float time) {
		if (time < .5f) return Easings.bounceIn.ease(value, time * 2) * .5f;
		return Easings.bounceOut.ease(value, time * 2 - 1) * .5f + value * .5f;
	}

}
