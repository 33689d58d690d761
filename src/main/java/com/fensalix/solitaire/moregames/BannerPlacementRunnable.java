/*
 * Builds layout params from a BannerAd's size, anchor and margins, then adds the shared banner
 * view to the container if it is missing, or updates its params if it is already there.
 */
package com.fensalix.solitaire.moregames;

import android.widget.RelativeLayout;

class BannerPlacementRunnable implements Runnable {

	final BannerAd banner;

	BannerPlacementRunnable(BannerAd banner) {
		super();
		this.banner = banner;
	}

	public void run() {
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(banner.width, banner.height);
 
  	layoutParams.addRule(banner.anchorRule);
   	layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
   	layoutParams.leftMargin = banner.leftMargin;
    layoutParams.topMargin = banner.topMargin;
		
    try {
      if (banner.container.indexOfChild(BannerAd.adView) == -1) {
        banner.container.addView(BannerAd.adView, layoutParams);
      } else {
        BannerAd.adView.setLayoutParams(layoutParams);
      }
    } catch (IllegalStateException e) {
      e.printStackTrace();
    }
	}
}
