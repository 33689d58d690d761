/*
 * Full-screen activity that loads a HomeAdInfo through GameConfig and shows it in a HomeAdsView;
 * openUrl opens that info's url in a browser.
 */
package com.fensalix.solitaire.moregames;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public class CCHomeAdsActivity extends Activity {
	protected Activity  activity;
	HomeAdInfo config;
	protected HomeAdsView adView;

	protected void openUrl ()  {   
    Uri uri = Uri.parse(config.url); 
    Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri);
    browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    GameConfig.context.startActivity(browserIntent);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)    {
		super.onCreate(savedInstanceState);
		activity = this;
		// This must run before setContentView, because window features can't be requested after
		// content is added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		Window window = this.getWindow();
		window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	
		try {
			config = GameConfig.loadHomeAdInfo();
		} catch (Exception e) {
			e.printStackTrace();
		}
		adView = new HomeAdsView(this, this);
		setContentView(adView); 
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// The view is released only when the activity is finishing, so a pause that will resume
		// keeps it for onResume.
		if (isFinishing()) {
			adView.release();
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		adView.resume();
	}
}
