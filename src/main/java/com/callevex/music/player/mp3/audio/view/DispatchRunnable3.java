/*
 * Packs many small deferred callbacks into one Runnable. The kind field picks a branch, and o1 and
 * o2 are cast to that branch's argument types, so a wrong pairing fails with ClassCastException
 * only when run() executes. Most branches pass both objects to a static helper or a listener. A
 * few do the work inline: applying a horizontal text gradient, handing a provider to a waiting
 * handler, adding to a lazily resolved set, or completing a future from a Callable. All three
 * fields are final and set once, so an instance can be posted to a handler or executor and run
 * later.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.widget.TextView;

import androidx.core.util.Consumer;
import androidx.lifecycle.DispatchQueue;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.callevex.music.player.mp3.audio.App;
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.gmascar.models.BiddingSignals;

import java.util.concurrent.Callable;

import org.json.JSONObject;

/**
 * Runs one of several deferred actions, chosen by {@code kind}, on two captured objects.
 */
public final class DispatchRunnable3 implements Runnable {
    /**
     * Branch selector for run(). o1 and o2 hold that branch's two arguments, which are cast only
     * when the branch runs.
     */
    public final int kind;
    public final Object o1;
    public final Object o2;

    public DispatchRunnable3(int kind, Object o1, Object o2) {
        this.kind = kind;
        this.o1 = o1;
        this.o2 = o2;
    }

