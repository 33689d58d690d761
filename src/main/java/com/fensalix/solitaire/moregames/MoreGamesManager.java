/*
 * Builds the banner and the interstitial on the app's activity and starts an AdRotator on a timer
 * for the interstitial. It also registers an AdConfig listener that shows the banner when an ad is
 * ready and reloads the interstitial after an error. init must run before show, refresh or
 * MoreGamesView, because all of them read the static fields that init fills. show falls back to
 * CCHomeAdsActivity whenever no interstitial is loaded.
 */
package com.fensalix.solitaire.moregames;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.rabbit.gbd.Core;

/**
 * Sets up the ads: a banner, and an interstitial that the rotator reloads.
 */
public class MoreGamesManager {
	private static final String BANNER_ID = "solitaire-banner";
	private static final String INTERSTITIAL_ID = "solitaire-interstitial";

	static BannerAd banner;
	static AdMobInterstitialAd interstitial;
	static AdRotator rotator;

	public static void init() {
		Activity activity = (Activity) Core.app;
		// The banner gets a listener with no overrides, so it reacts to none of its ad events.
		banner = new BannerAd(activity, new AdListener() {
		}, BANNER_ID, false);
		interstitial = new AdMobInterstitialAd(activity, INTERSTITIAL_ID);
		interstitial.load();
		if (rotator != null) {
			// When init runs again, the earlier rotator's timer is cancelled before a new rotator
			// replaces it.
			rotator.timer.cancel();
		}
		// The value from AdConfig.getTime(1) is multiplied by 1000L, so 30 becomes 30000 in long
		// arithmetic and cannot overflow int.
		rotator = new AdRotator(interstitial, AdConfig.getTime(1) * 1000L);
		new TimerScheduler(rotator).run();
		AdConfig.setListener(new AdEventListener() {
			public void onAdReady() {
				banner.show();
			}

			// An error at any position only reloads the interstitial; the position itself is not
			// used.
			public void onAdError(int position) {
				interstitial.load();
			}
		});
	}

	public static void refresh() {
		AdConfig.refresh();
	}

	/**
	 * Shows the interstitial when it is loaded, else the house ad.
	 */
	public static void show() {
		// Nothing waits for a load here: a call made before the interstitial has finished loading
		// goes straight to the house-ad activity.
		if (interstitial.isLoaded()) {
			interstitial.show();
		} else {
			Activity activity = (Activity) Core.app;
			activity.startActivity(new Intent(activity, CCHomeAdsActivity.class));
		}
	}
}
