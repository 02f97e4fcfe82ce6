/*
 * Pairs an interstitial ad handler with a listener, and creates one load callback and one show
 * callback, each given this adapter.
 */
package com.callevex.music.player.mp3.audio.view;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

public final class ScarInterstitialAdapter extends ScarAdListenerBase {

  public final ScarInterstitialAdHandler adHandler;
  public final ScarInterstitialListener adListener;

  public ScarInterstitialAdapter(ScarInterstitialAdHandler adHandler, ScarInterstitialListener adListener){
    this.adHandler = adHandler;
    this.adListener = adListener;
  }

  /**
   * Field initializers run before the constructor body, so adHandler and adListener are still null
   * while these callbacks are built.
   */
  public final InterstitialLoadCallback2 onLoadCallback = new InterstitialLoadCallback2(this, 1);
  public final InterstitialShowCallback onShowCallback = new InterstitialShowCallback(this, 1);
}
