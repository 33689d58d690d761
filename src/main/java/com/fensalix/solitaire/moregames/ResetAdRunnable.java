/*
 * Posted by AdMobInterstitialAd.show; it calls the interstitial, then clears loaded until the next
 * load.
 */
package com.fensalix.solitaire.moregames;

class ResetAdRunnable
  implements Runnable
{
  final AdMobInterstitialAd ad;
  
  ResetAdRunnable(AdMobInterstitialAd ad)
  {
    this.ad = ad;
  }
  
  public void run()
  {
    ad.interstitial.a();
    ad.loaded = false;
  }
}
