/*
 * Common handle for ad controllers: a Google Mobile Ads AdListener for callbacks, a loaded flag
 * and a reset hook.
 */
package com.fensalix.solitaire.moregames;

import com.google.android.gms.ads.AdListener;

public abstract interface AdHandle {

	public abstract void setListener(AdListener listener);
	
	public abstract boolean isLoaded();

	public abstract void reset();
}
