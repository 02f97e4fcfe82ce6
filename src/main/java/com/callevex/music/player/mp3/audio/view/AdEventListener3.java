/*
 * Acts as a multi-purpose callback and helper object whose single target field holds a different
 * object for each use: a rewarded-ad wrapper, a route set, a two-level descriptor cache, a loading
 * activity, a playback holder, a player activity, a Vungle interstitial adapter or a pending
 * billing result. Each method that reads target casts it to the one type it needs. Whichever
 * constructor or assignment filled target therefore decides which methods may be called, and
 * calling any other such method throws ClassCastException. The int constructor builds the map, set
 * or timeout policy itself, while the Object constructor stores whatever it is given.
 */
package com.callevex.music.player.mp3.audio.view;

import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.callevex.music.player.mp3.audio.databinding.ActivityMusicPlayingBinding;
import com.callevex.music.player.mp3.audio.ui.activity.LoadingActivity;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.MusicPlayingPlanAActivity;
import com.vungle.mediation.VungleInterstitialAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public final class AdEventListener3 implements OnUserEarnedRewardListener, VungleAdListener {
    /**
     * Shared state for every method; its runtime type must match the cast in the method being
     * called, and the no-argument constructor leaves it null until assigned.
     */
    public Object target;

    /**
     * Expects target to be a RewardedAdWrapper; the RewardItem is not passed on, only the fact
     * that a reward was earned.
     */
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        ((RewardedAdWrapper) target).handler.onUserEarnedReward();
    }

    public AdEventListener3(Object obj) {
        this.target = obj;
    }

    /**
     * Expects the LinkedHashSet made by the int constructor with 11; synchronized on this listener
     * so concurrent removals on the same set are serialized, and a null route fails the parameter
     * check before the set is touched.
     */
    public synchronized void removeRoute(ConnectionRoute connectionRoute) {
        Intrinsics.checkNotNullParameter(connectionRoute, "route");
        ((LinkedHashSet) this.target).remove(connectionRoute);
    }

    /**
     * Looks up descriptor, then the inner map's entry under CharTableOne.cacheKey; returns null
     * when either level is missing, so a miss and an absent inner map look the same to callers.
     */
    public Object getCached(SerialDescriptor serialDescriptor) {
        Utils2 utils2 = CharTableOne.cacheKey;
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.target;
        Map map = (Map) concurrentHashMap.get(serialDescriptor);
        Object obj = map != null ? map.get(utils2) : null;
        return obj == null ? null : obj;
    }

    /**
     * Expects the ConcurrentHashMap made by the int constructor with 5; a cached value is returned
     * without calling function0, otherwise function0's result must be non-null and is stored
     * before being returned.
     */
    public Object getOrCompute(SerialDescriptor serialDescriptor, Function0 function0) {
        Utils2 utils2 = CharTableOne.cacheKey;
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        Object cached = getCached(serialDescriptor);
        if (cached != null) {
            return cached;
        }
        Object invoke = function0.invoke();
        Intrinsics.checkNotNullParameter(invoke, "value");
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.target;
        Object obj = concurrentHashMap.get(serialDescriptor);
        // The inner map is created on first store with capacity 1 because only the single cacheKey
        // entry is ever put into it here.
        if (obj == null) {
            obj = new ConcurrentHashMap(1);
            concurrentHashMap.put(serialDescriptor, obj);
        }
        ((Map) obj).put(utils2, invoke);
        return invoke;
    }

    /**
     * Expects target to be a LoadingActivity; if the activity is already destroyed, neither
     * isReady is set nor finishLoading is called.
     */
    public void onActivityReady() {
        LoadingActivity loadingActivity = (LoadingActivity) this.target;
        Intrinsics.checkNotNullParameter(loadingActivity, "activity");
        WeakReference weakReference = new WeakReference(loadingActivity);
        LoadingActivity loadingActivity2 = (LoadingActivity) weakReference.get();
        if (loadingActivity2 != null && !loadingActivity2.isDestroyed()) {
            loadingActivity2.isReady = true;
            loadingActivity2.finishLoading();
        }
    }

    public void updateTimestamp() {
        PlaybackHolder playbackHolder = (PlaybackHolder) this.target;
        long value;
        // hasValue and value are read under the same lock so a value is never paired with a flag
        // from a different update.
        synchronized (ContinuationUtils.lock) {
            // Falls back to the "unset" marker when no value is available
            value = ContinuationUtils.hasValue ? ContinuationUtils.value : -9223372036854775807L;
        }
        playbackHolder.timeOffset = value;
        playbackHolder.setHasTimestamp(true);
    }

    /**
     * The stored flag is true when either argument is true, but the view itself only changes while
     * the pager shows page 1; for example (false, true) on page 1 gives planVisible true and
     * visibility 0 (View.VISIBLE), while (false, false) gives 4 (View.INVISIBLE). On other pages
     * only the flag is recorded.
     */
    public void setPlanVisible(boolean isPlanA, boolean isPlanB) {
        boolean z = isPlanA || isPlanB;
        MusicPlayingPlanAActivity musicPlayingPlanAActivity = (MusicPlayingPlanAActivity) this.target;
        musicPlayingPlanAActivity.planVisible = z;
        if (((ActivityMusicPlayingBinding) musicPlayingPlanAActivity.getBinding()).viewPager.getCurrentItem() == 1) {
            musicPlayingPlanAActivity.getPlanView().setVisibility(!musicPlayingPlanAActivity.planVisible ? 4 : 0);
        }
    }

    @Override
    public void onAdEnd(VungleAd vungleAd) {
    }

    @Override
    public void onAdFailedToLoad(VungleAd vungleAd, DownloadException downloadException) {
        // The Vungle exception is converted to an AdError so it can be passed through the
        // mediation failure callback below.
        AdError adError = VungleMediationAdapter.getAdError(downloadException);
        adError.toString();
        VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.target;
        // Each forwarding callback checks the result of VungleInterstitialAdapter.j for null
        // first, so events arriving when it yields null are dropped.
        if (VungleInterstitialAdapter.j(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.j(vungleInterstitialAdapter).onAdFailedToLoad(vungleInterstitialAdapter, adError);
        }
    }

    @Override
    public void onAdFailedToPlay(VungleAd vungleAd, DownloadException downloadException) {
        VungleMediationAdapter.getAdError(downloadException).toString();
    }

    @Override
    public void onAdImpression(VungleAd vungleAd) {
    }

    @Override
    public void onAdLeftApplication(VungleAd vungleAd) {
        VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.target;
        if (VungleInterstitialAdapter.j(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.j(vungleInterstitialAdapter).onAdLeftApplication(vungleInterstitialAdapter);
        }
    }

    @Override
    public void onAdStart(VungleAd vungleAd) {
    }

    @Override
    public void onAdLoaded(VungleAd vungleAd) {
        VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.target;
        if (VungleInterstitialAdapter.j(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.j(vungleInterstitialAdapter).onAdLoaded(vungleInterstitialAdapter);
        }
    }

    @Override
    public void onAdClicked(VungleAd vungleAd) {
        VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.target;
        if (VungleInterstitialAdapter.j(vungleInterstitialAdapter) != null) {
            // A click is reported as two events, clicked first and then opened.
            VungleInterstitialAdapter.j(vungleInterstitialAdapter).onAdClicked(vungleInterstitialAdapter);
            VungleInterstitialAdapter.j(vungleInterstitialAdapter).onAdOpened(vungleInterstitialAdapter);
        }
    }

    /**
     * The argument is not read; target always starts as a new CounterState(0, 1).
     */
    public AdEventListener3(Placeholder placeholder) {
        this.target = new CounterState(0, 1);
    }

    public AdEventListener3(int i) {
        // 5 gives the descriptor cache used by getCached and getOrCompute, 11 gives the route set
        // used by removeRoute, and any other value gives a TimeoutPolicy of Defaults.TIMEOUT
        // minutes.
        switch (i) {
            case 5:
                this.target = new ConcurrentHashMap(1);
                return;
            case 11:
                this.target = new LinkedHashSet();
                return;
            default:
                TimeUnit timeUnit = TimeUnit.MINUTES;
                Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
                TimeoutPolicy timeoutPolicy = new TimeoutPolicy(Defaults.TIMEOUT, timeUnit);
                this.target = timeoutPolicy;
                return;
        }
    }

    public AdEventListener3() {
    }

    /**
     * Expects target to be a DeferredResultImpl; billingResult must be non-null, while arrayList
     * is wrapped as given, null included.
     */
    public void completeDeferred(BillingResult billingResult, ArrayList arrayList) {
        DeferredResult deferred = (DeferredResultImpl) this.target;
        Intrinsics.checkNotNullParameter(deferred, "$deferred");
        Intrinsics.checkNotNull(billingResult);
        deferred.complete(new ResultWrapper(billingResult, arrayList));
    }
}
