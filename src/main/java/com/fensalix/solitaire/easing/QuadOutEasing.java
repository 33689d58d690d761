/*
 * Quadratic ease-out: value·time·(2−time), so time 0.5 gives 0.75·value.
 */
package com.fensalix.solitaire.easing;

class QuadOutEasing implements Easing {

	@Override
	public float ease(float value, float time) {
		return -value * time * (time - 2);
	}

}
