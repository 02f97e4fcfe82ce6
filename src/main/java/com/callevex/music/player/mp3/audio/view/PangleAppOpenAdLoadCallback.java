/*
 * Receives the Pangle app-open load result and forwards it to the mediation layer through the
 * holder's renderer: success hands the renderer to its load callback and keeps the ad, while
 * failure reports an AdError.
 */
package com.callevex.music.player.mp3.audio.view;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener;
import com.google.ads.mediation.pangle.PangleConstants;
import com.google.ads.mediation.pangle.renderer.PangleAppOpenAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback;

public final class PangleAppOpenAdLoadCallback implements PAGAppOpenAdLoadListener {

    public final AppOpenAdHolder owner;

    public PangleAppOpenAdLoadCallback(AppOpenAdHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdLoaded(PAGAppOpenAd pagAppOpenAd) {
        // Reports the success to the mediation callback and keeps the loaded ad.
        PangleAppOpenAd ad = owner.renderer;
        // Keeps the MediationAppOpenAdCallback returned by onSuccess in field g of the renderer.
        ad.g = ((MediationAppOpenAdCallback) ad.b.onSuccess(ad));
        owner.renderer.h = pagAppOpenAd;
    }

    @Override
    public final void onError(int code, String message) {
        // Converts the SDK's numeric code and message into an AdError for the mediation failure
        // call.
        AdError error = PangleConstants.createSdkError(code, message);
        error.toString();
        owner.renderer.b.onFailure(error);
    }
}
