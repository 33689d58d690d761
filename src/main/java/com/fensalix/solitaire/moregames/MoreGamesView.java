/*
 * Static switches that the screens use on the ads. One shows or hides BannerAd's adView; GONE also
 * takes away its layout space. The other pauses the rotator, so it needs MoreGamesManager.init to
 * have run first.
 */
package com.fensalix.solitaire.moregames;

import android.view.View;

/**
 * The banner and the ad rotator as the screens see them.
 */
public class MoreGamesView {

	public static void setVisible(boolean visible) {
		BannerAd.adView.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public static void setActive(boolean active) {
		MoreGamesManager.rotator.paused = !active;
	}
}
