/*
 * Activity that shows the server's more-games page in a WebView, with a progress bar until a page
 * finishes. The page address is GameConfig.serverUrl plus a pd query parameter holding this app's
 * package name. MoreGamesWebClient removes the bar and sends every link the page opens to an
 * outside viewer through openUrl.
 */
package com.fensalix.solitaire.moregames;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public class MoreGames extends Activity {

	RelativeLayout layout;
	private WebView webView;
	private String url = GameConfig.serverUrl + "/?pd=";
	private final int stateIdle = 0x00;
	private final int stateActive = 0x01;
	private final int stateDone = 0x02;
	ProgressBar progressBar;


	public void openUrl (String url)  {   
    Uri uri = Uri.parse(url); 
    Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri);
    // NEW_TASK starts the opened viewer in its own task.
    browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    this.startActivity(browserIntent);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)    {
		super.onCreate(savedInstanceState);
		
		layout = new RelativeLayout(this);
		
		setContentView(layout);
		 
		url = GameConfig.serverUrl + "/?pd=";
		progressBar = new ProgressBar(this);
		// The 30 by 30 size is in pixels, not dp.
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(30, 30); 
		lp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
		progressBar.setLayoutParams(lp);
		
		layout.addView(progressBar);
		
		webView = new WebView(this);
		RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

		layout.addView(webView, rp);
		
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setSupportZoom(false);
		webView.getSettings().setBuiltInZoomControls(true);
		webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
		webView.requestFocus();
		
		webView.loadUrl(url + getPackageName());
		// The client is set after loadUrl is called; it then handles the page's finish and link
		// events.
		webView.setWebViewClient(new MoreGamesWebClient(this));
	}
}
