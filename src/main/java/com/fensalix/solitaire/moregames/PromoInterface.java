/*
 * Sends a request to the given url on a new background thread and ignores the reply. The activity
 * argument is not used, and each call starts a thread of its own.
 */
package com.fensalix.solitaire.moregames;

import android.app.Activity;

/**
 * Sends promotion counts to the server.
 */
public class PromoInterface {

	/**
	 * Sends one count to the url, off the UI thread.
	 */
	public static void report(Activity activity, final String url) {
		new Thread(new Runnable() {
			public void run() {
				HttpUtil.fetchObject(url);
			}
		}).start();
	}
}
