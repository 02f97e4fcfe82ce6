/*
 * Manages app-open ads through the single INSTANCE. register hooks lifecycle listeners into the
 * App and requests the first ad. loadAd checks the config, returns a cached ad when it can, and
 * otherwise posts a LoadRunnable to TaskRunner2. show chooses a path from tracker.type and ends in
 * showAd, which runs a fixed chain of checks. Each failed check reports onResult(null) and then
 * onComplete(false); on success it attaches a dismiss callback and displays the cached AppOpenAd.
 * Fields such as isAdRequestFailed, currentActivityRef and the inherited lock are shared by every
 * one of these paths.
 */
package com.callevex.music.player.mp3.audio.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.callevex.music.player.mp3.audio.App;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AppOpenAdManager extends AdManagerBase {
    public static final AppOpenAdManager INSTANCE = new AppOpenAdManager();
    /**
     * Added to the App's list c by register, after any earlier copy has been removed, so it is
     * never added twice.
     */
    public final ActivityLifecycleListener lifecycleCallbacks = new ActivityLifecycleListener(this, 0);
    public final AtomicBoolean isLoading = new AtomicBoolean(false);
    public final AtomicBoolean isShowing = new AtomicBoolean(false);
    public final TimeoutRunnable loadTimeoutTask = new TimeoutRunnable(this, 0);
    public final TimeoutRunnable showTimeoutTask = new TimeoutRunnable(this, 1);
    public final TimeoutRunnable dismissTask = new TimeoutRunnable(this, 2);
    public final ActivityCallbacks activityCallbacks = new ActivityCallbacks(this, 0);
    /**
     * Cleared on several early exits and before each load. In showAd it is read right after
     * preload, and a true value ends the show.
     */
    public boolean isAdRequestFailed = false;
    /**
     * Read by isShowableActivity and by show's release step; the weak reference does not keep the
     * activity alive.
     */
    public WeakReference currentActivityRef = null;
    public WeakReference loadingActivityRef = null;
    /**
     * register resets loadState and loadStartTime to 1 and 0.
     */
    public int loadState = 1;
    public long loadStartTime = 0;
    /**
     * Weakly holds the most recent Tracker passed to show, so this field alone does not keep the
     * tracker alive.
     */
    public WeakReference requestRef = null;
    public final HashMap loadedAds = new HashMap();
    public LoadedAd pendingAd = null;
    public LoadedAd currentAd = null;
    public boolean isShowingAd = false;
    public boolean isFullscreen = false;

    /**
     * Checks run in a fixed order and the first one that fails ends the call: config enabled,
     * activity present, isExpired accepting the settings value, a non-empty id at slot 1, no
     * recorded request failure, debug mode off, no host-activity block, and finally a cached ad
     * that is ready to show.
     */
    public final void showAd(Activity activity, Tracker tracker, NetworkTypeReporter showCallback) {
        // When the config is disabled, failure is reported before any state is touched.
        if (!AppRuntime.config.isEnabled()) {
            showCallback.onResult(null);
            showCallback.onComplete(false);
            return;
        }
        if (activity == null) {
            this.isAdRequestFailed = false;
            // xor-decodes a message; the result is not used
            byte[] bArr = {};
            byte[] bArr2 = {};
            for (int i = 0, k = 0; i < 27; i++, k++) {
                if (k >= 8) {
                    k = 0;
                }
                bArr[i] = (byte) (bArr[i] ^ bArr2[k]);
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(bArr, charset);
            showCallback.onResult(null);
            showCallback.onComplete(false);
            return;
        }
        // With this value the check passes only when isExpired returns true; show's dialog path
        // runs the same check on the value minus 1000.
        if (!isExpired(DelegateHolder.defaultInstance.getSettings().value)) {
            byte[] bArr3 = {};
            byte[] bArr4 = {};
            for (int i2 = 0, k = 0; i2 < 33; i2++, k++) {
                if (k >= 8) {
                    k = 0;
                }
                bArr3[i2] = (byte) (bArr3[i2] ^ bArr4[k]);
            }
            Charset charset2 = StandardCharsets.UTF_8;
            new String(bArr3, charset2);
            showCallback.onResult(null);
            showCallback.onComplete(false);
            return;
        }
        // The tracker's unit must be an AdIds whose id at slot 1 is non-empty; a null unit or an
        // empty id fails here.
        AdIds adIds = (AdIds) tracker.unit;
        if (adIds == null || TextUtils.isEmpty(adIds.getId(1))) {
            this.isAdRequestFailed = false;
            byte[] bArr5 = {};
            byte[] bArr6 = {};
            for (int i3 = 0, k = 0; i3 < 63; i3++, k++) {
                if (k >= 8) {
                    k = 0;
                }
                bArr5[i3] = (byte) (bArr5[i3] ^ bArr6[k]);
            }
            Charset charset3 = StandardCharsets.UTF_8;
            new String(bArr5, charset3);
            showCallback.onResult(null);
            showCallback.onComplete(false);
            return;
        }
        // Every step below reads the activity through this weak reference, so the activity can
        // already be gone when it is read.
        WeakReference weakReference = new WeakReference(activity);
        // The failure flag is read right after this preload, so a failure recorded by that point
        // ends the show.
        preload(AppRuntime.config.getContext(), (AdIds) tracker.unit, (String) tracker.placement);
        if (this.isAdRequestFailed) {
            byte[] bArr7 = {};
            byte[] bArr8 = {};
            for (int i4 = 0, k = 0; i4 < 45; i4++, k++) {
                if (k >= 8) {
                    k = 0;
                }
                bArr7[i4] = (byte) (bArr7[i4] ^ bArr8[k]);
            }
            Charset charset4 = StandardCharsets.UTF_8;
            new String(bArr7, charset4);
            showCallback.onResult(null);
            showCallback.onComplete(false);
            return;
        }
        if (DebugConfig.enabled) {
            byte[] bArr9 = {};
            byte[] bArr10 = {};
            for (int i5 = 0, k = 0; i5 < 38; i5++, k++) {
                if (k >= 8) {
                    k = 0;
                }
                bArr9[i5] = (byte) (bArr9[i5] ^ bArr10[k]);
            }
            Charset charset5 = StandardCharsets.UTF_8;
            new String(bArr9, charset5);
            showCallback.onResult(null);
            showCallback.onComplete(false);
            return;
        }
        Objects.requireNonNull(AppRuntime.config.getCurrent());
        // The block check runs only when skipLoad is false and a dispatcher is set; an
        // AdHostActivity whose shouldBlockAd returns true stops the show.
        if (!tracker.skipLoad && getState().dispatcher != null) {
            com.callevex.music.player.mp3.audio.view.ModeDispatcher modeDispatcher = getState().dispatcher;
            Activity activity2 = (Activity) weakReference.get();
            modeDispatcher.getClass();
            if (activity2 != null && (activity2 instanceof AdHostActivity) && ((AdHostActivity) activity2).shouldBlockAd()) {
                this.isAdRequestFailed = false;
                byte[] bArr15 = {};
                byte[] bArr16 = {};
                for (int i8 = 0, k = 0; i8 < 39; i8++, k++) {
                    if (k >= 8) {
                        k = 0;
                    }
                    bArr15[i8] = (byte) (bArr15[i8] ^ bArr16[k]);
                }
                Charset charset8 = StandardCharsets.UTF_8;
                new String(bArr15, charset8);
                showCallback.onResult(null);
                showCallback.onComplete(false);
                return;
            }
        }
        // The ad is shown only when the cached holder for this unit has an AppOpenAd and
        // hasLoadedAd returns true for the unit.
        BannerAdHolder bannerAdHolder = (BannerAdHolder) findBundle((AdIds) tracker.unit);
        if (bannerAdHolder != null) {
            AppOpenAd appOpenAd = bannerAdHolder.ad;
            if (appOpenAd != null && hasLoadedAd((AdIds) tracker.unit)) {
                // onAdReady reaches the caller before show is called.
                showCallback.onAdReady(bannerAdHolder);
                byte[] bArr11 = {};
                byte[] bArr12 = {};
                for (int i6 = 0, k = 0; i6 < 20; i6++, k++) {
                    if (k >= 8) {
                        k = 0;
                    }
                    bArr11[i6] = (byte) (bArr11[i6] ^ bArr12[k]);
                }
                Charset charset6 = StandardCharsets.UTF_8;
                new String(bArr11, charset6);
                // Immersive mode comes from the shared state when skipLoad is false and the state
                // enables it; in every other case it comes from the tracker.
                if (!tracker.skipLoad && getState().immersiveEnabled) {
                    appOpenAd.setImmersiveMode(getState().immersiveMode);
                } else {
                    appOpenAd.setImmersiveMode(tracker.immersive);
                }
                // The callback is attached before show, so it is already in place when the ad's
                // full-screen events arrive.
                appOpenAd.setFullScreenContentCallback(new AdDismissCallback(this, weakReference, tracker, showCallback, bannerAdHolder));
                appOpenAd.show((Activity) weakReference.get());
                return;
            }
        }
        // With no ready ad, a new request starts using tracker.forceLoad, and this call still
        // reports failure; the new ad can only serve a later call.
        this.isAdRequestFailed = false;
        byte[] bArr13 = {};
        byte[] bArr14 = {};
        for (int i7 = 0, k = 0; i7 < 22; i7++, k++) {
            if (k >= 8) {
                k = 0;
            }
            bArr13[i7] = (byte) (bArr13[i7] ^ bArr14[k]);
        }
        Charset charset7 = StandardCharsets.UTF_8;
        new String(bArr13, charset7);
        requestAd((Context) weakReference.get(), (AdIds) tracker.unit, tracker.forceLoad, null);
        showCallback.onResult(null);
        showCallback.onComplete(false);
    }

    @Override
    public final AdRequestBase newAdRequest(AdIds adIds, boolean z) {
        return new AdRequest(adIds, true, z);
    }

    @Override
    public final void loadAd(Context context, AdTarget adTarget, NetworkSlot networkSlot) {
        AdRequest adRequest = (AdRequest) adTarget;
        AdLoadCallback adLoadCallback = (AdLoadCallback) networkSlot;
        if (AppRuntime.config.isEnabled() && context != null) {
            DelegateHolder.defaultInstance.getSettings().getClass();
            if (getState().dispatcher != null) {
                com.callevex.music.player.mp3.audio.view.ModeDispatcher modeDispatcher = getState().dispatcher;
                WeakReference weakReference = this.currentActivityRef;
                if (weakReference != null) {
                    Activity activity = (Activity) weakReference.get();
                }
                modeDispatcher.getClass();
            }
            Objects.requireNonNull(AppRuntime.config.getCurrent());
            AdIds adIds = (AdIds) adRequest.unit;
            String label;
            // fromCache chooses both label and subLabel, and both go to
            // AdValueReporter.resolveValue.
            if (adRequest.fromCache) {
                byte[] bArr = {};
                byte[] bArr2 = {};
                for (int i = 0, k = 0; i < 14; i++, k++) {
                    if (k >= 8) {
                        k = 0;
                    }
                    bArr[i] = (byte) (bArr[i] ^ bArr2[k]);
                }
                Charset charset = StandardCharsets.UTF_8;
                label = new String(bArr, charset);
            } else {
                byte[] bArr = {};
                byte[] bArr2 = {};
                for (int i = 0, k = 0; i < 15; i++, k++) {
                    if (k >= 8) {
                        k = 0;
                    }
                    bArr[i] = (byte) (bArr[i] ^ bArr2[k]);
                }
                Charset charset = StandardCharsets.UTF_8;
                label = new String(bArr, charset);
            }
            String subLabel;
            if (adRequest.fromCache) {
                byte[] bArr = {};
                byte[] bArr2 = {};
                for (int i = 0, k = 0; i < 13; i++, k++) {
                    if (k >= 8) {
                        k = 0;
                    }
                    bArr[i] = (byte) (bArr[i] ^ bArr2[k]);
                }
                Charset charset = StandardCharsets.UTF_8;
                subLabel = new String(bArr, charset);
            } else {
                byte[] bArr = {};
                byte[] bArr2 = {};
                for (int i = 0, k = 0; i < 14; i++, k++) {
                    if (k >= 8) {
                        k = 0;
                    }
                    bArr[i] = (byte) (bArr[i] ^ bArr2[k]);
                }
                Charset charset = StandardCharsets.UTF_8;
                subLabel = new String(bArr, charset);
            }
            AdValueReporter.resolveValue(context, adIds, label, subLabel);
            ((AdIds) adRequest.unit).setRequestTimeout(getState() == null ? 14040000L : getState().timeoutMs);
            Context applicationContext = context.getApplicationContext();
            // The runnable receives the application context through a weak reference, so it does
            // not hold the calling activity.
            WeakReference weakReference2 = new WeakReference(applicationContext);
            if (weakReference2.get() != null && !TextUtils.isEmpty(((AdIds) adRequest.unit).getId(1))) {
                // The unit's state is read and changed only while this lock is held, and other
                // code that takes the same lock is held off meanwhile.
                synchronized (this.lock) {
                    // A request that is not forced returns at once when a cached ad exists,
                    // passing it to the callback if there is one. For a unit of type 0 it stores
                    // the callback in pendingCallback and returns without loading.
                    if (!adRequest.forced) {
                        if (hasCachedAd((AdIds) adRequest.unit)) {
                            byte[] bArr3 = {};
                            byte[] bArr4 = {};
                            for (int i2 = 0, k = 0; i2 < 20; i2++, k++) {
                                if (k >= 8) {
                                    k = 0;
                                }
                                bArr3[i2] = (byte) (bArr3[i2] ^ bArr4[k]);
                            }
                            Charset charset2 = StandardCharsets.UTF_8;
                            new String(bArr3, charset2);
                            if (adLoadCallback != null) {
                                adLoadCallback.onLoaded((AdBundleHolder) findBundle((AdIds) adRequest.unit));
                            }
                            return;
                        }
                        if (((AdIds) adRequest.unit).getType() == 0) {
                            XorDecoder.decode(new byte[]{}, new byte[]{});
                            this.pendingCallback = adLoadCallback;
                            return;
                        }
                    }
                    ((AdIds) adRequest.unit).setState(0);
                    adRequest.forced = false;
                }
                this.isAdRequestFailed = false;
                clearPending((AdIds) adRequest.unit);
                resetState((AdIds) adRequest.unit);
                XorDecoder.decode(new byte[]{}, new byte[]{});
                if (getState().dispatcher != null) {
                    com.callevex.music.player.mp3.audio.view.ModeDispatcher modeDispatcher2 = getState().dispatcher;
                    WeakReference weakReference3 = this.currentActivityRef;
                    if (weakReference3 != null) {
                        Activity activity2 = (Activity) weakReference3.get();
                    }
                    this.isLoading.get();
                    ((AdIds) adRequest.unit).getType();
                    modeDispatcher2.getClass();
                }
                LoadRunnable loadRunnable = new LoadRunnable(this, adRequest, weakReference2, adLoadCallback, context, 0);
                // The load itself runs on TaskRunner2, outside the lock.
                TaskRunner2.getInstance().post(loadRunnable);
                return;
            }
            // This is reached when the application context is gone or the id at slot 1 is empty;
            // nothing loads and the callback is never called.
            XorDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    public final boolean isShowableActivity() {
        WeakReference weakReference = this.currentActivityRef;
        // Returns false when there is no activity, when it is the SDK's AdActivity, or when its
        // class appears in ignoredActivities.
        return (weakReference == null || weakReference.get() == null || (this.currentActivityRef.get() instanceof AdActivity) || getState().ignoredActivities.contains(((Activity) this.currentActivityRef.get()).getClass())) ? false : true;
    }

    @Override
    public final boolean hasLoadedAd(AdIds adIds) {
        // Returns true only when a holder exists, the unit's type is 1, and the slot 1
        // availability is either null or fails isValid. For example, a present holder with a valid
        // availability gives false.
        AdHolder adHolder = findBundle(adIds);
        boolean z = false;
        if (adHolder != null && adIds.getType() == 1) {
            AdAvailability availability = adIds.getAvailability(1);
            if (availability == null) {
                return true;
            }
            if (availability.isValid()) {
                return false;
            }
            return true;
        }
        return z;
    }

    /**
     * Type 0 goes straight to showAd. Type 1 with a dialog either reports failure, or shows the
     * dialog and posts a DelayedShowRunnable 1000 ms later when an ad is loaded. Every other case,
     * including the type 2 branch, ends in showAd.
     */
    public final void show(Activity activity, Tracker tracker, ShowCallback showCallback) {
        int i = tracker.type;
        WeakReference weakReference = new WeakReference(activity);
        this.requestRef = new WeakReference(tracker);
        // showCallback is wrapped here, so every result that showAd reports reaches the caller
        // through this reporter.
        NetworkTypeReporter networkTypeReporter = new NetworkTypeReporter(this, i, tracker, showCallback, 2);

        if (i == 0) {
            showAd((Activity) weakReference.get(), tracker, networkTypeReporter);
            return;
        }
        Dialog dialog = tracker.dialog;
        if (i == 1) {
            if (dialog != null) {
                if (!isExpired(DelegateHolder.defaultInstance.getSettings().value - 1000L)) {
                    if (getState().selection != null && this.currentActivityRef != null) {
                        try {
                            SelectionResult selectionResult = getState().selection;
                            Activity activity2 = (Activity) this.currentActivityRef.get();
                            // An exception from release is printed and swallowed, so isShowingAd
                            // is still cleared and the failure is still reported.
                            selectionResult.release();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    this.isShowingAd = false;
                    // The callback may be null on this path, and then nothing is reported.
                    if (showCallback != null) {
                        showCallback.onResult(null);
                        showCallback.onComplete(false);
                        return;
                    }
                    return;
                }
                if (hasLoadedAd((AdIds) tracker.unit)) {
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                    DelayedShowRunnable delayedShowRunnable = new DelayedShowRunnable(this, tracker, weakReference, networkTypeReporter, showCallback);
                    // The ad is not shown here; this branch returns once the delayed runnable has
                    // been posted.
                    TaskRunner2.getInstance().postDelayed(delayedShowRunnable, 1000L);
                    return;
                }
            }
        } else if (i == 2 && dialog != null && !hasLoadedAd((AdIds) tracker.unit)) {
            showAd((Activity) weakReference.get(), tracker, networkTypeReporter);
            return;
        }
        showAd((Activity) weakReference.get(), tracker, networkTypeReporter);
    }

    public final void register(App application, AdIds adIds) {
        // Resets the flags, then removes each listener before adding it back, so calling register
        // again does not register duplicates.
        this.isAdRequestFailed = false;
        this.loadState = 1;
        this.loadStartTime = 0;
        ArrayList arrayList = application.c;
        ActivityLifecycleListener activityLifecycleListener = this.lifecycleCallbacks;
        arrayList.remove(activityLifecycleListener);
        ArrayList arrayList2 = application.b;
        ActivityCallbacks activityCallbacks = this.activityCallbacks;
        arrayList2.remove(activityCallbacks);
        application.c.add(activityLifecycleListener);
        arrayList2.add(activityCallbacks);
        // The first ad request goes out as soon as the listeners are in place.
        requestAd(application.getApplicationContext(), adIds, false, null);
        // A SelectionResult is created only when retryCount is not -1 and none exists yet.
        if (getState().retryCount != -1 && getState().selection == null) {
            getState().selection = new SelectionResult(this, 1);
        }
    }

    @Override
    public final int getAdType() {
        return 1;
    }

    @Override
    public final AdSettings getAdState() {
        return getState();
    }

    public static AdState getState() {
        // Reads the current config on each call, so two calls can return different states.
        return AppRuntime.config.getCurrent().state;
    }
}
