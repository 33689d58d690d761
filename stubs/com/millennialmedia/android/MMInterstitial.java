/*
 * Stand-in for the Millennial Media SDK's interstitial (no ad service here): a fetch completes at
 * once on the main looper with an ad available; a display is counted in displayed.
 */
package com.millennialmedia.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MMInterstitial implements MMAd {
	private RequestListener listener;
	private boolean available;
	public int displayed;

	public MMInterstitial(Context context) {
	}

	public void setListener(RequestListener listener) {
		this.listener = listener;
	}

	public void setApid(String apid) {
	}

	public void fetch() {
		// Always succeeds offline, unlike the SDK, whose fetches can end in requestFailed.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				available = true;
				if (listener != null)
					listener.requestCompleted(MMInterstitial.this);
			}
		});
	}

	public boolean isAdAvailable() {
		return available;
	}

	public void display() {
		displayed++;
		available = false;
	}
}
