/*
 * Packs a task code and four untyped slots into one Runnable, so many different deferred calls can
 * share a class. Each constructor fills target, arg1, arg2 and arg3 in its own order, and some fix
 * taskType themselves. run() then switches on taskType, casts each slot back to the type that case
 * expects, and acts. Most cases hand the slots straight to another method, while a few hold app
 * logic: sampling an ad-enable ratio, recording recent ad prices, loading lyrics, placing a popup
 * and showing a banner. A slot filled with the wrong type for its code fails with
 * ClassCastException when run() executes.
 */
package com.callevex.music.player.mp3.audio.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.transition.TransitionManager;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinFullscreenAdViewObserver;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinAd;
import com.basic.localmusic.bean.MusicSource;
import com.google.ads.mediation.mintegral.MintegralMediationAdapter;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.callevex.music.player.mp3.audio.App;
import com.callevex.music.player.mp3.audio.ui.popwindow.PopWindowMoreActionBase;
import com.callevex.music.player.mp3.audio.ui.view.lyricviewx.LyricViewX;
import com.callevex.music.player.mp3.audio.ui.viewholder.view.VhMusicBaseMiniPlayer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public final class TaskRunner implements Runnable {
    /**
     * Selects the branch in run(); codes 0 to 26 have their own cases, and any other value falls
     * to the default branch.
     */
    public final int taskType;
    /**
     * Usually the object the chosen call acts on; its expected type depends on taskType.
     */
    public final Object target;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Generic constructor taking the code first; arg1 is typed String here, so this form only
     * suits codes whose arg1 is a String or null.
     */
    public TaskRunner(int taskType, String arg1, Object target, Object arg2, Object arg3) {
        this.taskType = taskType;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Fixes code 19 and stores the activity in arg3 and the string in arg1, matching the slots
     * case 19 reads.
     */
    public TaskRunner(com.applovin.impl.b1 owner, com.applovin.impl.adview.a_2 adViewComponent, Activity activity, String value) {
        this.taskType = 19;
        this.target = owner;
        this.arg2 = adViewComponent;
        this.arg3 = activity;
        this.arg1 = value;
    }

    /**
     * Generic constructor with the code last; arg2 comes before arg1 in its parameters, so callers
     * must pass arguments in that order for them to land in the slots run() reads.
     */
    public TaskRunner(Object target, Object arg2, Object arg1, Object arg3, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.arg3 = arg3;
    }

    /**
     * Fixes code 8; the activity goes in arg2 and secondValue in arg3, the slots case 8 casts.
     */
    public TaskRunner(MaxFullscreenAdImpl maxFullscreenAdImpl, String firstValue, String secondValue, Activity activity) {
        this.taskType = 8;
        this.target = maxFullscreenAdImpl;
        this.arg1 = firstValue;
        this.arg3 = secondValue;
        this.arg2 = activity;
    }

    /**
     * Fixes code 17; case 17 reads the key from arg1, the container from arg2 and the cached ad
     * from arg3.
     */
    public TaskRunner(BannerAdManager bannerAdManager, String adKey, AdView adView, FrameLayout frameLayout, CachedAd cachedAd) {
        this.taskType = 17;
        this.target = bannerAdManager;
        this.arg1 = adKey;
        this.arg2 = frameLayout;
        this.arg3 = cachedAd;
    }

    /**
     * Fixes code 3 with the source as target.
     */
    public TaskRunner(String key, com.inmobi.media.C7 source, JSONObject json, String extra) {
        this.taskType = 3;
        this.arg1 = key;
        this.target = source;
        this.arg2 = json;
        this.arg3 = extra;
    }

    /**
     * Fixes code 6: arg1 holds the full list used when the state is ready, and arg3 holds the
     * lines appended otherwise.
     */
    public TaskRunner(String label, SharedFlowState sharedFlowState, LyricViewX lyricViewX, ArrayList fullLines, ArrayList appendLines) {
        this.taskType = 6;
        this.target = sharedFlowState;
        this.arg2 = lyricViewX;
        this.arg1 = fullLines;
        this.arg3 = appendLines;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0: {
                // Expects a DeferredActionTask target, the App in arg2, the preference key for the
                // ratio in arg1 and the key for the threshold in arg3.
                AdConfigManager manager = ((DeferredActionTask) this.target).owner;
                String adKey = manager.getConfig().adKey;
                boolean hasKey = BitMasks.isPresent(adKey);
                App app = (App) this.arg2;
                if (hasKey) {
                    ConfigCache configCache = ConfigSource.getInstance().configCache;
                    ConfigStorage activatedStorage = configCache.activatedStorage;
                    // The ratio comes from the activated snapshot first, then from the defaults
                    // snapshot, then falls back to 0.0; a JSONException at either level counts as
                    // missing.
                    ConfigSnapshot activated = ConfigCache.readSnapshot(activatedStorage);
                    Double defaultDouble = null;
                    Double primaryDouble;
                    if (activated != null) {
                        try {
                            primaryDouble = activated.values.getDouble(adKey);
                        } catch (JSONException exception) {
                            primaryDouble = null;
                        }
                    } else {
                        primaryDouble = null;
                    }
                    double doubleValue;
                    if (primaryDouble != null) {
                        // Listeners are notified only when the activated value is used, and they
                        // receive a fresh read of that snapshot.
                        configCache.notifyListeners(adKey, ConfigCache.readSnapshot(activatedStorage));
                        doubleValue = primaryDouble;
                    } else {
                        ConfigSnapshot defaults = ConfigCache.readSnapshot(configCache.defaultsStorage);
                        if (defaults != null) {
                            try {
                                defaultDouble = defaults.values.getDouble(adKey);
                            } catch (JSONException exception) {
                                // missing or non-numeric default falls back to 0
                            }
                        }
                        if (defaultDouble != null) {
                            doubleValue = defaultDouble;
                        } else {
                            Pattern pattern = ConfigCache.VALUE_PATTERN;
                            doubleValue = 0.0;
                        }
                    }
                    float ratio = (float) doubleValue;
                    manager.getConfig().ratio = ratio;
                    SharedPreferences.Editor editor = ContinuationUtils.editor(app);
                    editor.putFloat((String) this.arg1, ratio);
                    // commit() writes synchronously and blocks this thread until the write
                    // finishes.
                    editor.commit();
                    String thresholdKey = (String) this.arg3;
                    // With nothing stored, the default -1 fails the range test below, so the first
                    // run always draws a threshold.
                    float floatValue = ContinuationUtils.readFloat(app, thresholdKey, -1.0F);
                    // a stored threshold outside [0, 1] is replaced by a fresh random one
                    if (floatValue < 0.0F || floatValue > 1.0F) {
                        // The draw is one of the 100 values 0.00, 0.01 up to 0.99 and is persisted
                        // for later runs.
                        floatValue = ((float) new Random().nextInt(100)) * 1.0f / 100.0f;
                        SharedPreferences.Editor thresholdEditor = ContinuationUtils.editor(app);
                        thresholdEditor.putFloat(thresholdKey, floatValue);
                        thresholdEditor.commit();
                    }
                    // Because the stored threshold stays fixed, a ratio of 0.3 enables the 31
                    // threshold values from 0.00 to 0.30; a ratio of 1.0 enables all of them, and
                    // 0.0 enables only 0.00.
                    manager.enabled.set(ratio >= floatValue);
                }
                // These two calls run whether or not an ad key was present.
                try {
                    AdPriceUtils.syncSettings(app);
                    AdPriceUtils.initPreferences(app);
                    return;
                } catch (Exception exception) {
                    byte[] message = {};
                    byte[] key = {};
                    int index = 0;
                    int keyIndex = 0;
                    while (index < 49) {
                        if (keyIndex >= 8) {
                            keyIndex = 0;
                        }
                        message[index] = (byte) (message[index] ^ key[keyIndex]);
                        index++;
                        keyIndex++;
                    }
                    new String(message, StandardCharsets.UTF_8);
                    exception.printStackTrace();
                    return;
                }
            }
            case 1: {
                // Expects an EvalScope target, an AdValue in arg2, the ad key in arg1 and a
                // Context in arg3.
                EvalScope evalScope = (EvalScope) this.target;
                evalScope.getClass();
                AdValue adValue = (AdValue) this.arg2;
                // getValueMicros is divided by 1000, so 2,500 micros is recorded as 2.5.
                float valueMicros = (float) (((double) adValue.getValueMicros()) / 1000.0d);
                int defaultIndex = AdPriceUtils.DEFAULT_INDEX;
                String unitId = ((AdValueReporter) evalScope.reporter).unitId;
                ByteDecoder.decode(new byte[]{}, new byte[]{});
                ByteDecoder.decode(new byte[]{}, new byte[]{});
                ByteDecoder.decode(new byte[]{}, new byte[]{});
                adValue.getCurrencyCode();
                String adKey = (String) this.arg1;
                // Nothing is recorded for an empty or null key or for a negative value.
                if (!TextUtils.isEmpty(adKey) && !(valueMicros < 0.0F)) {
                    ByteDecoder.decode(new byte[]{}, new byte[]{});
                    ByteDecoder.decode(new byte[]{}, new byte[]{});
                    // Each ad key gets its own preference entry, formed by appending the key to a
                    // fixed prefix.
                    String prefKey = ByteDecoder.decode(new byte[]{}, new byte[]{}).concat(adKey);
                    Context context = (Context) this.arg3;
                    String readString = ContinuationUtils.readString(context, prefKey);
                    HashMap parseTimedPrices = AdPriceUtils.parseTimedPrices(readString);
                    // keep only the prices of the last 30 minutes
                    Iterator it = parseTimedPrices.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();
                        // An entry exactly 1,800,000 ms old is kept, since only ages strictly
                        // above that are removed; the clock is read again for each entry.
                        if (System.currentTimeMillis() - ((Long) entry.getKey()).longValue() > 1800000) {
                            it.remove();
                        }
                    }
                    // A second price in the same millisecond replaces the first, because the
                    // timestamp is the key.
                    parseTimedPrices.put(Long.valueOf(System.currentTimeMillis()), Float.valueOf(valueMicros));
                    StringBuilder sb = new StringBuilder();
                    // HashMap iteration is unordered, so entries are written in no particular time
                    // order; each one is the key, a one-byte separator, the value and a trailing
                    // space.
                    for (Map.Entry entry : (Set<Map.Entry>) parseTimedPrices.entrySet()) {
                        sb.append(entry.getKey());
                        byte[] separator = {106};
                        byte b = separator[0];
                        separator[0] = (byte) ((new byte[]{})[0] ^ b);
                        sb.append(new String(separator, StandardCharsets.UTF_8));
                        sb.append(entry.getValue());
                        sb.append(" ");
                    }
                    // The whole pruned map overwrites the stored string.
                    ContinuationUtils.writeString(context, prefKey, sb.toString());
                    return;
                }
                return;
            }
            case 2: {
                // Slots are read as the file in target, the codec in arg2, the spec in arg1 and
                // the error callback in arg3, which is the order FileCodec.write takes them.
                FileSpec fileSpec = (FileSpec) this.arg1;
                ErrorSink callback = (ErrorSink) this.arg3;
                FileCodec.write((File) this.target, (FileCodec) this.arg2, fileSpec, callback);
                return;
            }
            // This and the other one-line cases only cast the slots back and pass them on in the
            // callee's parameter order, which often differs from slot order.
            case 3:
                com.inmobi.media.C7.a((String) this.arg1, (com.inmobi.media.C7) this.target, (JSONObject) this.arg2, (String) this.arg3);
                return;
            case 4:
                ImageViewUtils.d((com.applovin.impl.sdk.j) this.target, (String) this.arg1, (ImageView) this.arg2, (Uri) this.arg3);
                return;
            case 5:
                InMobiSdk.a((Context) this.target, (SdkInitializationListener) this.arg2, (String) this.arg1, (JSONObject) this.arg3);
                return;
            case 6: {
                SharedFlowState sharedFlowState = (SharedFlowState) this.target;
                LyricViewX lyricViewX = (LyricViewX) this.arg2;
                NullGuard.checkParameter(lyricViewX, "");
                // When ready, the full list in arg1 is loaded and nothing else runs in this case.
                if (sharedFlowState.ready) {
                    lyricViewX.loadLyrics((ArrayList) this.arg1);
                    return;
                }
                // Otherwise the lines in arg3, if any, are appended to those already held. Layout
                // and drawing are then refreshed, and the load listener, if set, receives false.
                ArrayList arrayList = (ArrayList) this.arg3;
                if (arrayList != null && (!arrayList.isEmpty())) {
                    lyricViewX.lyricLines.addAll(arrayList);
                }
                lyricViewX.refreshLayout();
                lyricViewX.invalidate();
                ResultCallback callback = lyricViewX.onLoadedListener;
                if (callback != null) {
                    callback.invoke(false);
                    return;
                }
                return;
            }
            case 7: {
                Context context = (Context) this.arg1;
                com.applovin.impl.mediation.d.b bVar = (com.applovin.impl.mediation.d.b) this.arg3;
                MaxFullscreenAdImpl.j((MaxFullscreenAdImpl) this.target, (Activity) this.arg2, context, bVar);
                return;
            }
            case 8:
                MaxFullscreenAdImpl.c((MaxFullscreenAdImpl) this.target, (String) this.arg1, (String) this.arg3, (Activity) this.arg2);
                return;
            case 9:
                com.inmobi.media.Mc.b((com.inmobi.media.h) this.target, (AdConfig) this.arg2, (com.inmobi.media.Nc) this.arg1, (com.inmobi.media.N4) this.arg3);
                return;
            case 10: {
                // The dispatcher's window index is passed on with the period key from arg1 and the
                // load info from arg3.
                int windowIndex = ((MediaEventDispatcher) this.target).windowIndex;
                MediaLoadInfo loadInfo = (MediaLoadInfo) this.arg3;
                ((MediaEventListener) this.arg2).onMediaEvent(windowIndex, (MediaPeriodKey) this.arg1, loadInfo);
                return;
            }
            case 11:
                MediationServiceImpl.b((MediationServiceImpl) this.target, (com.applovin.impl.w2) this.arg2, (Long) this.arg1, (MaxAdListener) this.arg3);
                return;
            case 12:
                ((MintegralMediationAdapter) this.target).getClass();
                // The Mintegral init receives the map from arg2, the Context from arg1 and the
                // completion callback wrapped in a ConfigHolder.
                MintegralMediationAdapter.a.init((Map) this.arg2, (Context) this.arg1, new ConfigHolder((InitializationCompleteCallback) this.arg3, 11));
                return;
            case 13:
                // Both copy cases deliver to the File in arg3 and report through the FileCallback
                // in arg1; they differ only in reading from a File or from a StreamSource.
                FileOps.copyFromFile((File) this.target, (File) this.arg2, (FileCallback) this.arg1, (File) this.arg3);
                return;
            case 14:
                FileOps.copyFromStream((StreamSource) this.target, (FileSpec) this.arg2, (FileCallback) this.arg1, (File) this.arg3);
                return;
            case 15: {
                PopWindowMoreActionBase popWindow = (PopWindowMoreActionBase) this.target;
                MusicSource musicSource = (MusicSource) this.arg2;
                NullGuard.checkParameter(musicSource, "$musicSource");
                View locationView = (View) this.arg1;
                NullGuard.checkParameter(locationView, "$locationView");
                // locationXY must hold at least two entries: the anchor's x at index 0 and its y
                // at index 1.
                int[] locationXY = (int[]) this.arg3;
                // resetState and prepareView run before the y offset reads the root's measured
                // height.
                popWindow.resetState();
                View root = popWindow.getBinding().getRoot();
                NullGuard.checkValue(root, "getRoot(...)");
                CharTableTwo.prepareView(root);
                // below the threshold the popup opens under the anchor, otherwise above it
                popWindow.showAt(musicSource, locationView, popWindow.computeOffsetX(locationXY[0], locationView.getMeasuredWidth()), locationXY[1] <= popWindow.bottomThreshold ? locationView.getMeasuredHeight() : -popWindow.getBinding().getRoot().getMeasuredHeight());
                return;
            }
            case 16:
                AssetLoader.load((Context) this.target, (String) this.arg1, (AssetLoader) this.arg2, (LazyHolder) this.arg3);
                return;
            case 17: {
                String adKey = (String) this.arg1;
                BannerAdManager bannerAdManager = (BannerAdManager) this.target;
                // A callback registered for adKey must be a MiniPlayerAdCallback, or the cast
                // below fails.
                if (bannerAdManager.findCallback(adKey) != null) {
                    System.currentTimeMillis();
                    MiniPlayerAdCallback callback = (MiniPlayerAdCallback) bannerAdManager.findCallback(adKey);
                    callback.getClass();
                    // Unless ads are removed, the mini player animates its next layout change,
                    // lets the banner container wrap its content (height -2 is WRAP_CONTENT), and
                    // passes the click cover to prepareView.
                    if (!BitMasks.isAdsRemoved()) {
                        VhMusicBaseMiniPlayer player = callback.player;
                        View root = player.binding.getRoot();
                        NullGuard.checkValue(root, "getRoot(...)");
                        if (root instanceof ViewGroup) {
                            TransitionManager.beginDelayedTransition((ViewGroup) root);
                        }
                        ViewGroup.LayoutParams layoutParams = player.requireBinding().layoutAdBannerContainer.getLayoutParams();
                        layoutParams.height = -2;
                        player.requireBinding().layoutAdBannerContainer.setLayoutParams(layoutParams);
                        View layoutClickAdCover = player.requireBinding().layoutClickAdCover;
                        NullGuard.checkValue(layoutClickAdCover, "layoutClickAdCover");
                        CharTableTwo.prepareView(layoutClickAdCover);
                    }
                }
                // The container and banner steps run even when no callback is registered.
                FrameLayout frameLayout = (FrameLayout) this.arg2;
                // isShown is also false when an ancestor is hidden, and setting VISIBLE here
                // changes only the container itself.
                if (!frameLayout.isShown()) {
                    frameLayout.setVisibility(0);
                }
                bannerAdManager.showBanner(frameLayout, (CachedAd) this.arg3);
                return;
            }
            case 18: {
                ((BannerAdManager) this.target).getClass();
                BannerAdManager.getShared().getClass();
                // The request is built with a 60,000 ms (60 second) HTTP timeout and is loaded
                // into the AdView in arg3.
                AdManagerAdRequest build = ((AdManagerAdRequest.Builder) ((AdManagerAdRequest.Builder) this.arg2)
                        .setHttpTimeoutMillis(60000)).build();
                byte[] message = {};
                byte[] key = {};
                int index = 0;
                int keyIndex = 0;
                while (index < 51) {
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    message[index] = (byte) (message[index] ^ key[keyIndex]);
                    index++;
                    keyIndex++;
                }
                new String(message, StandardCharsets.UTF_8);
                ((AdSlotHolder) this.arg1).getClass();
                ((AdView) this.arg3).loadAd(build);
                return;
            }
            case 19:
                com.applovin.impl.b1.c((com.applovin.impl.b1) this.target, (com.applovin.impl.adview.a_2) this.arg2, (Activity) this.arg3, (String) this.arg1);
                return;
            case 20:
                com.applovin.impl.sdk.c.b((com.applovin.impl.sdk.c) this.target, (File) this.arg2, (com.applovin.impl.sdk.c.c_2) this.arg1, (com.applovin.impl.sdk.c.a_2) this.arg3);
                return;
            case 21:
                com.applovin.impl.f.a((com.applovin.impl.f) this.target, (com.applovin.impl.f.b) this.arg2, (String) this.arg1, (String) this.arg3);
                return;
            case 22:
                com.applovin.impl.mediation.g.o((com.applovin.impl.mediation.g) this.target, (MaxAdapterResponseParameters) this.arg2, (MaxAdFormat) this.arg1, (Activity) this.arg3);
                return;
            case 23:
                com.applovin.impl.mediation.g.b((com.applovin.impl.mediation.g) this.target, (MaxAdapter.OnCompletionListener) this.arg2, (MaxAdapterInitializationParameters) this.arg1, (Activity) this.arg3);
                return;
            case 24:
                com.applovin.impl.h2.c((com.applovin.impl.h2) this.target, (Context) this.arg1, (AppLovinFullscreenAdViewObserver) this.arg3, (ViewGroup) this.arg2);
                return;
            case 25: {
                AppLovinAdViewDisplayErrorCode errorCode = (AppLovinAdViewDisplayErrorCode) this.arg3;
                com.applovin.impl.l2.r((AppLovinAdViewEventListener) this.target, (AppLovinAd) this.arg2, (AppLovinAdView) this.arg1, errorCode);
                return;
            }
            case 26:
                com.inmobi.media.m6.a((com.inmobi.media.m6) this.target, (Context) this.arg2, (String) this.arg1, (com.inmobi.media.f6) this.arg3);
                return;
            default:
                // Any code without its own case, including negative values and values above 26,
                // ends up here.
                com.applovin.impl.z1.a((com.applovin.impl.z1) this.target, (String) this.arg1, (com.applovin.impl.y1) this.arg2, (JSONObject) this.arg3);
                return;
        }
    }
}
