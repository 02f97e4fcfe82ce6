/*
 * Adapts Google Mobile Ads full-screen callbacks for interstitials in one of two modes, chosen by
 * the constructor. Mode 0 is the outer layer: it owns the activity and the InterstitialAdListener,
 * detaches the ad when it is dismissed or fails, and forwards events to an inner mode-1 wrapper
 * that it builds itself. Mode 1 sets the static showing flag and last-shown time on AdController,
 * updates the entry's state, notifies the controller for entries at position 1 or 2, and reports
 * to a FullScreenCallback. The delegate, holder and payload fields change type with the mode, so
 * each callback casts them by mode.
 */
package com.callevex.music.player.mp3.audio.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;

public final class AdCallbackWrapper extends FullScreenContentCallback {
    public final AdController adManager;
    /**
     * Only the constructors set this, to 0 or 1; every switch sends any value other than 0 down
     * the mode-1 branch.
     */
    public final int mode;
    /**
     * In field order, mode 0 stores the inner mode-1 wrapper, the InterstitialAdListener and the
     * Activity here, while mode 1 stores the FullScreenCallback, a weak context reference and the
     * BaseEntry3.
     */
    public final Object delegate;
    public final Object holder;
    public final Object payload;

    public AdCallbackWrapper(AdController adManager, FullScreenCallback callback, BaseEntry3 entry, WeakReference holderRef) {
        this.mode = 1;
        this.adManager = adManager;
        this.delegate = callback;
        this.payload = entry;
        this.holder = holderRef;
    }

    public AdCallbackWrapper(AdManager adManager, WeakReference activityRef, AdPayload adPayload, NetworkTypeReporter networkTypeReporter, Activity activity, InterstitialAdListener interstitialAdListener) {
        this.mode = 0;
        this.adManager = adManager;
        this.payload = activity;
        this.holder = interstitialAdListener;
        // The activity must still be reachable at this point, because get() is dereferenced
        // without a check. Only its application context goes to the inner wrapper, held weakly;
        // that wrapper takes networkTypeReporter as its callback and adPayload as its entry.
        Context applicationContext = ((Activity) activityRef.get()).getApplicationContext();
        this.delegate = new AdCallbackWrapper(adManager, networkTypeReporter, adPayload, new WeakReference<>(applicationContext));
    }

