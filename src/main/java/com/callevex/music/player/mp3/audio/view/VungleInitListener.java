/*
 * Continues loading an interstitial once SDK initialization reports back, carrying the context,
 * placement id, config and markup captured beforehand. On success, it creates the ad through ad.e,
 * registers ad as its listener, then loads the markup. On failure, it hands the error to ad.b's
 * onFailure.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;

import com.google.ads.mediation.vungle.VungleInitializer;
import com.google.ads.mediation.vungle.rtb.VungleRtbInterstitialAd;
import com.google.android.gms.ads.AdError;

public final class VungleInitListener implements VungleInitializer.VungleInitializationListener {
    public final VungleRtbInterstitialAd ad;
    public final Context context;
    public final String placementId;
    public final f1 adConfig;
    public final String adMarkup;

    public VungleInitListener(VungleRtbInterstitialAd ad, Context context, String placementId, f1 adConfig, String adMarkup) {
        this.ad = ad;
        this.context = context;
        this.placementId = placementId;
        this.adConfig = adConfig;
        this.adMarkup = adMarkup;
    }

    @Override
    public final void onInitializeError(AdError adError) {
        // The string result is discarded, so this line has no effect beyond building it.
        adError.toString();
        this.ad.b.onFailure(adError);
    }

    @Override
    public final void onInitializeSuccess() {
        final VungleRtbInterstitialAd interstitialAd = this.ad;
        interstitialAd.d = interstitialAd.e.createInterstitialAd(context, placementId, adConfig);
        // The listener is set before load, so events raised during loading reach ad.
        interstitialAd.d.setAdListener(interstitialAd);
        interstitialAd.d.load(adMarkup);
    }
}
