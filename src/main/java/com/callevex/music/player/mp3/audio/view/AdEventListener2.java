/*
 * Handles Google Mobile Ads events for one native ad unit and hands each one back to the shared
 * NativeAdManager. Each callback, except the empty onAdLoaded, resolves a scene name from the unit
 * given at construction and asks the manager for that scene's callback and current request state.
 * When the manager has no state registered for the scene, the state passed to the constructor is
 * used instead. A click reloads the slot, the first impression after a FALSE flag completes the
 * ad, and a load failure records a delay and status and may retry the load.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public final class AdEventListener2 extends AdListener {

    public final NativeAdManager manager;
    public final AdRequestState fallback;
    public final AdSlot request;
    /**
     * The context is held weakly, so get() can return null once it is collected; only
     * onAdFailedToLoad checks for null before using it.
     */
    public final WeakReference contextRef;
    public final AdUnit adSlot;

    public AdEventListener2(NativeAdManager manager, AdRequestState fallback, AdSlot request, WeakReference contextRef) {
        this.manager = manager;
        this.fallback = fallback;
        this.request = request;
        this.contextRef = contextRef;
        // Scene lookups in every callback key off this unit, while the manager actions use
        // activeState.first, which can be a different unit when the manager holds a newer state
        // for the scene.
        this.adSlot = (AdUnit) fallback.first;
    }

    @Override
    public final void onAdClicked() {
        NativeAdManager manager = this.manager;
        String tag = manager.tag;
        // Decodes an obfuscated message; the result is not used.
        byte[] encoded = {73, 15, 15, -45, -58, 7, 61, -107, 39, 1, 21, -5, -44, 33, 16, -104, 100, 5, 30, -34};
        byte[] key = {7, 110, 123, -70, -80, 98, 124, -15};
        int i = 0;
        int j = 0;
        // Index j wraps to 0 after 8, so byte i is combined with key[i mod 8]; for example, i = 9
        // uses key[1].
        while (i < 20) {
            if (j >= 8) {
                j = 0;
            }
            encoded[i] ^= key[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset);
        String sceneName = manager.getSceneName(this.adSlot);
        AdSlot callback = (AdSlot) manager.findCallback(sceneName);
        AdRequestState activeState = (AdRequestState) manager.getHolder(sceneName);
        // The constructor's state stands in when the scene has no live holder, so the calls below
        // always get a unit and a string.
        if (activeState == null) {
            activeState = this.fallback;
        }
        // The reload receives whatever the weak reference currently yields, which may be null.
        manager.reloadForSlot((Context) this.contextRef.get(), (AdUnit) activeState.first, (String) activeState.second);
        NativeAdManager.getAdConfig();
        AdFormatBase.notifyClick();
        AppRuntime.instance.get();
    }

    @Override
    public final void onAdClosed() {
        NativeAdManager manager = this.manager;
        String tag = manager.tag;
        // Decodes an obfuscated message; the result is not used.
        byte[] encoded = {-33, 80, -41, -100, 19, 18, 101, 109, -79, 94, -51, -76, 1, 52, 72, 102, -30, 84, -57, -43};
        byte[] key = {-111, 49, -93, -11, 101, 119, 36, 9};
        int i = 0;
        int j = 0;
        while (i < 20) {
            if (j >= 8) {
                j = 0;
            }
            encoded[i] ^= key[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset);
        NativeAdManager.getAdConfig();
        AdSlot callback = (AdSlot) manager.findCallback(manager.getSceneName(this.adSlot));
    }

    @Override
    public final void onAdImpression() {
        NativeAdManager manager = this.manager;
        String tag = manager.tag;
        // Decodes an obfuscated message; the result is not used.
        byte[] encoded = {101, 124, -14, 9, -23, -6, -54, -12, 11, 114, -24, 33, -5, -42, -26, -32, 89, 120, -11, 19, -10,
                -16, -27};
        byte[] key = {43, 29, -122, 96, -97, -97, -117, -112};
        int i = 0;
        int j = 0;
        while (i < 23) {
            if (j >= 8) {
                j = 0;
            }
            encoded[i] ^= key[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset);
        String sceneName = manager.getSceneName(this.adSlot);
        AdSlot callback = (AdSlot) manager.findCallback(sceneName);
        AdRequestState activeState = (AdRequestState) manager.getHolder(sceneName);
        if (activeState == null) {
            activeState = this.fallback;
        }
        HashMap flags = manager.flags;
        // completeAd runs only when a flag exists for the unit and equals FALSE, and a missing or
        // TRUE flag does nothing.
        if (flags.get((AdUnit) activeState.first) != null && Boolean.FALSE.equals(flags.get((AdUnit) activeState.first))) {
            // The flag is removed before completing, so a second impression for the same unit does
            // not call completeAd again unless the flag is set anew.
            flags.remove((AdUnit) activeState.first);
            manager.completeAd((Context) this.contextRef.get(), (AdUnit) activeState.first, (String) activeState.second);
        }
        NativeAdManager.getAdConfig();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        NativeAdManager manager = this.manager;
        String tag = manager.tag;
        // Decodes an obfuscated message; the result is not used.
        byte[] encoded = {55, -101, -79, 46, 23, -95, 9, -119, 89, -107, -85, 6, 5, -126, 41, -124, 21, -97, -95, 19, 14,
                -120, 39, -116, 29};
        byte[] key = {121, -6, -59, 71, 97, -60, 72, -19};
        int i = 0;
        int j = 0;
        while (i < 25) {
            if (j >= 8) {
                j = 0;
            }
            encoded[i] ^= key[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset);
        AdUnit unit = this.adSlot;
        String sceneName = manager.getSceneName(unit);
        AdSlot callback = (AdSlot) manager.findCallback(sceneName);
        AdRequestState activeState = (AdRequestState) manager.getHolder(sceneName);
        if (activeState == null) {
            activeState = this.fallback;
        }
        // The delay and the unit's status are both set to 2 on every failure, whether or not a
        // retry follows.
        manager.setDelay((AdUnit) activeState.first, sceneName, 2);
        unit.setStatus(2);
        // A retry needs three things: a non-empty text at index 1 for the unit, a context that is
        // still alive, and an ad config enabled for the current runtime instance.
        if (!TextUtils.isEmpty(((AdUnit) activeState.first).getText(1)) && this.contextRef.get() != null && NativeAdManager.getAdConfig().isEnabled(AppRuntime.instance.get())) {
            // Any work already scheduled for the unit is cancelled before the new load starts.
            manager.cancelScheduled((AdUnit) activeState.first);
            // The retry gets the application context, which outlives the weakly held context.
            Context context = ((Context) this.contextRef.get()).getApplicationContext();
            error.getCode();
            manager.retryLoad(context, activeState, this.request, sceneName);
        }
        // The unit's flag is cleared after every failure, so a later impression cannot trigger
        // completeAd for this request.
        manager.flags.remove((AdUnit) activeState.first);
        NativeAdManager.getAdConfig();
        if (callback != null) {
            if (error != null) {
                error.getCode();
            }
        }
    }

    /**
     * A successful load makes no call to the manager from this listener.
     */
    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdOpened() {
        NativeAdManager manager = this.manager;
        String tag = manager.tag;
        // Decodes an obfuscated message; the result is not used.
        byte[] encoded = {-40, 29, 3, 25, 55, -109, 13, 16, -74, 19, 25, 49, 37, -71, 60, 17, -8, 25, 19};
        byte[] key = {-106, 124, 119, 112, 65, -10, 76, 116};
        int i = 0;
        int j = 0;
        while (i < 19) {
            if (j >= 8) {
                j = 0;
            }
            encoded[i] ^= key[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset);
        NativeAdManager.getAdConfig();
        AdSlot callback = (AdSlot) manager.findCallback(manager.getSceneName(this.adSlot));
    }
}
