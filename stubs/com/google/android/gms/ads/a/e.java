/*
 * Stand-in for the Google Mobile Ads SDK's banner view (no ad service here): an empty view; a load
 * reports loaded to the listener on the main looper; pause, resume and destroy are recorded.
 */
package com.google.android.gms.ads.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;

public class e extends View {
	private AdListener listener;
	public boolean paused, destroyed;

	public e(Context context) {
		super(context);
	}

	public void setAdUnitId(String id) {
	}

	public void setAdSizes(AdSize... sizes) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/** Loads an ad. */
	public void a(b request) {
		// Always reports loaded without a request, unlike the SDK, whose loads can fail through
		// onAdFailedToLoad.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (listener != null)
					listener.onAdLoaded();
			}
		});
	}

	/** Pauses. */
	public void b() {
		paused = true;
	}

	/** Resumes. */
	public void c() {
		paused = false;
	}

	/** Destroys. */
	public void a() {
		destroyed = true;
	}
}
