/*
 * Receives Google Mobile Ads lifecycle callbacks for one ad request and turns them into state on
 * the owning BannerAdManager and the request's AdCallbackListener. Each callback looks up the
 * per-unit listener registered on the manager through getAdListener and, when one exists, forwards
 * the same event to it. The two load outcomes do more. A failure records code 2 and reports
 * failure. A success caches the first CachedAd, records code 1 with a load time and cache
 * duration, and hands the ad to onSuccess. Both load outcomes call removeAdListener for the unit
 * after forwarding.
 */
package com.callevex.music.player.mp3.audio.view;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.nio.charset.StandardCharsets;

public final class AdEventListener extends AdListener {
    /**
     * Supplies the AdUnit that every callback uses to find its listener and to store status and
     * timing.
     */
    public final AdSource adHolder;
    public final BannerAdManager owner;
    public final AdCallbackListener loadCallback;
    /**
     * Its first element is the ad cached on a successful load, so it must hold at least one
     * element by then.
     */
    public final CachedAd[] ads;

    public AdEventListener(BannerAdManager managerView, AdCallbackListener adSubscriber, AdSource source,
                           CachedAd[] requestFactory) {
        super();
        this.owner = managerView;
        this.loadCallback = adSubscriber;
        this.adHolder = source;
        this.ads = requestFactory;
    }

    @Override
    public final void onAdClicked() {

        BannerAdManager manager = this.owner;
        String tag = manager.TAG;
        byte[] codedData = {};
        byte[] key = {};
        for (int i = 0, k = 0; i < 21; i++, k++) {
            if (k >= 8) {
                k = 0;
            }
            codedData[i] ^= key[k];
        }
        new String(codedData, StandardCharsets.UTF_8);
        AdUnit adUnit = this.adHolder.adUnit;


        // getAdListener is called twice, once for the null check and once to forward, and both
        // calls look up the same unit.
        if (manager.getAdListener(adUnit) != null) {
            manager.getAdListener(adUnit).onAdClicked();
        }
        // Click tracking runs whether or not a per-unit listener is registered.
        AdClickTracker.track();
        Helper.instance.getManager();
    }

    @Override
    public final void onAdClosed() {

        BannerAdManager manager = this.owner;
        String tag = manager.TAG;
        byte[] codedData = {};
        byte[] key = {};
        for (int i = 0, k = 0; i < 20; i++, k++) {
            if (k >= 8) {
                k = 0;
            }
            codedData[i] ^= key[k];
        }
        new String(codedData, StandardCharsets.UTF_8);
        AdUnit adUnit = this.adHolder.adUnit;
        if (manager.getAdListener(adUnit) != null) {
            manager.getAdListener(adUnit).onAdClosed();
        }

    }

    @Override
    public final void onAdFailedToLoad(LoadAdError basError) {

        BannerAdManager manager = this.owner;
        String tag = manager.TAG;
        byte[] codedData = {};
        byte[] key = {};
        for (int i = 0, k = 0; i < 27; i++, k++) {
            if (k >= 8) {
                k = 0;
            }
            codedData[i] ^= key[k];
        }
        new String(codedData, StandardCharsets.UTF_8);
        basError.getCode();
        basError.getMessage();
        AdUnit adUnit = this.adHolder.adUnit;
        // A failure writes delay code 2 and status 2, where the success path writes 1 for both.
        manager.setDelay(adUnit, "", 2);
        adUnit.setStatus(2);
        basError.getCode();
        // The requester hears of the failure before the per-unit listener does. It receives a
        // BoundedCounter built with 14, not the LoadAdError.
        this.loadCallback.onFailure(new BoundedCounter(14));

        if (manager.getAdListener(adUnit) != null) {
            manager.getAdListener(adUnit).onAdFailedToLoad(basError);
        }
        // Removal comes after forwarding, so the listener still receives this failure.
        manager.removeAdListener(adUnit);
    }

    @Override
    public final void onAdImpression() {
        BannerAdManager manager = this.owner;
        String tag = manager.TAG;
        byte[] codedData = {};
        byte[] key = {};
        for (int i = 0, k = 0; i < 24; i++, k++) {
            if (k >= 8) {
                k = 0;
            }
            codedData[i] ^= key[k];
        }
        new String(codedData, StandardCharsets.UTF_8);


        AdUnit adUnit = this.adHolder.adUnit;
        if (manager.getAdListener(adUnit) != null) {
            manager.getAdListener(adUnit).onAdImpression();
        }
    }

    @Override
    public final void onAdLoaded() {

        BannerAdManager manager = this.owner;
        String tag = manager.TAG;
        byte[] codedData = {};
        byte[] key = {};
        for (int i = 0, k = 0; i < 20; i++, k++) {
            if (k >= 8) {
                k = 0;
            }
            codedData[i] ^= key[k];
        }
        new String(codedData, StandardCharsets.UTF_8);
        AdUnit adUnit = this.adHolder.adUnit;

        // The ad is cached before getOrLoadAd below reads it back, so that lookup can see this ad.
        manager.cacheAd(adUnit, "", this.ads[0]);
        manager.setDelay(adUnit, "", 1);
        // The load time pairs with the cache duration set below: 3000000 ms is 50 minutes from
        // now.
        adUnit.setLoadedAt(System.currentTimeMillis());


        CachedAd cachedAd = (CachedAd) manager.getOrLoadAd(adUnit, "");
        adUnit.setStatus(1);
        adUnit.setCacheDuration(3000000L);
        // Every successful load sets the manager's shared loadState to 3.
        manager.loadState = 3;
        if (cachedAd != null) {
            System.currentTimeMillis();
        }

        // cachedAd may be null here, and it is passed to onSuccess unchanged.
        this.loadCallback.onSuccess(cachedAd);
        if (manager.getAdListener(adUnit) != null) {
            manager.getAdListener(adUnit).onAdLoaded();
        }

        // As on failure, the per-unit listener is removed only after it has been told of the load.
        manager.removeAdListener(adUnit);
    }

    @Override
    public final void onAdOpened() {

        BannerAdManager manager = this.owner;
        String tag = manager.TAG;
        byte[] codedData = {};
        byte[] key = {};
        for (int i = 0, k = 0; i < 20; i++, k++) {
            if (k >= 8) {
                k = 0;
            }
            codedData[i] ^= key[k];
        }
        new String(codedData, StandardCharsets.UTF_8);
        AdUnit adUnit = this.adHolder.adUnit;
        if (manager.getAdListener(adUnit) != null) {
            manager.getAdListener(adUnit).onAdOpened();
        }
    }
}
