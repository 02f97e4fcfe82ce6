/*
 * Sets up ad configuration in a single coroutine step. The step points the ad-manager holder at
 * the AdManager singleton and fills an AdSettingBuilder with preload, timeout, open-ad, request,
 * cache and remote-config options. It then fills any section that is still null with defaults,
 * copies the builder into an AdSetting, and gives that setting and the App to the manager. The
 * manager registers one lifecycle listener per manager. If ads are disabled, it posts a disabled
 * task. Otherwise it schedules init tasks on the TaskRunner, preparing first when the manager is
 * not yet ready. invoke runs this body directly and returns Unit.
 */
package com.callevex.music.player.mp3.audio.view;

import android.os.Build;

import com.google.android.gms.ads.AdActivity;
import com.callevex.music.player.mp3.audio.App;
import com.callevex.music.player.mp3.audio.ui.activity.LoadingActivity;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.Continuation;

public final class AdConfigSetupCoroutine extends SuspendLambda implements Function2 {
    /**
     * Passed on by create to every new instance. It is later stored in the manager and receives
     * the lifecycle listener.
     */
    public final App app;

    public AdConfigSetupCoroutine(App app, Continuation continuation) {
        super(2, continuation);
        this.app = app;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a new instance for each call so that no state is shared between runs. Only the
        // continuation changes, and the app is carried over.
        return new AdConfigSetupCoroutine(this.app, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The result of invokeSuspend is ignored, and Unit is always returned to the caller.
        AdConfigSetupCoroutine coroutine = (AdConfigSetupCoroutine) create(obj, (Continuation) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        AdManager manager = AdManager.INSTANCE;
        AdManagerHolder holder = AdManagerHolder.INSTANCE;
        // The holder is assigned before the null check below, so the builder exists whenever the
        // AdManager singleton is non-null.
        holder.manager = manager;
        AdSettingBuilder builder;
        if ((AdManager) holder.manager == null) {
            builder = null;
        } else {
            builder = new AdSettingBuilder();
        }
        PreloadOptions preloadOptions = new PreloadOptions();
        preloadOptions.adIds = AdUnitIds.preloadIds;
        // Asks for two preloaded ads from the preload id set.
        preloadOptions.preloadCount = 2;
        if (builder != null) {
            builder.preloadOptions = preloadOptions;
        } else {
            builder = null;
        }
        TimeoutConfig timeoutConfig = new TimeoutConfig();
        timeoutConfig.adIds = AdUnitIds.timeoutIds;
        Class[] clsArr = new Class[0];
        ArrayList excluded = timeoutConfig.excludedActivities;
        // Removing and then re-adding the same classes keeps each class once, at the end of the
        // list. With this empty array the list is left unchanged.
        excluded.removeAll(Arrays.asList(clsArr));
        excluded.addAll(Arrays.asList(clsArr));
        builder.timeoutConfig = timeoutConfig;
        OpenAdOptions openAdOptions = new OpenAdOptions();
        openAdOptions.adIds = AdUnitIds.openAdIds;
        openAdOptions.switchKey = "OpenAd_Switch";
        // Two handler objects are attached to the open-ad options, and the numbers pass straight
        // to their constructors.
        openAdOptions.primaryHandler = new MusicLibrary(12);
        openAdOptions.secondaryHandler = new ModeDispatcher(11);
        Class[] clsArr2 = {LoadingActivity.class};
        ArrayList excluded2 = openAdOptions.excludedActivities;
        // Excludes LoadingActivity exactly once, even if it is already listed.
        excluded2.removeAll(Arrays.asList(clsArr2));
        excluded2.addAll(Arrays.asList(clsArr2));
        // True from API level 35 upward.
        openAdOptions.api35OrHigher = Build.VERSION.SDK_INT >= 35;
        builder.openAdOptions = openAdOptions;
        AdConfig2 adConfigBuilder = new AdConfig2();
        AdIds adIds = AdUnitIds.primaryRequestIds;
        MusicLibrary musicLibrary = MusicLibrary.INSTANCE;
        // A single primary request entry, with its flag set to false.
        AdRequestHolder[] requestHolders = {new AdRequestHolder(adIds, musicLibrary, false)};
        adConfigBuilder.requests.addAll(Arrays.asList(requestHolders));
        // 15000 ms, that is a 15-second limit for the primary request group.
        adConfigBuilder.timeoutMs = 15000L;
        builder.primaryRequests = adConfigBuilder;
        AdConfig4 adConfig4 = new AdConfig4();
        AdIds adIds2 = AdUnitIds.secondaryRequestIds;
        EmptyBase emptyBase = new EmptyBase();
        emptyBase.adIds = adIds2;
        // The secondary request entry is created in the disabled state.
        emptyBase.enabled = false;
        EmptyBase[] emptyBases = {emptyBase};
        adConfig4.requests.addAll(Arrays.asList(emptyBases));
        adConfig4.timeoutMs = 15000L;
        builder.secondaryRequests = adConfig4;
        // 6000 ms interval. This is non-negative, so the fallback below does not fire.
        builder.intervalMs = 6000;
        builder.enabled = true;
        builder.ratio = 0.2f;
        builder.handler = new Utils2(11);
        // These fallbacks only fill sections that are still null. Timeout, preload, open-ad and
        // both request sections were set above, so in this run only the caches and remote config
        // can fall through to defaults.
        if (builder.timeoutConfig == null) {
            builder.timeoutConfig = new TimeoutConfig();
        }
        if (builder.preloadOptions == null) {
            builder.preloadOptions = new PreloadOptions();
        }
        if (builder.openAdOptions == null) {
            OpenAdOptions defaultOpenAdOptions = builder.openAdOptions = new OpenAdOptions();
            // The default open-ad options exclude the ads SDK's own AdActivity.
            Class[] clsArr3 = {AdActivity.class};
            ArrayList excluded3 = defaultOpenAdOptions.excludedActivities;
            excluded3.removeAll(Arrays.asList(clsArr3));
            excluded3.addAll(Arrays.asList(clsArr3));
        }
        if (builder.primaryCache == null) {
            CacheOptions cacheOptions = new CacheOptions();
            // 3000000 ms is 50 minutes.
            cacheOptions.maxAgeMs = 3000000L;
            builder.primaryCache = cacheOptions;
        }
        if (builder.secondaryCache == null) {
            CacheOptions cacheOptions2 = new CacheOptions();
            cacheOptions2.maxAgeMs = 3000000L;
            builder.secondaryCache = cacheOptions2;
        }
        if (builder.primaryRequests == null) {
            builder.primaryRequests = new AdConfig2();
        }
        if (builder.secondaryRequests == null) {
            builder.secondaryRequests = new AdConfig4();
        }
        if (builder.remoteConfig == null) {
            RemoteConfig remoteConfig = new RemoteConfig();
            byte[] encoded = {};
            byte[] mask = {};
            int index = 0;
            int maskIndex = 0;
            while (index < 14) {
                if (maskIndex >= 8) {
                    maskIndex = 0;
                }
                encoded[index] ^= mask[maskIndex];
                index++;
                maskIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(encoded, charset);
            remoteConfig.name = ByteStrings.decode(new byte[]{},
                    new byte[]{});
            // The remote config gets a 30-second timeout and is enabled with both bounds at -1.
            remoteConfig.timeoutMs = 30000L;
            remoteConfig.group = ByteStrings.decode(new byte[]{}, new byte[]{});
            remoteConfig.channel = ByteStrings.decode(new byte[]{},
                    new byte[]{});
            remoteConfig.tag = ByteStrings.decode(new byte[]{}, new byte[]{});
            remoteConfig.enabled = true;
            remoteConfig.lowerBound = -1;
            remoteConfig.upperBound = -1;
            builder.remoteConfig = remoteConfig;
        }
        // A negative interval is replaced with 3000 ms. With the 6000 set above this branch is
        // skipped.
        if (builder.intervalMs < 0) {
            byte[] encoded = {};
            byte[] mask = {};
            int index = 0;
            int maskIndex = 0;
            while (index < 89) {
                if (maskIndex >= 8) {
                    maskIndex = 0;
                }
                encoded[index] ^= mask[maskIndex];
                index++;
                maskIndex++;
            }
            Charset charset2 = StandardCharsets.UTF_8;
            new String(encoded, charset2);
            builder.intervalMs = 3000;
        }
        AdSetting setting = new AdSetting();
        setting.appKey = ByteStrings.decode(new byte[]{}, new byte[]{});
        setting.timeoutMs = 6000L;
        setting.preloadOptions = null;
        setting.timeoutConfig = null;
        setting.primaryCache = null;
        setting.secondaryCache = null;
        setting.openAdOptions = null;
        setting.primaryRequests = null;
        setting.remoteConfig = null;
        setting.secondaryRequests = null;
        setting.intervalMs = -1;
        setting.retryDelayMs = 1000;
        setting.tagName = ByteStrings.decode(new byte[]{}, new byte[]{});
        setting.channelName = ByteStrings.decode(new byte[]{}, new byte[]{});
        setting.ratio = 1.0f;
        setting.sourceName = ByteStrings.decode(new byte[]{}, new byte[]{});
        ByteStrings.decode(new byte[]{}, new byte[]{});
        // Copies each builder field into the setting and overwrites every value assigned just
        // above. Builder fields not set in this method carry whatever the builder holds by
        // default.
        setting.appKey = builder.appKey;
        setting.timeoutMs = builder.timeoutMs;
        setting.preloadOptions = builder.preloadOptions;
        setting.timeoutConfig = builder.timeoutConfig;
        setting.primaryCache = builder.primaryCache;
        setting.secondaryCache = builder.secondaryCache;
        setting.openAdOptions = builder.openAdOptions;
        setting.primaryRequests = builder.primaryRequests;
        setting.remoteConfig = builder.remoteConfig;
        setting.secondaryRequests = builder.secondaryRequests;
        setting.intervalMs = builder.intervalMs;
        setting.retryDelayMs = builder.retryDelayMs;
        setting.tagName = builder.tagName;
        setting.channelName = builder.channelName;
        setting.ratio = builder.ratio;
        setting.sourceName = builder.sourceName;
        setting.extras = builder.extras;
        setting.handler = builder.handler;
        setting.enabled = builder.enabled;
        AdManager adManager = (AdManager) holder.manager;
        App app = this.app;
        // The started flag is set before the setting is checked or applied.
        adManager.started.set(true);
        if (setting instanceof AdSetting) {
            adManager.app = app;
            adManager.setting = setting;
            AtomicBoolean listenerAdded = adManager.listenerAdded;
            // getAndSet returns the old value, so only the first run on this manager adds the
            // lifecycle listener to the app.
            if (!listenerAdded.getAndSet(true)) {
                AdLifecycleListener listener = new AdLifecycleListener();
                app.listeners.add(listener);
            }
            // When the manager reports ads disabled, only the disabled task is posted and no init
            // work is scheduled.
            if (!adManager.isEnabled()) {
                TaskRunner.getInstance().post(new AdDisabledTask(0));
            } else {
                if (!listenerAdded.getAndSet(true)) {
                    AdLifecycleListener listener = new AdLifecycleListener();
                    app.listeners.add(listener);
                }
                // Runs init step 1. Step 2 runs only if isEnabled is still true when checked
                // again.
                TaskRunner.getInstance().execute(new AdInitTask(adManager, app, 1));
                if (adManager.isEnabled()) {
                    TaskRunner.getInstance().execute(new AdInitTask(adManager, app, 2));
                }
                // If the manager is already ready, step 0 is posted straight away. Otherwise a
                // prepare task runs first and carries a callback bound to this manager and app.
                if (adManager.ready.get()) {
                    TaskRunner.getInstance().post(new AdInitTask(adManager, app, 0));
                } else {
                    AdInitCallback initCallback = new AdInitCallback(0, adManager, app);
                    TaskRunner.getInstance().execute(new AdPrepareTask(adManager, app, initCallback, 0));
                }
            }
            return UnitValue.INSTANCE;
        }
        byte[] encoded = {};
        byte[] mask = {};
        int index = 0;
        int maskIndex = 0;
        while (index < 39) {
            if (maskIndex >= 8) {
                maskIndex = 0;
            }
            encoded[index] ^= mask[maskIndex];
            index++;
            maskIndex++;
        }
        Charset charset3 = StandardCharsets.UTF_8;
        String message = new String(encoded, charset3);
        throw new IllegalArgumentException(message);
    }
}
