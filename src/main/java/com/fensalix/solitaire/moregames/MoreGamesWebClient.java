/*
 * Removes the MoreGames progress bar once a page finishes, and routes every navigation through
 * MoreGames.openUrl.
 */
package com.fensalix.solitaire.moregames;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class MoreGamesWebClient extends WebViewClient {
	final MoreGames moreGames;

	MoreGamesWebClient(MoreGames moreGames) {
		super();
		this.moreGames = moreGames;
	}

	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		
		// This callback can fire more than once; the check limits removal to when the bar is still
		// attached.
		if (moreGames.layout.indexOfChild(moreGames.progressBar) != -1) {
      
			moreGames.layout.removeView(moreGames.progressBar);
		}
	}

	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		moreGames.openUrl(url);
		// Returning true stops the WebView from loading the link itself.
		return true;
	}
}
