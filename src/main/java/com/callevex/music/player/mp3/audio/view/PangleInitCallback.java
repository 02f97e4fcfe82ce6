/*
 * Listener that waits for Pangle SDK initialization before loading a native ad. On success it
 * builds a PAGNativeRequest, sets the ad string and watermark on it, and loads the ad for slotId
 * with a NativeAdLoadCallback built around this object. On error the AdError goes to onFailure.
 */
package com.callevex.music.player.mp3.audio.view;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.google.ads.mediation.pangle.PangleInitializer;
import com.google.ads.mediation.pangle.PangleRequestHelper;
import com.google.ads.mediation.pangle.PangleSdkWrapper;
import com.google.ads.mediation.pangle.renderer.PangleNativeAd;
import com.google.android.gms.ads.AdError;

public final class PangleInitCallback implements PangleInitializer.Listener {
    public final String adString;
    public final PangleNativeAd nativeAd;
    public final String slotId;

    public PangleInitCallback(PangleNativeAd pangleNativeAd, String str, String str2) {
        this.nativeAd = pangleNativeAd;
        this.adString = str;
        this.slotId = str2;
    }

    @Override
    public final void onInitializeSuccess() {
        PangleNativeAd pangleNativeAd = this.nativeAd;
        PAGNativeRequest pagNativeRequest = pangleNativeAd.e.createPagNativeRequest();
        String str = this.adString;
        // The same ad string is set on the request and passed to the watermark helper.
        pagNativeRequest.setAdString(str);
        PangleRequestHelper.setWatermarkString(pagNativeRequest, str, pangleNativeAd.a);
        PangleSdkWrapper sdkWrapper = pangleNativeAd.d;
        // The callback is given this listener, keeping nativeAd, adString and slotId reachable
        // from it.
        sdkWrapper.loadNativeAd(this.slotId, pagNativeRequest, new NativeAdLoadCallback(this));
    }

    @Override
    public final void onInitializeError(AdError adError) {
        adError.toString();
        // No request is built when initialization fails; the error is only forwarded.
        this.nativeAd.b.onFailure(adError);
    }
}
