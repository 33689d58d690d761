/*
 * Wraps a Millennial Media interstitial behind AdController and maps its request callbacks onto a
 * Google AdListener. load sets the apid and starts a fetch. The RequestListener callbacks check
 * whether an ad is available and report onAdLoaded or onAdFailedToLoad. show posts
 * ShowInterstitialRunnable so display runs on the UI thread, and an overlay close is forwarded as
 * onAdClosed.
 */
package com.fensalix.solitaire.moregames;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.millennialmedia.android.MMAd;
import com.millennialmedia.android.MMException;
import com.millennialmedia.android.MMInterstitial;
import com.millennialmedia.android.RequestListener;

public class MillennialInterstitialAd implements AdController, RequestListener {
	MMInterstitial interstitial = null;
	private Activity activity;
	private AdListener listener = null;
	private String apid = null;  
	private boolean loaded = false;
	private boolean debug = false;
	
	public MillennialInterstitialAd(Activity context, String apid)   {	
    this.activity = context;
		interstitial = new MMInterstitial(context);
		interstitial.setListener(this);
		this.apid = apid;
		interstitial.setApid(this.apid); 
	}
		
	public void destroy() {
		if (interstitial != null) {
			interstitial = null;
		}
	}
	
	public void setListener(AdListener listener) {
		this.listener = listener;
	}
	
	public void show() {

		if (interstitial != null) {
			activity.runOnUiThread(new ShowInterstitialRunnable(this));
		}		
	}
	
	public void load() {
		if (interstitial != null) {
			interstitial.setApid(this.apid);
			loaded = false;
			interstitial.fetch();			
		}
	}
	
	public boolean isLoaded() {
		return loaded;
	}
	
	public void reset() {
	}
	
	public AdHandle getController() {
		return this;
	}
	
	@Override
	public void MMAdOverlayClosed(MMAd ad) {
		if (listener != null) {
			listener.onAdClosed();
		}		
	}

	@Override
	public void MMAdOverlayLaunched(MMAd ad) {
		
	}

	@Override
	public void MMAdRequestIsCaching(MMAd ad) {
		
	}

	@Override
	public void onSingleTap(MMAd ad) {
		
	}

	@Override
	public void requestCompleted(MMAd ad) {
		// loaded is set only while a listener is attached, so without one isLoaded stays false
		// even when an ad arrives.
		if (listener != null) {
			if (interstitial.isAdAvailable()) {
				listener.onAdLoaded();
				loaded = true;
				if (debug) Log.d("mMedia", "Recevie ad.");
			} 
		}			
	}

	@Override
	public void requestFailed(MMAd ad, MMException e) {
		if (listener != null) {
			// A failed request can still leave an ad available, and that case is reported as
			// loaded.
			if (interstitial.isAdAvailable()) {
				listener.onAdLoaded();
				loaded = true;	
				if (debug) Log.d("mMedia", "Recevie ad.");
			} else {		
				// Error code 11 maps to failure code 2; every other code maps to 3.
				if (e.getCode() == 11) {
					listener.onAdFailedToLoad(2); // network error
					if (debug) Log.d("mMedia", "Net work error.");
				} else {
					listener.onAdFailedToLoad(3); // no fill
					if (debug) Log.d("mMedia", "Ad no fill.");
				}
			}
		}		
	}
}
