/*
 * Runnable that, when run, loads one native ad through NativeAdManager. It passes the application
 * context, the request's placement id at index 1, its portion string and ad type 1, and hands over
 * the stored success and error callbacks unchanged.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;

public final class AdRequestCallback implements Runnable {
    public final NativeAdManager manager;
    public final EmptyBase request;
    public final AdSuccessCallback successCallback;
    public final AdListenerForwarder errorCallback;

    public AdRequestCallback(NativeAdManager nativeAdManager, EmptyBase emptyBase, AdSuccessCallback onSuccess, AdListenerForwarder onError) {
        this.manager = nativeAdManager;
        this.request = emptyBase;
        this.successCallback = onSuccess;
        this.errorCallback = onError;
    }

    @Override
    public final void run() {
        AppRuntime app = AppRuntime.instance;
        Context context = app.getContext();

        String placementId = request.placements.getId(1);
        // The portion is cast to String, so a portion of any other type throws ClassCastException
        // before the load starts.
        String adPortion = (String) request.portion;

        int adType = 1;

        NativeAdManager nativeAdManager = manager;

        NativeAdManager.loadNativeAd(nativeAdManager, context, placementId, adPortion, adType, successCallback, errorCallback);
    }
}
