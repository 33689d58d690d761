/*
 * Easing that ignores both arguments and always returns zero.
 */
package com.fensalix.solitaire.easing;

class ZeroEasing implements Easing {

	@Override
	public float ease(float value, float time) {
		return 0f;
	}

}
