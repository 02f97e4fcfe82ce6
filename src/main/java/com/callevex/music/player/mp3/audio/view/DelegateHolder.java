/*
 * Acts as one holder class for many unrelated roles: type picks the role at construction and value
 * holds the object that role works on. Each method casts value to the type it expects, so calling
 * it on a holder of another role fails with ClassCastException. The roles cover object pooling
 * over an ArrayDeque, a LinkedHashMap entry store, a cached thread pool, accessors over an app
 * runtime, Pangle interstitial callback forwarding, Glide loader factory building and an in-app
 * review request. showInterstitial and requestInAppReview are the long flows; the other methods
 * delegate in one or two steps.
 */
package com.callevex.music.player.mp3.audio.view;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.google.ads.mediation.pangle.renderer.PangleInterstitialAd;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.callevex.music.player.mp3.audio.App;
import com.callevex.music.player.mp3.audio.ui.popwindow.PopDialogScore;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Multi-purpose holder: {@link #type} selects the role and {@link #value} holds the object it works on.
 */
public final class DelegateHolder
        implements
        AdHandle,
        ObjectFactory,
        AdCallback,
        ThreadHook,
        PAGInterstitialAdInteractionListener,
        ModelLoaderFactory,
        AdLoadedListener,
        Loader,
        UriResolver
{
    /** 类型标识符 */
    public final int type;
    public static volatile DelegateHolder instance;
    /**
     * Has type 1 and a null value, because the two-argument constructor never assigns value.
     */
    public static final DelegateHolder defaultInstance = new DelegateHolder(1, false);
    public Object value;

    /**
     * flag is ignored and value stays null.
     */
    public DelegateHolder(int type, boolean flag) {
        this.type = type;
    }

    /** Creates the container that the given type works on. */
    public DelegateHolder(int type) {
        this.type = type;
        // Types 5, 7, 8 and 10 get an ArrayDeque, ArrayList, LinkedHashMap and HashMap
        // respectively. Any other type, for example 3, falls to a CopyOnWriteArrayList.
        switch (type) {
            case 5:
                this.value = new ArrayDeque<>();
                return;
            case 7:
                this.value = new ArrayList<>();
                return;
            case 8:
                this.value = new LinkedHashMap<>();
                return;
            case 10:
                this.value = new HashMap<>();
                return;
            default:
                this.value = new CopyOnWriteArrayList<>();
        }
    }

    public DelegateHolder(RejectedTaskHandler handler) {
        this.type = 16;
        // A core size of 0, an unbounded maximum and a SynchronousQueue hand each task straight to
        // an idle thread or to a new one. Idle threads end after 60 seconds, and handler receives
        // tasks the pool rejects.
        this.value = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), handler);
    }

    public DelegateHolder(Object value, int type) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final UriFetcher resolve(Uri uri) {
        return new ContentUriFetcher(1, uri, (ContentResolver) this.value);
    }

    @Override
    public final Object getValue() {
        return value;
    }

    public final void afterExecute(ProxyTask task) {
        if (CacheManager.debugEnabled) {
            "afterExecute, ProxyTask: ".concat(String.valueOf(task));
        }

        // The request id selects the set of tasks still pending for that request. Removing the
        // finished task while holding the requestSets lock keeps the set consistent with threads
        // that add or remove tasks at the same time.
        int requestId = task.getRequestId();
        Object lock = ((LocalSocketServer) this.value).requestSets;
        synchronized (lock) {
            Set pending = (Set) ((LocalSocketServer) this.value).requestSets.get(requestId);
            if (pending != null) {
                pending.remove(task);
            }
        }

    }

    public final LocalEntry putEntry(LocalEntry entry, String key) {
        // Returns the entry previously stored under key, or null. Insertion order is kept, and
        // putting an existing key again does not move it.
        return (LocalEntry) ((LinkedHashMap) this.value).put(key, entry);
    }

    public final Snapshot toSnapshot() {
        return new Snapshot((LinkedHashMap) this.value);
    }

    @Override
    public final void teardown() {
    }

    @Override
    public final Object construct() {
        // Always throws, carrying value as the message and code 8, so this factory never produces
        // an object.
        throw new JsonWrapperException((String) this.value, 8);
    }

    /**
     * 获取 Context
     *
     * @return Context
     **/
    public final Context getContext() {
        // Each runtime accessor returns null or false when value holds no runtime, instead of
        // throwing.
        AdConfigManager manager = ((AppRuntime) this.value);
        return manager != null ? manager.getContext() : null;
    }

    /**
     * 获取 App
     *
     * @return App
     **/
    public final App getApp() {
        AdConfigManager manager = ((AppRuntime) this.value);
        return manager != null ? manager.app : null;
    }

    /**
     * 获取 AdSetting 对象
     *
     * @return AdSetting
     **/
    public final AdSetting getSettings() {
        AdConfigManager manager = ((AppRuntime) this.value);
        return manager == null ? null : manager.getSettings();
    }

    @Override
    public final Object get() {
        // Requires value to be a Context. The cast matches the "connectivity" system service name.
        return (ConnectivityManager) ((Context) this.value).getSystemService("connectivity");
    }

    public final AdRemoteConfig getRemoteConfig() {
        AdConfigManager manager = ((AppRuntime) this.value);
        return manager != null ? manager.getSettings().remoteConfig : null;
    }

    public final boolean isReady() {
        AdConfigManager manager = ((AppRuntime) this.value);
        boolean ready;
        if (manager != null) {
            ready = manager.isReady();
        } else {
            ready = false;
        }

        return ready;
    }

    public final PooledObject acquire() {
        PooledObject pooled;
        // The deque is its own lock, and release uses the same lock.
        synchronized (((ArrayDeque) this.value)) {
            pooled = (PooledObject) ((ArrayDeque) this.value).poll();
        }

        // An empty pool yields a new object, so acquire never returns null.
        if (pooled == null) {
            pooled = new PooledObject();
        }

        return pooled;
    }

    public final void release(PooledObject pooled) {
        synchronized (((ArrayDeque) this.value)) {
            // Caps the pool at 10 objects. An object released into a full pool is simply not kept.
            if (((ArrayDeque) this.value).size() < 10) {
                ((ArrayDeque) this.value).offer(pooled);
            }

        }
    }

    @Override
    public final void onAdLoaded() {
        AdLoadContext loadContext = (AdLoadContext) this.value;
        ((ConcurrentHashMap) ((AdMap) loadContext.map).entries).put(((AdKey) loadContext.key).id, (AdValue) loadContext.value);
    }

    @Override
    public final ModelLoaderFactory2 build(ClassRegistry registry) {
        // Type 13 builds a ResourceLoader from the Resources in value and the registry's
        // Uri-to-AssetFileDescriptor loader. Every other type returns a ResourceLoaderFactory
        // around this holder.
        switch (type) {
            case 13:
                ModelLoaderFactory2 loaderFactory2 = registry.build(Uri.class, AssetFileDescriptor.class);
                Resources resources = (Resources) this.value;

                return new ResourceLoader(resources, loaderFactory2);
            default:
                return new ResourceLoaderFactory(this);
        }

    }

    @Override
    public final void onAdDismissed() {
        PangleInterstitialAd ad = (PangleInterstitialAd) this.value;
        // g is the ad's mediation callback. Each of these three callbacks does nothing when g is
        // null.
        final MediationAdCallback callback = ad.g;
        if (callback != null) {
            callback.onAdClosed();
        }

    }

    @Override
    public final void onAdClicked() {
        PangleInterstitialAd ad = (PangleInterstitialAd) this.value;
        final MediationAdCallback callback = ad.g;
        if (callback != null) {
            callback.reportAdClicked();
        }

    }

    @Override
    public final void onAdShowed() {
        PangleInterstitialAd ad = (PangleInterstitialAd) this.value;
        final MediationAdCallback callback = ad.g;
        if (callback != null) {
            // Opening and impression are reported together when the ad is shown.
            callback.onAdOpened();
            ad.g.reportAdImpression();
        }

    }

    public final AdHandle showInterstitial(TypedWrapper callback) {
        // There are three paths. When the runtime is not ready, the request is deferred through
        // TaskRunner as action 6. When it is ready but app is null, only a string is built.
        // Otherwise every stored ad is shown, the ad SDKs are set up and a readiness poller is
        // scheduled.
        AdConfigManager manager = (AppRuntime) value;
        if (manager != null) {
            if (!manager.isReady()) {
                TaskRunner.getInstance().run(new PendingAction(6, manager, callback));
            } else if (manager.app == null) {
                byte[] key = new byte[]{33, 102, -128, -64, -8, 89, -65, 104, 20, 109, -43, -123, -13, 84, -77,
                        104, 12, 108, -43, -62, -54, 85, -110, 104, 17, 101, -111, -90, -22, 82, -92, 114, 10,
                        112, -37, -121, -18, 69, -111, 121, 58, 124, -100, -116, -17, 84, -94, 53, 81, 39, -105,
                        -107, -30, 93, -76, 53, 25, 121, -123, -52, -85, 80, -76, 95, 13, 96, -103, -124, -18,
                        67, -7, 63, 88, 111, -100, -110, -8, 69, -68, 100, 89};
                byte[] keyB = new byte[]{120, 9, -11, -32, -117, 49, -48, 29};
                int i = 0;

                for (int j = 0; i < 81; ++j) {
                    if (j >= 8) {
                        j = 0;
                    }

                    key[i] ^= keyB[j];
                    ++i;
                }

                byte[] dec = key;
                Charset charset = StandardCharsets.UTF_8;
                new String(dec, charset);
            } else {
                byte[] key = new byte[]{-118, 95, -72, 47, 92, -24, 78, -126, -66, 82, -107, 47, 84, -11,
                        12, -80, -71, 94, -107, 36, 80, -29, 109, -92, -72};
                byte[] keyB = new byte[]{-53, 59, -7, 75, 49, -121, 44, -64};
                int i = 0;

                for (int j = 0; i < 25; ++j) {
                    if (j >= 8) {
                        j = 0;
                    }

                    key[i] ^= keyB[j];
                    ++i;
                }

                byte[] dec = key;
                Charset charset = StandardCharsets.UTF_8;
                new String(dec, charset);

                // The helper's unit is shown first, then the splash, interstitial, reward and
                // banner ads that exist, then every native and feed request.
                if (AdHelper.getInstance().isEnabled()) {
                    AdHelper.getInstance().getConfig().unit.show();
                }

                if (manager.getSettings().splash.ad != null) {
                    manager.getSettings().splash.ad.show();
                }

                if (manager.getSettings().interstitial.ad != null) {
                    manager.getSettings().interstitial.ad.show();
                }

                if (manager.getSettings().reward.ad != null) {
                    manager.getSettings().reward.ad.show();
                }

                if (manager.getSettings().banner.ad != null) {
                    manager.getSettings().banner.ad.show();
                }

                for (AdRequest3 request : (ArrayList<AdRequest3>) manager.getSettings().nativeAds.items) {
                    request.ad.show();
                }

                for (AdRequest3 request : (ArrayList<AdRequest3>) manager.getSettings().feed.items) {
                    request.ad.show();
                }

                // When the helper is enabled, it is configured with a ContentSelectionAdapter over
                // its unit and the splash ad is preloaded. Otherwise AdManager is initialized
                // under its lock with a null second argument.
                if (AdHelper.getInstance().isEnabled()) {
                    AdHelper helper = AdHelper.getInstance();
                    App app = manager.app;
                    AdUnit unit = helper.getConfig().unit;
                    helper.configure(app, new ContentSelectionAdapter(unit, false, true));
                    if (manager.getSettings().splash.ad != null) {
                        AdManager.getInstance().preload(manager.app, manager.getSettings().splash.ad);
                    }
                } else {
                    AdManager adManager = AdManager.getInstance();
                    App app = manager.app;
                    synchronized (adManager.lock) {
                        adManager.initialize(app, null);
                    }
                }

                int timeoutMillis = manager.getSettings().timeoutMillis;
                int delayMillis = manager.getSettings().delayMillis;

                AdUnit readyCheck = new AdUnit(2, manager, callback);
                // The Handler binds to the calling thread's Looper. The poller first runs after
                // delayMillis and receives the readiness check, startTime, timeoutMillis and the
                // handler.
                Handler handler = new Handler();
                long startTime = System.currentTimeMillis();
                handler.postDelayed(new PlayerReadyPoller(readyCheck, startTime, timeoutMillis, handler), delayMillis);
            }
            // Returns the runtime itself, or null when value holds none.
            return manager;
        }
        return null;
    }

    public void requestInAppReview(Activity activity, DelegateHolder dialogHolder) {
        // Without an activity no review flow can start, so the app's store page is opened from the
        // score dialog's activity instead.
        if (activity == null) {
            byte[] encoded = new byte[]{109, 118, 21, -20, -103, -24, -97, -36, 44, 124, 18, -91, -127, -12, -121, -55};
            byte[] mask = new byte[]{12, 21, 97, -123, -17, -127, -21, -91};
            int i = 0;

            for (int j = 0; i < 16; ++j) {
                if (j >= 8) {
                    j = 0;
                }

                encoded[i] ^= mask[j];
                ++i;
            }

            byte[] decoded = encoded;
            Charset charset = StandardCharsets.UTF_8;
            new String(decoded, charset);
            Activity dialogActivity = ((PopDialogScore) dialogHolder.value).activity;
            LazyFactory.openAppPage(dialogActivity, dialogActivity.getPackageName());
        } else {
            Context applicationContext = activity.getApplicationContext();
            // Prefers the application context and falls back to the activity only when the
            // application context is null.
            Context context = applicationContext == null ? activity : applicationContext;

            PlayReviewManager reviewManager = new PlayReviewManager(context);
            com.google.android.play.core.review.b reviewClient = new com.google.android.play.core.review.b(reviewManager);
            // value is overwritten with the review client, so whatever this holder held before is
            // replaced.
            value = reviewClient;
            PlayReviewManager client = reviewClient.a;
            ReviewLogger logger = PlayReviewManager.logger;
            logger.debug("requestInAppReview (%s)", client.packageName);
            Task task;
            // A null connection means the Play Store service is unavailable, so the task fails at
            // once with error -1. The message reads "Review Error(-1): " followed by the table
            // text for -1 and its reference link, or by nothing when -1 has no entry.
            if (client.connection == null) {
                Object[] args = new Object[0];
                if (Log.isLoggable("PlayCore", 6)) {
                    ReviewLogger.format(logger.tag, "Play Store app is either not installed or not the official version", args);
                }
                Locale locale = Locale.getDefault();
                Integer errorCode = -1;
                HashMap messages = ReviewErrorCodes.messages;
                Integer lookupCode = -1;
                String message = String.format(locale, "Review Error(%d): %s", errorCode,
                        !messages.containsKey(lookupCode) ? ""
                        : StringUtils.concat((String) messages.get(lookupCode),
                        " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#",
                        (String) ReviewErrorCodes.anchors.get(lookupCode), ")"));
                Status status = new Status(-1, message);
                task = Tasks.forException(new ReviewApiException(status));
            } else {
                TaskCompletionSource source = new TaskCompletionSource<>();
                ReviewServiceConnection connection = client.connection;
                ReviewRequestRunnable request = new ReviewRequestRunnable(client, source, source, 0);
                // The source is registered as pending on the connection before anything is posted,
                // and a TaskCallback is attached to its task under the same lock.
                synchronized (connection.lock) {
                    connection.pendingSources.add(source);
                    source.getTask().addOnCompleteListener(new TaskCallback(connection, source, false, 22));
                }
                synchronized (connection.lock) {
                    // getAndIncrement counts requests. A previous count above zero only logs that
                    // the service is already connected.
                    if (connection.connectionCount.getAndIncrement() > 0) {
                        ReviewLogger connectionLogger = connection.logger;
                        Object[] args = new Object[0];
                        if (Log.isLoggable("PlayCore", 3)) {
                            ReviewLogger.format(connectionLogger.tag, "Already connected to the service.", args);
                        }
                    }
                }
                ReviewRequestRunnable post = new ReviewRequestRunnable(connection, source, request, 1);
                // The request runs on the connection's handler, and the caller receives the
                // source's task.
                connection.getHandler().post(post);
                task = source.getTask();
            }

            // The failed path and the posted path both finish in ReviewCompleteListener with this
            // holder, the dialog holder and the activity.
            ReviewCompleteListener finalCompleteListener = new ReviewCompleteListener(this, dialogHolder, activity, 6);
            task.addOnCompleteListener(finalCompleteListener);
        }

    }
}
