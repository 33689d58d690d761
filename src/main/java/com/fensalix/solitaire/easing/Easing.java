/*
 * Contract for easing curves: map a time fraction and a total value to an eased amount.
 */
package com.fensalix.solitaire.easing;

public interface Easing {
	float ease(float value, float time);

}
