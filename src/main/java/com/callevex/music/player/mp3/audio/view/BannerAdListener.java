/*
 * Routes Google Mobile Ads banner lifecycle events to a BannerAdManager. Most events look up the
 * scene name for the fixed ad unit, then the scene's callback and holder in the manager, falling
 * back to the slot given at construction. A successful load caches the AdView if this listener is
 * still attached to it and checks that the measured view has a non-zero size; it then marks the
 * unit loaded and notifies the callback, the manager and the holder's target. A zero-size result
 * goes down the failure path, which records status 2, clears the impression flag and may trigger
 * an immediate reload. Impressions are reported at most once for each time the manager arms the
 * flag.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class BannerAdListener extends AdListener {

    public final BannerAdManager manager;
    public final AdSlotHolder slot;
    /**
     * Its referent is used as a Context in onAdFailedToLoad, so a reload happens only while that
     * referent is still alive.
     */
    public final WeakReference viewRef;
    /**
     * Holds a WeakReference to the AdView; onAdLoaded caches that view only while the view's
     * listener is this instance.
     */
    public final AtomicReference adViewRef;
    public final String placementId;
    public final Context context;
    public final AdUnit ad;

    public BannerAdListener(BannerAdManager manager, AdSlotHolder slot, MiniPlayerAdCallback callback, WeakReference viewRef, AtomicReference adViewRef, String placementId, Context context) {
        this.manager = manager;
        this.slot = slot;
        this.viewRef = viewRef;
        this.adViewRef = adViewRef;
        this.placementId = placementId;
        this.context = context;
        // Fixed for the listener's lifetime, whereas the holder used by each event can change per
        // scene.
        this.ad = (AdUnit) slot.first;
    }

    @Override
    public final void onAdClicked() {
        BannerAdManager manager = this.manager;
        String tag = manager.tag;
        // XOR-decodes an embedded string; the result is discarded
        byte[] data = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < 20) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        String sceneName = manager.getSceneName(this.ad);
        MiniPlayerAdCallback callback = (MiniPlayerAdCallback) manager.findCallback(sceneName);
        AdSlotHolder holder = (AdSlotHolder) manager.getHolder(sceneName);
        // No holder is registered for the scene, so the slot passed at construction is used
        // instead.
        if (holder == null) {
            holder = this.slot;
        }
        AdConfigManager adConfig = AppRuntime.adConfig;
        manager.reportClick(adConfig.current(), (AdUnit) holder.first, (String) holder.second);
        BannerAdManager.getConfig().getClass();
        AdFormatBase.refresh();
        adConfig.settings().getClass();
    }

    @Override
    public final void onAdClosed() {
        BannerAdManager manager = this.manager;
        String tag = manager.tag;
        // XOR-decodes an embedded string; the result is discarded
        byte[] data = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < 19) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        BannerAdManager.getConfig().getClass();
        this.slot.getClass();
        MiniPlayerAdCallback callback = (MiniPlayerAdCallback) manager.findCallback(manager.getSceneName(this.ad));
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        BannerAdManager manager = this.manager;
        String tag = manager.tag;
        ByteCodec.decode(new byte[]{}, new byte[]{});
        if (loadAdError == null) {
            ByteCodec.decode(new byte[]{},
                    new byte[]{});
        } else {
            loadAdError.getCode();
            loadAdError.getMessage();
        }
        AdUnit ad = this.ad;
        String sceneName = manager.getSceneName(ad);
        MiniPlayerAdCallback callback = (MiniPlayerAdCallback) manager.findCallback(sceneName);
        AdSlotHolder holder = (AdSlotHolder) manager.getHolder(sceneName);
        if (holder == null) {
            holder = this.slot;
        }
        // Code 2 marks a failed load here, while onAdLoaded records code 1 for success.
        manager.setDelay(ad, sceneName, 2);
        ad.setStatus(2);
        // Dropping the flag means a later onAdImpression for this unit reports nothing until the
        // manager sets the flag again.
        manager.impressionFlags.remove(ad);
        holder.getClass();
        String type = ad.getId(1);
        // A reload needs three things: a non-empty id of type 1, a live weak referent and config
        // permission for the current settings.
        if (!TextUtils.isEmpty(type)) {
            Reference viewRef = this.viewRef;
            if (viewRef.get() != null && BannerAdManager.getConfig().isAllowed(AppRuntime.adConfig.settings())) {
                // Any scheduled work for the unit is cancelled before the reload is requested
                // directly.
                manager.cancelScheduled(ad);
                Context applicationContext = ((Context) viewRef.get()).getApplicationContext();
                if (loadAdError != null) {
                    loadAdError.getCode();
                }
                manager.reload(applicationContext, holder, callback, sceneName);
            }
        }
        BannerAdManager.getConfig().getClass();
        if (callback != null) {
            BoundedCounter boundedCounter;
            // With an error the callback gets BoundedCounter(14); in the null case from a
            // zero-size load it gets null.
            if (loadAdError == null) {
                boundedCounter = null;
            } else {
                loadAdError.getCode();
                boundedCounter = new BoundedCounter(14);
            }
            callback.onAdHidden(boundedCounter);
        }
    }

    @Override
    public final void onAdImpression() {
        BannerAdManager manager = this.manager;
        String tag = manager.tag;
        // XOR-decodes an embedded string; the result is discarded
        byte[] data = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < 23) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        AdUnit ad = this.ad;
        String sceneName = manager.getSceneName(ad);
        MiniPlayerAdCallback callback = (MiniPlayerAdCallback) manager.findCallback(sceneName);
        AdSlotHolder holder = (AdSlotHolder) manager.getHolder(sceneName);
        if (holder == null) {
            holder = this.slot;
        }
        HashMap map = manager.impressionFlags;
        // For example, {ad: false} removes the entry and reports, so a second impression finds no
        // entry; {ad: true} or a missing entry reports nothing.
        if (map.get(ad) != null && Boolean.FALSE.equals(map.get(ad))) {
            map.remove(ad);
            manager.reportImpression(AppRuntime.adConfig.current(), ad, (String) holder.second);
        }
        BannerAdManager.getConfig().getClass();
        holder.getClass();
    }

    @Override
    public final void onAdLoaded() {
        BannerAdManager manager = this.manager;
        String tag = manager.tag;
        // XOR-decodes an embedded string; the result is discarded
        byte[] data = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < 19) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        AdUnit ad = this.ad;
        String sceneName = manager.getSceneName(ad);
        MiniPlayerAdCallback callback = (MiniPlayerAdCallback) manager.findCallback(sceneName);
        AdSlotHolder holder = (AdSlotHolder) manager.getHolder(sceneName);
        AdSlotHolder slot = this.slot;
        if (holder == null) {
            holder = slot;
        }
        AtomicReference adViewRef = this.adViewRef;
        if (adViewRef.get() != null && ((WeakReference) adViewRef.get()).get() != null) {
            // The listener check makes sure that an AdView since given to a newer listener is not
            // cached under this slot.
            if (((AdView) ((WeakReference) adViewRef.get()).get()).getAdListener() == this) {
                AdView adView = (AdView) ((WeakReference) adViewRef.get()).get();
                CachedAd cachedAd = new CachedAd(adView);
                // The cache key comes from the construction slot and placementId, but the lookup
                // below uses the holder's unit and the scene name.
                manager.cacheAd((AdUnit) slot.first, this.placementId, cachedAd);
            }
        }
        CachedAd adResult = (CachedAd) manager.getOrLoadAd((AdUnit) holder.first, sceneName);
        // A measure spec of 0 means UNSPECIFIED with size 0, so the view reports its own desired
        // size.
        adResult.view.measure(0, 0);
        int measuredHeight = adResult.view.getMeasuredHeight();
        int measuredWidth = adResult.view.getMeasuredWidth();
        // If either dimension is zero the load counts as failed, and the early return leaves the
        // unit unmarked as loaded.
        if (measuredHeight == 0 || measuredWidth == 0) {
            onAdFailedToLoad(null);
            return;
        }
        ((AdUnit) holder.first).setLoadTime(System.currentTimeMillis());
        ((AdUnit) holder.first).markLoaded();
        // Code 1 records success for both the delay and the status, mirroring code 2 on failure.
        manager.setDelay((AdUnit) holder.first, sceneName, 1);
        ad.setStatus(1);
        System.currentTimeMillis();
        BannerAdManager.getConfig().getClass();
        manager.loadState = 3;
        if (callback != null) {
            callback.onAdLoaded(adResult);
        }
        manager.finishLoading(sceneName);
        manager.dispatchLoaded(sceneName);
        // The ad is attached only when the holder has a target view.
        if (holder.getTarget() != null) {
            manager.attachAd(holder.getTarget(), adResult);
        }
        // The key here comes from the construction slot, not from the scene's holder.
        manager.notifyLoaded(this.context.getApplicationContext(), adResult, BannerAdManager.keyOf(slot));
    }

    @Override
    public final void onAdOpened() {
        BannerAdManager manager = this.manager;
        String tag = manager.tag;
        // XOR-decodes an embedded string; the result is discarded
        byte[] data = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < 19) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        BannerAdManager.getConfig().getClass();
        this.slot.getClass();
        MiniPlayerAdCallback callback = (MiniPlayerAdCallback) manager.findCallback(manager.getSceneName(this.ad));
    }
}
