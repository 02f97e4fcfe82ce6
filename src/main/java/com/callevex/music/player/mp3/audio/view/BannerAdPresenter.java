/*
 * Loads a Google banner into a Unity BannerView container, using the configured size, ad unit and
 * the listener's AdListener.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.unity3d.services.banners.BannerView;

public final class BannerAdPresenter extends AdRequestLoader {

    public int adWidth;
    public int adHeight;

    public BannerView unityBannerView;
    public AdView adView;

    public BannerAdPresenter(Context context, AdLoaderConfig config, Object coroutineScope, AdEventListener adListener, int retryCount) {
        super(context, config, coroutineScope, adListener, retryCount);
    }

    @Override
    public final void dispatchRequest(AdRequest adRequest) {
        // Both views must be set before dispatching; if either is null, the request is dropped
        // silently and nothing is loaded.
        ViewGroup unityBannerView = this.unityBannerView;
        if (unityBannerView == null) {
            return;
        }

        BaseAdView adView = this.adView;
        if (adView == null) {
            return;
        }

        // Size and ad unit ID are set before loadAd, as the Google SDK requires both to be present
        // when loading; the view is attached to the container first. For example, adWidth 320 and
        // adHeight 50 request a 320×50 banner.
        unityBannerView.addView(adView);
        adView.setAdSize(new AdSize(adWidth, adHeight));
        adView.setAdUnitId(this.adConfig.adUnitId);
        adView.setAdListener(((AdListenerImpl) (ListenerHolder) this.listener).adListener);
        adView.loadAd(adRequest);
    }
}
