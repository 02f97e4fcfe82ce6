/*
 * A Runnable that carries a receiver, an argument and an extra object, and when run casts them to
 * the types its taskId branch expects and forwards them to one helper, listener or callback.
 * Creating one captures an ad SDK call, a media or config load, a lyric load, a web view action or
 * a settings parse so that a queue or executor can run it later. Branches 20 and 21 chain: case 20
 * reads and parses a config file, then schedules a case 21 runnable that delivers the results and
 * runs a cleanup task. Each branch casts without checks, so the creator must pair taskId with
 * objects of the right types, or run throws ClassCastException.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Intent;
import android.os.Handler;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.callevex.music.player.mp3.audio.App;
import com.callevex.music.player.mp3.audio.ui.view.lyricviewx.LyricViewX;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.load.LoadOperationState;
import com.unity3d.services.core.properties.SdkProperties;

import java.util.ArrayList;
import java.util.Map;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

/** Runs one deferred action; {@code taskId} selects which one. */
public final class TaskRunnable2 implements Runnable {
    /**
     * Values 0 to 28 have their own cases, and any other value falls to the default branch, which
     * forwards to the Unity Ads web view helper.
     */
    public final int taskId;
    /**
     * Target of the deferred call; its concrete type depends on taskId, for example CallDispatcher
     * in case 9 or LyricViewX in case 14.
     */
    public final Object receiver;
    /**
     * First payload, for example the App in cases 0 and 20 or the file path in case 14.
     */
    public final Object argument;
    /**
     * Second payload, usually a callback or listener; case 14 accepts null here as a missing
     * extension.
     */
    public final Object extra;

    /**
     * Fixes taskId to 9, the transport scheduling branch; the TaskContext parameter is accepted
     * but not stored.
     */
    public TaskRunnable2(CallDispatcher receiver, CacheKey2 key, TaskContext context, PendingEvent event) {
        this.taskId = 9;
        this.receiver = receiver;
        this.argument = key;
        this.extra = event;
    }

