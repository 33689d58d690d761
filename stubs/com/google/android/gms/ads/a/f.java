/*
 * Stand-in for the Google Mobile Ads SDK's interstitial (no ad service here): a load reports
 * loaded to the listener on the main looper; a show is counted in shown and printed.
 */
package com.google.android.gms.ads.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;

public class f {
	private AdListener listener;
	public int loads, shown;

	public f(Context context) {
	}

	/** Sets the ad unit id. */
	public void a(String id) {
	}

	public void a(AdListener listener) {
		this.listener = listener;
	}

	/** Loads an ad. */
	public void a(b request) {
		loads++;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (listener != null)
					listener.onAdLoaded();
			}
		});
	}

	/** Shows the loaded ad. */
	public void a() {
		// Unlike the SDK, opens no ad, so onAdOpened and onAdClosed never come.
		shown++;
		System.out.println("interstitial shown (ad stand-in)");
	}
}
