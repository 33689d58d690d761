/*
 * Posted by MillennialInterstitialAd.show so that display runs on the UI thread.
 */
package com.fensalix.solitaire.moregames;

class ShowInterstitialRunnable
  implements Runnable
{
  final MillennialInterstitialAd ad;
  
  ShowInterstitialRunnable(MillennialInterstitialAd ad)
  {
    this.ad = ad;
  }
  
  public void run()
  {
    ad.interstitial.display();
  }
}