    /**
     * General constructor; taskId must match the casts its branch applies to the three objects.
     */
    public TaskRunnable2(Object receiver, Object argument, Object extra, int taskId) {
        this.taskId = taskId;
        this.receiver = receiver;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                AppRuntime runtime = (AppRuntime)this.receiver;
                runtime.getClass();
                // Installs a new LoadState on the runtime before any config check, so the pending
                // state is replaced even when loading does not start.
                LoadState loadState = (LoadState)(runtime.pendingState = new LoadState((LoadCallback)this.extra, 1));
                if (runtime.getConfig() != null) {
                    runtime.getConfig().getClass();
                    // start runs when the config is disabled or StartupGate reports the App not
                    // ready; with an enabled config and a ready gate, or with no config, nothing
                    // starts here.
                    if (!runtime.getConfig().enabled || !StartupGate.isReady((App)this.argument)) {
                        runtime.start((App)this.argument, null, loadState);
                    }
                }
                break;
            case 1:
                ErrorCodes error = (ErrorCodes)this.receiver;
                String message = (String)this.argument;
                ErrorHandler callback = (ErrorHandler)this.extra;
                // Passes the error code, its message and the handler to the shared reporter.
                ErrorReporter.report(error, message, callback);
                break;
            case 2:
                AppLovinAdLoadListener listener = (AppLovinAdLoadListener)this.argument;
                AppLovinAd ad = (AppLovinAd)this.extra;
                AppLovinAdServiceImpl.g((AppLovinAdServiceImpl)this.receiver, ad, listener);
                break;
            case 3:
                AppLovinError error1 = (AppLovinError)this.argument;
                AppLovinAdLoadListener listener1 = (AppLovinAdLoadListener)this.extra;
                AppLovinAdServiceImpl.b((AppLovinAdServiceImpl)this.receiver, error1, listener1);
                break;
            case 4:
                LoadRequest loadRequest = (LoadRequest)this.argument;
                FileLoadCallback callback1 = (FileLoadCallback)this.extra;
                FileLoader.load((FileLoader)this.receiver, loadRequest, callback1);
                break;
            case 5:
                CallbackDispatcher callback2 = (CallbackDispatcher)this.receiver;
                callback2.getClass();
                int apiLevel = PlatformInfo.apiLevel;
                AnalyticsReporter analytics = callback2.callback.player.analytics;
                // Sends analytics event id 1010 with EventAction(16) on the reporter's current
                // session; case 26 takes the same path with id 1022 and PlayerEvent(0).
                analytics.notifyEvent(analytics.getSession(), 1010, new EventAction(16));
                break;
            case 6:
                LoadRequest request = (LoadRequest)this.argument;
                ErrorCallback errorCallback = (ErrorCallback)this.extra;
                FileLoaderHelper.load((FileLoaderImpl)this.receiver, request, errorCallback);
                break;
            case 7:
                ((BiConsumer)this.receiver).accept((String)this.argument, (ResultValue)this.extra);
                break;
            case 8:
                ConfigRequest config = (ConfigRequest)this.argument;
                ConfigCallback extra = (ConfigCallback)this.extra;
                ConfigLoaderHelper.load((ConfigLoader)this.receiver, config, extra);
                break;
            case 9:
                CacheKey2 cacheKey = (CacheKey2)this.argument;
                // The cache key's key string names the transport backend to look up.
                String backendName = cacheKey.key;
                PendingEvent event = (PendingEvent)this.extra;
                CallDispatcher dispatcher1 = (CallDispatcher)this.receiver;
                dispatcher1.getClass();
                Logger logger = CallDispatcher.logger;

                try {
                    TransportBackend backend = dispatcher1.transport.get(backendName);
                    // An unregistered backend name only logs a warning, and the event is not
                    // posted.
                    if (backend == null) {
                        String error2 = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(error2);
                        new IllegalArgumentException(error2);
                    } else {
                        // The backend encodes the event first, and the DispatchTask posted to the
                        // listener queue carries the encoded event, not the original.
                        PendingEvent encoded = ((EventEncoder)backend).encode(event);
                        Listener listener2 = dispatcher1.listener;
                        DispatchTask task = new DispatchTask(dispatcher1, cacheKey, encoded, 2);
                        ((TaskQueue)listener2).post(task);
                    }
                } catch (Exception e) {
                    // Any exception from lookup, encoding or posting is logged here, so none
                    // reaches the thread running this task.
                    logger.warning("Error scheduling event " + e.getMessage());
                }
                break;
            case 10:
                AdLoadRequest adRequest = (AdLoadRequest)this.argument;
                AdLoadCallback adCallback = (AdLoadCallback)this.extra;
                com.inmobi.media.E0.a((com.inmobi.media.E0)this.receiver, adRequest, adCallback);
                break;
            case 11:
                Intent intent = (Intent)this.argument;
                TaskCompletionSource task2 = (TaskCompletionSource)this.extra;
                IntentHandler handler = (IntentHandler)this.receiver;
                handler.getClass();
                // The finally block completes the TaskCompletionSource with null even if handle
                // throws, so anything waiting on its Task is released while the exception still
                // propagates.
                try {
                    handler.handle(intent);
                } finally {
                    task2.setResult(null);
                }
                break;
            case 12:
                Map map = (Map)this.argument;
                com.inmobi.media.Qb callback3 = (com.inmobi.media.Qb)this.extra;
                com.inmobi.media.Lb.c((String)this.receiver, map, callback3);
                break;
            case 13:
                UnityAds.UnityAdsLoadError error3 = (UnityAds.UnityAdsLoadError)this.argument;
                String errorCallback2 = (String)this.extra;
                LoadOperationState.b((LoadOperationState)this.receiver, error3, errorCallback2);
                break;
            case 14:
                int LYRIC_TAG = LyricViewX.lyricTag;
                LyricViewX view = (LyricViewX)this.receiver;
                NullSafety.checkParameter(view, "");
                view.reset();
                StringBuilder uriStr = new StringBuilder("file://");
                String path = (String)this.argument;
                uriStr.append(path);
                String extPath = (String)this.extra;
                if (extPath != null) {
                    uriStr.append("#");
                    uriStr.append(extPath);
                }

                String urlStr = uriStr.toString();
                NullSafety.checkExpression(urlStr, "toString(...)");
                // The view is reset first, then ActionRunnable2 gets the path, the optional
                // extension, the view and the built URL and runs on a new WorkerThread that starts
                // at once.
                ActionRunnable2 runnable2 = new ActionRunnable2(path, extPath, view, urlStr);
                WorkerThread thread = new WorkerThread(runnable2);
                thread.start();
                break;
            case 15:
                MaxAdViewImpl.b((MaxAdViewImpl)this.receiver, (com.applovin.impl.mediation.ads.a_2.a_3)this.argument, (com.applovin.impl.mediation.d.b)this.extra);
                break;
            case 16:
                MaxFullscreenAdImpl.b.a((MaxFullscreenAdImpl.b)this.receiver, (String)this.argument, (MaxError)this.extra);
                break;
            case 17:
                PeriodQueue queue = (PeriodQueue)this.receiver;
                queue.getClass();
                // Takes the current period list from the source and stores a snapshot copy of it
                // in the period state.
                PeriodList periodPositions = ((PeriodSource)this.argument).getPeriods();
                AnalyticsReporter listener3 = queue.listener;
                PlaybackHandler handlerWrapper = listener3.playbackHandler;
                handlerWrapper.getClass();
                PeriodInfoUpdate infoQueue = listener3.periodState;
                infoQueue.getClass();
                infoQueue.periods = PeriodSnapshot.copyOf(periodPositions);
                // With an empty list, firstPeriodId and readingPeriodId keep their earlier values;
                // otherwise the first entry becomes firstPeriodId and the extra key becomes
                // readingPeriodId.
                if (!periodPositions.isEmpty()) {
                    infoQueue.firstPeriodId = (PeriodKey)periodPositions.get(0);
                    PeriodKey position = (PeriodKey)this.extra;
                    position.getClass();
                    infoQueue.readingPeriodId = position;
                }

                // loadingPeriodId is computed only while unset, from the snapshot, the first
                // period id and the current period.
                if ((PeriodKey)infoQueue.loadingPeriodId == null) {
                    infoQueue.loadingPeriodId = PeriodInfoUpdate.createPeriod(handlerWrapper, (PeriodSnapshot)infoQueue.periods, (PeriodKey)infoQueue.firstPeriodId, (Period)infoQueue.period);
                }

                // Applies the update at the playback handler's current position.
                infoQueue.applyUpdate(handlerWrapper.getPosition());
                break;
            case 18:
                EventDispatcher dispatcher = (EventDispatcher)this.receiver;
                int eventType = dispatcher.eventType;
                MediaEventListener eventListener = (MediaEventListener)this.argument;
                LoadInfo loadInfo = (LoadInfo)this.extra;
                // Forwards the dispatcher's own event type and media period id together with the
                // load info carried in extra.
                eventListener.onEvent(eventType, dispatcher.mediaPeriodId, loadInfo);
                break;
            case 19:
                com.inmobi.media.N7.a((com.inmobi.media.N7)this.receiver, (com.inmobi.media.T7)this.argument, (ViewGroup)this.extra);
                break;
            case 20:
                ViewAdHelper viewAdHelper = (ViewAdHelper)this.receiver;
                viewAdHelper.getClass();
                AdLogger.toText(new byte[]{}, new byte[]{});
                ResultCallback callbackResult = (ResultCallback)this.extra;
                App app = (App)this.argument;
                // A null App sets the helper state to 2 and reports failure without reading the
                // file.
                if (app == null) {
                    viewAdHelper.state.set(2);
                    callbackResult.onFailed();
                } else {
                    String fileContent;

                    try {
                        // Reads the text at the helper's path and transforms it with TextCodec's
                        // key; any failure is printed and treated as empty content, so parsing
                        // still runs.
                        String rawContent = AppUtils.readText(app, viewAdHelper.path);
                        AdLogger.toText(new byte[]{}, new byte[]{});
                        fileContent = TextCodec.transform(rawContent, TextCodec.key);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        fileContent = "";
                    }

                    // Parsing runs on this thread; delivery is scheduled as a case 21 runnable
                    // whose follow-up is a CleanupTask in mode 0.
                    ArrayList configs = viewAdHelper.parseItems(fileContent, app);
                    CleanupTask task3 = new CleanupTask(viewAdHelper, app, callbackResult, 0);
                    TaskRunner2.getInstance().schedule(new TaskRunnable2(callbackResult, configs, task3, 21));
                }
                break;
            case 21:
                ResultCallback callback4 = (ResultCallback)this.receiver;
                ArrayList configs2 = (ArrayList)this.argument;
                // Results reach the callback only when the list is non-empty, but the cleanup task
                // runs in both cases.
                if (!configs2.isEmpty()) {
                    callback4.onResults(configs2);
                }

                CleanupTask task4 = (CleanupTask)this.extra;
                TaskExecutor.execute(task4);
                break;
            case 22:
                ProgressiveMediaLoader loader = (ProgressiveMediaLoader)this.receiver;
                LoadState holder = loader.extractorFactory;
                String url = (String)this.argument;
                // The loader's holder value is the ItemLoader whose cached URL is replaced by the
                // argument.
                ItemLoader manager = (ItemLoader)holder.value;
                manager.cachedUrl = url;
                Response response = (Response)this.extra;
                ParsedValue messages = response.getValue();
                ItemConfig config2 = manager.config;
                // A non-null parsed value is stored under the response index in the receiver's
                // pending messages and marks the config dirty; flush runs either way.
                if (messages != null) {
                    ItemSession session = config2.session;
                    int index = response.getIndex();
                    RtspReceiver receiver = session.receiver;
                    receiver.pendingMessages.put(index, messages);
                    config2.dirty = true;
                }

                config2.flush();
                break;
            case 23:
                IUnityAdsInitializationListener listener4 = (IUnityAdsInitializationListener)this.receiver;
                UnityAds.UnityAdsInitializationError error4 = (UnityAds.UnityAdsInitializationError)this.argument;
                String errorMessage = (String)this.extra;
                SdkProperties.a(listener4, error4, errorMessage);
                break;
            case 24:
                ErrorNotifier notify = (ErrorNotifier)this.receiver;
                String salt = (String)this.argument;
                String extraInfo = (String)this.extra;
                ErrorNotifier.report(notify, salt, extraInfo);
                break;
            case 25:
                SessionManager manager2 = (SessionManager)this.receiver;
                String jsonString = (String)this.argument;
                BitMasks callback5 = (BitMasks)this.extra;
                manager2.getClass();

                try {
                    // Holding the manager's lock keeps other synchronized users of the manager out
                    // while settings are replaced and parsed.
                    synchronized (manager2) {
                        AdSettings settings = new AdSettings();
                        settings.adsEnabled = false;
                        settings.bannerEnabled = false;
                        settings.interstitialEnabled = true;
                        settings.retryCount = -1;
                        settings.rewardEnabled = false;
                        // Settings are installed on the manager before parsing, so an exception
                        // part way through leaves a partly filled object in place.
                        manager2.settings = settings;
                        ArrayList testDevices = new ArrayList();
                        JSONObject json = new JSONObject(jsonString);
                        settings.adsEnabled = json.optBoolean(AdLogger.toText(new byte[]{}, new byte[]{}));
                        settings.bannerEnabled = json.optBoolean(AdLogger.toText(new byte[]{}, new byte[]{}));
                        // optBoolean gives false for a missing key, so interstitialEnabled is
                        // overwritten only when its key exists, which keeps its true default
                        // otherwise.
                        if (json.has(AdLogger.toText(new byte[]{}, new byte[]{}))) {
                            settings.interstitialEnabled = json.optBoolean(AdLogger.toText(new byte[]{}, new byte[]{}));
                        }

                        // A missing or non-numeric retry key falls back to -1, the same value as
                        // the default.
                        settings.retryCount = json.optInt(AdLogger.toText(new byte[]{}, new byte[]{}), -1);
                        settings.rewardEnabled = json.optBoolean(AdLogger.toText(new byte[]{}, new byte[]{}));
                        settings.appId = json.optString(AdLogger.toText(new byte[]{}, new byte[]{}));
                        settings.timeoutSeconds = json.optInt(AdLogger.toText(new byte[]{}, new byte[]{}));
                        settings.adUnitId = json.optString(AdLogger.toText(new byte[]{}, new byte[]{}));
                        settings.placementId = json.optString(AdLogger.toText(new byte[]{}, new byte[]{}));
                        settings.locale = json.optString(AdLogger.toText(new byte[]{}, new byte[]{}));
                        settings.countryCode = json.optString(AdLogger.toText(new byte[]{}, new byte[]{}));
                        settings.versionName = json.optString(AdLogger.toText(new byte[]{}, new byte[]{}));
                        settings.sdkVersion = json.optString(AdLogger.toText(new byte[]{}, new byte[]{}));
                        JSONArray devices = json.optJSONArray(AdLogger.toText(new byte[]{}, new byte[]{}));
                        if (devices != null) {
                            // Each device entry becomes one RequestParams with five string fields,
                            // each set to empty first and then filled from the entry with
                            // optString.
                            for (int i = 0; i < devices.length(); i++) {
                                RequestParams test = new RequestParams();
                                test.value1 = "";
                                test.value2 = "";
                                test.value3 = "";
                                test.value4 = "";
                                test.value5 = "";
                                // getJSONObject throws if an entry is not an object, which sends
                                // control to the failure path below.
                                JSONObject deviceJson = devices.getJSONObject(i);
                                test.value1 = deviceJson.optString(AdLogger.toText(new byte[]{}, new byte[]{}));
                                test.value2 = deviceJson.optString(AdLogger.toText(new byte[]{}, new byte[]{}));
                                test.value3 = deviceJson.optString(AdLogger.toText(new byte[]{}, new byte[]{}));
                                test.value4 = deviceJson.optString(AdLogger.toText(new byte[]{}, new byte[]{}));
                                test.value5 = deviceJson.optString(AdLogger.toText(new byte[]{}, new byte[]{}));
                                testDevices.add(test);
                            }
                        }

                        settings.testDeviceIds = testDevices;
                        // On success, SettingsTask runs in mode 0 through TaskRunner2; the catch
                        // below schedules mode 1 instead.
                        SettingsTask task5 = new SettingsTask(manager2, callback5, 0);
                        TaskRunner2.getInstance().schedule(task5);
                    }
                } catch (Exception e1) {
                    // Malformed JSON or any other parse error prints its trace and reports failure
                    // through SettingsTask mode 1.
                    e1.printStackTrace();
                    SettingsTask task6 = new SettingsTask(manager2, callback5, 1);
                    TaskRunner2.getInstance().schedule(task6);
                }
                break;
            case 26:
                CallbackDispatcher dispatcher2 = (CallbackDispatcher)this.receiver;
                dispatcher2.getClass();
                int apiLevel2 = PlatformInfo.apiLevel;
                AnalyticsReporter analytics2 = dispatcher2.callback.player.analytics;
                analytics2.notifyEvent(analytics2.getSession(), 1022, new PlayerEvent(0));
                break;
            case 27:
                WebController webController = (WebController)this.receiver;
                WebView webView = (WebView)this.argument;
                String url2 = (String)this.extra;
                // Hands the web view and string to WebController's static runScript with the
                // controller.
                WebController.runScript(webController, webView, url2);
                break;
            case 28:
                WebController webController2 = (WebController)this.receiver;
                Handler handler3 = (Handler)this.argument;
                WebView view2 = (WebView)this.extra;
                // Attaches the web view through WebController using the given handler.
                WebController.attach(webController2, handler3, view2);
                break;
            default:
                // Any taskId without its own case lands here and forwards a URL string and a
                // ValueCallback to the Unity Ads web view helper.
                com.unity3d.services.core.webview.WebView webView2 = (com.unity3d.services.core.webview.WebView)this.receiver;
                String readyUrl = (String)this.argument;
                ValueCallback functionEvaluate = (ValueCallback)this.extra;
                com.unity3d.services.core.webview.WebView.a(webView2, readyUrl, functionEvaluate);
        }
    }
}
