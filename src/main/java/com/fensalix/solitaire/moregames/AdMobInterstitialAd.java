/*
 * Wraps a Google Mobile Ads interstitial and relays its callbacks to one AdListener. The object
 * extends AdListener itself and is handed to the interstitial at construction, together with the
 * ad unit id. Its overrides maintain the loaded flag and forward each event to the listener given
 * to setListener. load clears loaded and sends a request carrying InMobi and Millennial extras.
 * show posts a ResetAdRunnable to the UI thread, which also clears loaded.
 */
package com.fensalix.solitaire.moregames;

import android.app.Activity;

import com.google.ads.mediation.inmobi.InMobiAdapterExtras;
import com.google.ads.mediation.millennial.MillennialAdapterExtras;
import com.google.android.gms.ads.AdListener;

public class AdMobInterstitialAd extends AdListener implements AdController {
	com.google.android.gms.ads.a.f interstitial = null;
	boolean loaded;
	private Activity activity;
	private AdListener listener = null;
	
	public AdMobInterstitialAd(Activity context, String id) {	
    this.activity = context;
		interstitial = new com.google.android.gms.ads.a.f(context);
		interstitial.a(id);
		interstitial.a(this);
		loaded = false;		
	}
	
	/**
	 * Once the interstitial is null, later load and show calls do nothing.
	 */
	public void destroy() {
		if (interstitial != null) {
			interstitial= null;
		}
	}
	
	public void setListener(AdListener listener) {
		this.listener = listener;
	}
	
	public void show() {
		if (interstitial != null) {
			activity.runOnUiThread(new ResetAdRunnable(this));
		}
	}
	
	public void load() {
		if (interstitial != null) {
      InMobiAdapterExtras adExtras = new InMobiAdapterExtras();
      adExtras.setIncome(65000);
      
      MillennialAdapterExtras milAdapterExtras = new MillennialAdapterExtras();
      milAdapterExtras.setIncomeInUsDollars(65000);
			
      com.google.android.gms.ads.a.b adRequest = new com.google.android.gms.ads.a.d()
				.a(milAdapterExtras)
				.a(adExtras)
				.a();
			
			// Cleared before the request so isLoaded stays false until onAdLoaded fires for this
			// request.
			loaded = false;
			interstitial.a(adRequest);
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
	public void onAdClosed() {
		super.onAdClosed();
		
		if (listener != null) {
			listener.onAdClosed();
		}
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		super.onAdFailedToLoad(errorCode);
		if (listener != null) {
			listener.onAdFailedToLoad(errorCode);
		}		
	}

	@Override
	public void onAdLeftApplication() {
		super.onAdLeftApplication();
		
		if (listener != null) {
			listener.onAdLeftApplication();
		}
		
		loaded = false;
	}

	@Override
	public void onAdLoaded() {
		super.onAdLoaded();

		// Set before forwarding, so a listener that checks isLoaded inside onAdLoaded sees true.
		loaded = true;
		
		if (listener != null) {
			listener.onAdLoaded();
		}
	}

	@Override
	public void onAdOpened() {
		super.onAdOpened();
		
		if (listener != null) {
			listener.onAdOpened();
		}
	}
}