    /**
     * While the set is unresolved (resolved is null), the provider itself is queued in pending;
     * otherwise its value is fetched at once with get() and added to resolved. Holding the set's
     * lock keeps the null check and the add together, so other code that locks the same object
     * cannot slip in between them.
     */
    private final void deliverResult() {
        LazySetProvider lazyset = (LazySetProvider) o1;
        ElementsIntoSetProvider elementprovider = (ElementsIntoSetProvider) o2;
        synchronized (lazyset) {
            if (lazyset.resolved == null) {
                lazyset.pending.add(elementprovider);
            } else {
                lazyset.resolved.add(elementprovider.get());
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.inmobi.media.A7.a(o1, (com.inmobi.media.A7) o2);
                return;
            case 1:
                ContextTask.execute((Context) o1, (ContextTask) o2);
                return;
            // Using break here and in case 8 has the same effect as return, because nothing
            // follows the switch.
            case 2:
                ((InitListener) o1).onResult((SelectionResult) o2);
                break;
            case 3:
                ResultListener selectionReceiver = (ResultListener) o1;
                // A null receiver is tolerated, and the result is then dropped without being read.
                if (selectionReceiver != null) {
                    SelectionResult result = (SelectionResult) o2;
                    selectionReceiver.onResult(result);
                    return;
                }
                return;
            case 4:
                // The app's onAdsInitialized() runs before the listener receives its result.
                MobileAdsInitListener injector = (MobileAdsInitListener) o1;
                ((App) o2).onAdsInitialized();
                injector.onResult(new SelectionResult(null, 7));
                return;
            case 5:
                MobileAdsInitListener injector2 = (MobileAdsInitListener) o1;
                InitializationStatus initializationStatus = (InitializationStatus) o2;
                injector2.onResult(new SelectionResult(initializationStatus, 7));
                return;
            case 6:
                AdConfigManager runtime = (AppRuntime) o1;
                runtime.getClass();
                // Posts the wrapped task to the main thread after the configured delay in
                // milliseconds. The getClass() call above throws early if runtime is null.
                new Handler(Looper.getMainLooper()).postDelayed(new SwitchRunnable((TypedWrapper) o2, 0), runtime.getConfig().delayMillis);
                return;
            case 7:
                ConfigLoader inits = (ConfigLoader) o1;
                AdConfigManager configs = inits.configManager;
                String show = configs.getConfig().key;
                // The config key names the long to fetch. When hasText rejects the key, nothing is
                // read, cached or stored.
                if (BitMasks.hasText(show)) {
                    long showId = ConfigSource.getInstance().getLong(show);
                    configs.getConfig().value = showId;
                    String prefsShow = configs.getConfig().key;
                    // The fetched value is cached in the config and also persisted under the same
                    // key. commit() writes synchronously on this thread, unlike apply().
                    SharedPreferences.Editor editor = PrefsStore.edit((App) o2);
                    editor.putLong(prefsShow, showId);
                    editor.commit();
                }
                return;
            case 8:
                ConsumerDispatcher.deliver((ConsumerDispatcher) o1, (Consumer) o2);
                break;
            case 9:
                AppLovinAdServiceImpl.f((AppLovinAdLoadListener) o1, (com.applovin.impl.sdk.ad.b) o2);
                return;
            case 10:
                AppLovinAdServiceImpl.e((AppLovinAdServiceImpl) o1, (com.applovin.impl.p1) o2);
                return;
            case 11:
                AppLovinAdapterAdViewListener listener = (AppLovinAdapterAdViewListener) o1;
                AppLovinAd ad = (AppLovinAd) o2;
                AppLovinAdapterAdViewListener.a(listener, ad);
                return;
            case 12:
                AppLovinFullscreenActivity activity = (AppLovinFullscreenActivity) o1;
                Long l = (Long) o2;
                AppLovinFullscreenActivity.b(activity, l);
                return;
            case 13:
                PlaybackEventRelay relay = (PlaybackEventRelay) o1;
                int sdkInt = DeviceInfo.sdkInt;
                EventCollector collector = relay.renderer.player.analyticsCollector;
                // Reaches the analytics collector through the relay's renderer and player, then
                // sends it an event stamped with a freshly created event time.
                collector.sendEvent(collector.createEventTime(), 1013, new EventAction(17));
                return;
            case 14:
                DownloadErrorRelay.notifyError((DownloadErrorTarget) o1, (DownloadException) o2);
                return;
            case 15:
                DownloadFailureRelay.notifyFailure((DownloadFailureRelay) o1, (DownloadException) o2);
                return;
            case 16:
                DownloadIssueRelay.notifyIssue((DownloadIssueTarget) o1, (DownloadException) o2);
                return;
            case 17:
                TextView textView = (TextView) o1;
                int[] iArr = (int[]) o2;
                Paint textPaint = textView.getPaint();
                // The gradient spans the measured text width horizontally and the text size
                // vertically, with the colors spread evenly because positions is null. For
                // example, text 120 px wide at size 40 px gives a gradient from (0,0) to (120,40),
                // and CLAMP repeats the end colors beyond that. Text changed later keeps the old
                // span until this runs again.
                float measureText = textPaint.measureText(textView.getText().toString());
                float textSize = textView.getTextSize();
                Shader.TileMode tileMode = Shader.TileMode.CLAMP;
                textPaint.setShader(new LinearGradient(0.0f, 0.0f, measureText, textSize, iArr, null, tileMode));
                // Forces a redraw so the new shader takes effect.
                textView.invalidate();
                return;
            case 18:
                BiddingBaseManager.a((BiddingBaseManager) o1, (BiddingSignals) o2);
                return;
            case 19:
                BiddingBaseManager.b((BiddingBaseManager) o1, (String) o2);
                return;
            case 20:
                CommonInitAwaitingGetHeaderBiddingToken.a((CommonInitAwaitingGetHeaderBiddingToken) o1, (String) o2);
                return;
            case 21:
                DelegatingProvider provider2 = (DelegatingProvider) o1;
                ElementsIntoSetProvider setProvider = (ElementsIntoSetProvider) o2;
                // Only a provider still holding the LARGE_CACHE placeholder may be set. A second
                // call throws before anything is changed.
                if (provider2.delegate != DelegatingProvider.LARGE_CACHE) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                PendingHandler cache;
                // The pending handler is taken and cleared, and the delegate is swapped, under the
                // provider's lock. The handler itself is called after the lock is released.
                synchronized (provider2) {
                    cache = provider2.cache;
                    provider2.cache = null;
                    provider2.delegate = setProvider;
                }
                // The handler that waited for the provider gets it now.
                cache.handle(setProvider);
                return;
            case 22:
                deliverResult();
                return;
            case 23:
                ThreadSettings settings = (ThreadSettings) o1;
                // The priority and the optional StrictMode policy are applied to the current
                // thread before the task runs, and both stay in effect on that thread after it
                // returns.
                android.os.Process.setThreadPriority(settings.priority);
                StrictMode.ThreadPolicy policy = settings.threadPolicy;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                Runnable task = (Runnable) o2;
                task.run();
                return;
            case 24:
                ErrorRelay.deliver((ErrorTarget) o1, (Throwable) o2);
                return;
            case 25:
                UriLoader loader = (UriLoader) o1;
                // The loading flag is cleared before load() is called, so load() sees the loader
                // as idle.
                loader.loading = false;
                Uri uri = (Uri) o2;
                loader.load(uri);
                return;
            case 26:
                Callable callable = (Callable) o1;
                MultiModeCallback delivery = (MultiModeCallback) o2;
                // The future is taken from the callback's target field. Whatever call() returns,
                // null included, completes it normally. Any Exception completes it exceptionally,
                // while an Error is not caught and escapes run().
                ResolvableFuture result2 = (ResolvableFuture) delivery.target;
                try {
                    result2.set(callable.call());
                    return;
                } catch (Exception throwable) {
                    result2.setException(throwable);
                    return;
                }
            case 27:
                DispatchQueue dispatchqueue = (DispatchQueue) o1;
                Runnable task2 = (Runnable) o2;
                DispatchQueue.a(dispatchqueue, task2);
                return;
            case 28:
                com.inmobi.media.E0.a((Context) o1, (com.inmobi.media.E0) o2);
                return;
            // Every kind not matched above, including 29 and any negative value, lands here.
            default:
                com.inmobi.media.E0.a((com.inmobi.media.E0) o1, (JSONObject) o2);
                return;
        }
    }
}
