/*
 * Loads an AdMob banner into a Unity BannerView container. The caller fills in bannerContainer,
 * adView, adWidth and adHeight before dispatchRequest runs; the method then attaches the view,
 * sizes it, takes the unit id from the inherited config, routes ad events to the listener's
 * AdListener and finally starts the load.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.unity3d.services.banners.BannerView;

public final class AdMobBannerAdapter extends AdRequestLoader {
    public int adHeight;
    public int adWidth;
    public AdView adView;
    public BannerView bannerContainer;

    @Override
    public final void dispatchRequest(AdRequest request) {
        BannerView containerView = this.bannerContainer;
        if (containerView != null) {
            BaseAdView adView2 = this.adView;
            if (adView2 != null) {
                containerView.addView(adView2);
                AdView adview = (AdView) adView2;
                // AdSize takes width first, then height, so the two fields must be set in those
                // roles, for example 320 and 50.
                AdSize adSize = new AdSize(this.adWidth, this.adHeight);
                adview.setAdSize(adSize);
                String str2 = this.config.adUnitId;
                adview.setAdUnitId(str2);
                // The inherited listener must be a BannerLoadHandler; any other type throws
                // ClassCastException here, before loadAd is reached.
                BannerLoadHandler handler = (BannerLoadHandler) (AdLoadHandler) this.listener;
                adview.setAdListener(handler.adListener);
                AdView adview2 = (AdView) adView2;
                adview2.loadAd(request);
            }
        }
    }

    public AdMobBannerAdapter(Context context, AdUnitConfig config, Object vastManager, LoadStatusListener listener, int status) {
        super(context, config, vastManager, listener, status);
    }
}
