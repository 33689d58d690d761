/*
 * Receives AdConfig events: onAdReady from showAd and onAdError with the configured position from
 * checkStates.
 */
package com.fensalix.solitaire.moregames;

public abstract interface AdEventListener {
	public abstract void onAdReady();
	public abstract void onAdError(int position);
}