    @Override
    public final void onAdClicked() {
        int i = this.mode;
        Object obj = this.delegate;
        AdFormatBase adFormatBase = this.adManager;
        switch (i) {
            case 0:
                ((AdCallbackWrapper) obj).onAdClicked();
                // After the click is forwarded to the inner wrapper, it is also reported through
                // the static AdFormatBase handler.
                AdFormatBase.handleAdClicked();
                AppRuntime.instance.getInstance().getClass();
                break;
            default:
                String tag = adFormatBase.tag;
                // XOR-decode the obfuscated string
                byte[] bArr = {-56, 94, -93, -65, 57, 73, 86, -66, -52, 85, -122};
                byte[] key = {-89, 48, -30, -37, 122, 37, 63, -35};
                for (int j = 0, k = 0; j < bArr.length; j++, k++) {
                    if (k >= key.length) {
                        k = 0;
                    }
                    bArr[j] ^= key[k];
                }
                new String(bArr, StandardCharsets.UTF_8);
                FullScreenCallback fullScreenCallback = (FullScreenCallback) obj;
                // In mode 1 a click is dropped when no callback is set.
                if (fullScreenCallback != null) {
                    fullScreenCallback.onAdClicked();
                    break;
                }
                break;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        int i = this.mode;
        Object obj2 = this.delegate;
        Object obj = this.holder;
        Object obj3 = this.payload;
        AdController adController = this.adManager;
        switch (i) {
            case 0: {
                Context applicationContext = ((Activity) obj3).getApplicationContext();
                // XOR-decode the preference key
                byte[] bArr = {40, 93, 90, -17, 71, -113, -31, 92, 35, 79, 119, -21};
                byte[] key = {65, 46, 20, -128, 4, -18, -115, 48};
                for (int j = 0, k = 0; j < bArr.length; j++, k++) {
                    if (k >= key.length) {
                        k = 0;
                    }
                    bArr[j] ^= key[k];
                }
                String prefKey = new String(bArr, StandardCharsets.UTF_8);
                SharedPreferences sharedPreferences =
                        applicationContext.getSharedPreferences(ContinuationUtils.prefsName(applicationContext), 0);
                // Dismissal goes through only when the preference flag is absent or stored as
                // false. When the flag is true, the ad, the listeners and the inner wrapper are
                // all left untouched.
                if (!sharedPreferences.contains(prefKey) || !sharedPreferences.getBoolean(prefKey, false)) {
                    InterstitialAdListener interstitialAdListener = (InterstitialAdListener) obj;
                    InterstitialAd interstitialAd = interstitialAdListener.interstitialAd;
                    if (interstitialAd != null) {
                        // The callback is cleared before the ad reference is dropped, so this
                        // InterstitialAd sends no further events to the wrapper; the manager's
                        // listener is cleared as well.
                        interstitialAd.setFullScreenContentCallback(null);
                    }
                    interstitialAdListener.interstitialAd = null;
                    ((AdManager) adController).listener = null;
                    ((AdCallbackWrapper) obj2).onAdDismissedFullScreenContent();
                }
                break;
            }
            default: {
                String tag = adController.tag;
                // XOR-decode the obfuscated string
                byte[] bArr2 = {-94, 5, -107, 120, -16, -13, -39, 48, -88, 15};
                byte[] key = {-51, 107, -44, 28, -77, -97, -74, 67};
                for (int j = 0, k = 0; j < bArr2.length; j++, k++) {
                    if (k >= key.length) {
                        k = 0;
                    }
                    bArr2[j] ^= key[k];
                }
                new String(bArr2, StandardCharsets.UTF_8);
                // The last-shown time is stamped only for controller states 0, 1 and 2, while
                // isShowing is cleared in every case.
                if (adController.getState() == 0 || adController.getState() == 1 || adController.getState() == 2) {
                    AdController.lastShownTime = System.currentTimeMillis();
                }
                AdController.isShowing = false;
                ((BaseRequest) adController.getRequest()).getClass();
                BaseEntry3 entry = (BaseEntry3) obj3;
                // Every entry's state was already updated when it was shown. At dismissal it is
                // updated again unless its position is 2. Traced through: position 1 gets
                // updateState and then notifyAd, position 2 gets neither, and any other position
                // gets only updateState.
                if (entry.position != 2) {
                    AdController.updateState(adController, entry);
                }
                if (entry.position == 1) {
                    // The context comes from a weak reference, so it can be null here if it has
                    // been collected.
                    AdController.notifyAd(adController, (Context) ((WeakReference) obj).get(), (AdIds) entry.adId, entry.active);
                }
                FullScreenCallback callback = (FullScreenCallback) obj2;
                callback.onAdClosed();
                // A closed ad finishes the callback with true, while a failed show finishes it
                // with false.
                callback.setFinished(true);
                break;
            }
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        int i = this.mode;
        Object obj = this.delegate;
        Object obj2 = this.holder;
        AdController adController = this.adManager;
        switch (i) {
            case 0: {
                // On failure the ad is always detached, with no preference check: its callback is
                // cleared and the manager's listener is dropped, but the listener's interstitialAd
                // field keeps its reference.
                InterstitialAd interstitialAd = ((InterstitialAdListener) obj2).interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.setFullScreenContentCallback(null);
                }
                AdManager adManager = (AdManager) adController;
                adManager.listener = null;
                ((AdCallbackWrapper) obj).onAdFailedToShowFullScreenContent(adError);
                break;
            }
            default: {
                String tag = adController.tag;
                // XOR-decode the obfuscated string
                byte[] bArr = {-75, 105, 105, -77, -110, 34, -5, 46, -65, 99, 124, -72, -121, 43, -3, 53};
                byte[] key = {-38, 7, 40, -41, -44, 67, -110, 66};
                for (int j = 0, k = 0; j < bArr.length; j++, k++) {
                    if (k >= key.length) {
                        k = 0;
                    }
                    bArr[j] ^= key[k];
                }
                new String(bArr, StandardCharsets.UTF_8);
                AdController.isShowing = false;
                BaseEntry3 entry = (BaseEntry3) this.payload;
                // Failure updates the entry state for every position, and only position 1 triggers
                // a controller notification.
                AdController.updateState(adController, entry);
                if (entry.position == 1) {
                    AdController.notifyAd(adController, (Context) ((WeakReference) obj2).get(), (AdIds) entry.adId, entry.active);
                }
                FullScreenCallback callback = (FullScreenCallback) obj;
                // The error passed on is null when the SDK supplied no AdError. Otherwise it is a
                // new BoundedCounter(14), and the SDK's error code is not carried over.
                BoundedCounter error = null;
                if (adError != null) {
                    adError.getCode();
                    error = new BoundedCounter(14);
                }
                callback.onError(error);
                callback.setFinished(false);
                break;
            }
        }
    }

    @Override
    public final void onAdImpression() {
        int i = this.mode;
        Object obj = this.delegate;
        AdFormatBase adFormatBase = this.adManager;
        switch (i) {
            case 0:
                ((AdCallbackWrapper) obj).onAdImpression();
                break;
            default:
                String tag = adFormatBase.tag;
                // XOR-decode the obfuscated string
                byte[] bArr = {-63, 126, -73, -103, 25, -76, 95, -33, -53, 99, -123, -108, 63, -73};
                byte[] key = {-82, 16, -10, -3, 80, -39, 47, -83};
                for (int j = 0, k = 0; j < bArr.length; j++, k++) {
                    if (k >= key.length) {
                        k = 0;
                    }
                    bArr[j] ^= key[k];
                }
                new String(bArr, StandardCharsets.UTF_8);
                FullScreenCallback callback = (FullScreenCallback) obj;
                // As with clicks, an impression is dropped in mode 1 when no callback is set.
                if (callback != null) {
                    callback.onAdImpression();
                    break;
                }
                break;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        int i = this.mode;
        Object obj = this.delegate;
        Object obj2 = this.payload;
        Object obj3 = this.holder;
        AdController adController = this.adManager;
        switch (i) {
            case 0:
                ((AdCallbackWrapper) obj).onAdShowedFullScreenContent();
                break;
            default:
                String tag = adController.tag;
                // XOR-decode the obfuscated string
                byte[] bArr = {36, -44, -86, 102, -105, -4, -101, -21, 46, -34};
                byte[] key = {75, -70, -21, 2, -60, -108, -12, -100};
                for (int j = 0, k = 0; j < bArr.length; j++, k++) {
                    if (k >= key.length) {
                        k = 0;
                    }
                    bArr[j] ^= key[k];
                }
                new String(bArr, StandardCharsets.UTF_8);
                // isShowing is static, so every wrapper shares it; it becomes true here and false
                // on dismissal or failure.
                AdController.isShowing = true;
                ((BaseRequest) adController.getRequest()).getClass();
                ((FullScreenCallback) obj).onAdShowed();
                // The callback hears onAdShowed before the state update. Position 2 entries are
                // notified at this point, while position 1 entries wait for close or failure.
                BaseEntry3 entry = (BaseEntry3) obj2;
                AdController.updateState(adController, entry);
                if (entry.position == 2) {
                    AdController.notifyAd(adController, (Context) ((WeakReference) obj3).get(), (AdIds) entry.adId, entry.active);
                    break;
                }
            break;
        }
    }
}
