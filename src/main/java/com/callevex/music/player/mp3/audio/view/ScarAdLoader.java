/*
 * Contract for loading Unity gmascar banner, interstitial and rewarded ads. Each load receives a
 * Context, AdLoadMetadata and the handler that matches its ad type.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;
import com.unity3d.services.banners.BannerView;

public interface ScarAdLoader {
    /**
     * Banners also take the BannerView to fill and its width and height.
     */
    void loadBanner(Context context, BannerView bannerView, AdLoadMetadata metadata, int width, int height, ScarBannerAdHandler scarBannerAdHandler);

    void loadInterstitialAd(Context context, AdLoadMetadata metadata, ScarInterstitialAdHandler scarInterstitialAdHandler);

    void loadRewardedAd(Context context, AdLoadMetadata metadata, ScarRewardedAdHandler scarRewardedAdHandler);
}
