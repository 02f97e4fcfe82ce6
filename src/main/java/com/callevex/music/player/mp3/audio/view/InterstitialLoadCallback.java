/*
 * Receives the result of an AdMob interstitial load on behalf of an AdManager. On either outcome
 * it forwards the result to the callback the owner has registered for the request's AdIds, then
 * removes that registration. A loaded ad is wrapped in an InterstitialAdListener and given to any
 * pending slot. Unless the request was a preload, it is then handed to the owner's handleLoadedAd
 * with the application context.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.nio.charset.StandardCharsets;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final AdManager owner;
    public final AdLoadRequest adRequest;
    public final Context context;
    public final AdIds adConfig;

    public InterstitialLoadCallback(AdManager adManager, AdLoadRequest request, Context context) {
        this.owner = adManager;
        this.adRequest = request;
        this.context = context;
        // The request's ids are cast to AdIds once here; this value is the key for every
        // getLoadCallback and removeLoadCallback call below.
        this.adConfig = (AdIds) request.adIds;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        AdManager owner = this.owner;
        String tag = owner.tag;
        byte[] text2 = {};
        byte[] key = {};
        // the key repeats every 8 bytes
        for (int i = 0, j = 0; i < 33; i++, j++) {
            if (j >= 8) {
                j = 0;
            }
            text2[i] ^= key[j];
        }
        new String(text2, StandardCharsets.UTF_8);
        error.getMessage();
        AdIds adConfig2 = this.adConfig;
        // The registered callback is notified only if present, but the removal after it runs
        // either way, so no entry for these ids is left behind.
        if (owner.getLoadCallback(adConfig2) != null) {
            owner.getLoadCallback(adConfig2).onAdFailedToLoad(error);
        }
        owner.removeLoadCallback(adConfig2);
        error.getCode();
        // Reached on every failure, after the removal, so the owner learns the load ended whether
        // or not a callback was registered.
        owner.onLoadFinished();
    }

    @Override
    public final void onAdLoaded(Object obj) {
        InterstitialAd interstitialAdad = (InterstitialAd) obj;
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener();
        interstitialAdListener.interstitialAd = interstitialAdad;
        AdManager owner = this.owner;
        AdIds key = this.adConfig;
        if (owner.getLoadCallback(key) != null) {
            owner.getLoadCallback(key).onAdLoaded(interstitialAdListener);
        }
        owner.removeLoadCallback(key);
        // The pending slot receives the same wrapper and is then cleared, so one loaded ad goes to
        // at most one waiting slot.
        AdSlotBase slot2 = owner.pendingSlot;
        if (slot2 != null) {
            slot2.deliver(interstitialAdListener);
        }
        owner.pendingSlot = null;
        // Preload requests return here, so only non-preload requests reach handleLoadedAd.
        if (this.adRequest.preload) {
            byte[] text2 = {};
            byte[] key2 = {};
            for (int i = 0, j = 0; i < 38; i++, j++) {
                if (j >= 8) {
                    j = 0;
                }
                text2[i] ^= key2[j];
            }
            new String(text2, StandardCharsets.UTF_8);
            return;
        }
        // The application context is passed on rather than the stored one, so the owner gets a
        // context not tied to an Activity's lifecycle.
        Context applicationContext = this.context.getApplicationContext();
        byte[] text3 = {};
        byte[] key3 = {};
        for (int i = 0, j = 0; i < 15; i++, j++) {
            if (j >= 8) {
                j = 0;
            }
            text3[i] ^= key3[j];
        }
        owner.handleLoadedAd(applicationContext, interstitialAdListener, new String(text3, StandardCharsets.UTF_8));
    }
}
