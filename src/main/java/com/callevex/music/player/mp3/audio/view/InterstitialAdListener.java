/*
 * Listener that holds an InterstitialAd reference; its load and close callbacks do no visible
 * work.
 */
package com.callevex.music.player.mp3.audio.view;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialAdListener implements AdBundle {

    public InterstitialAd interstitialAd;

    @Override
    public void onAdLoaded() {
        System.currentTimeMillis();
    }

    @Override
    public void onAdClosed() {
    }
}
