/*
 * Loads Google Mobile Ads native ads and binds them into container views, keyed by a per-container
 * tag string. `loadAd` registers the caller's `AdSlot` and request state under that key and
 * reports the request. If a usable cached ad exists, it binds it through `populateNativeAdView`
 * and `attachAdView`; otherwise it either parks a load in `pendingLoads` or submits one to
 * `TaskScheduler`. `showAd`, `hideAd` and `destroyAd` drive the container lifecycle by setting the
 * key's count to 1, 2 and 3. `loadAdWith` does a container-less preload under the empty key "".
 * `currentAdType` is 4 (the `getAdType` value) after a cached ad is shown and -1 after a hide or
 * destroy.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.SearchActivity;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/**
 * 原生广告管理器 - 处理原生广告的加载、展示和管理
 */
public final class NativeAdManager extends BaseAdManager implements SearchLayoutAttacher {

    // 单例实例
    public static final NativeAdManager INSTANCE = new NativeAdManager();

    // 延迟加载任务列表
    public HashMap pendingLoads;
    // 当前广告类型
    public int currentAdType;

    /**
     * Starts with no parked loads and `currentAdType` at -1, the same value `hideAd` and
     * `destroyAd` reset it to.
     */
    public NativeAdManager() {
        this.pendingLoads = new HashMap<>();
        this.currentAdType = -1;
    }

    /**
     * 加载原生广告
     */
    public static void loadNativeAd(NativeAdManager adManager, Context context, String adUnitId, String placement, int count, NativeAd.OnNativeAdLoadedListener listener, AdListener adListener) {
        // Holds the manager's monitor only while the builder is set up and handed off. The builder
        // gets the loaded-ad listener here, but the build and load happen later inside
        // `NativeAdLoadTask`, which also receives the count and the `AdListener`.
        synchronized (adManager) {
            AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(context, adUnitId);
            adLoaderBuilder.forNativeAd(listener);

            // 开始加载广告并设置回调
            TaskScheduler.getInstance().execute(new NativeAdLoadTask(adManager, adUnitId, placement, adLoaderBuilder, adListener, count));
        }
    }

    /**
     * 配置原生广告视图
     */
    public static void populateNativeAdView(NativeAdBinder itemNativeLayoutBinding, AdLoadResult wrapper, AdChoicesView imageView, AdSlot adCallback, ViewGroup frameLayout) {
        // The `AdSlot` carries the layout config, so without it nothing is bound.
        if (adCallback == null) {
            return;
        }

        // Each config getter may return either a ready view or an Integer. The branches below
        // accept both: a view is used directly, and an Integer is inflated or looked up by id.
        ConfigHolder itemBuilder = adCallback.layoutConfig;
        View inflatedView = null;

        // 获取广告布局视图
        if (itemBuilder.getLayout() instanceof View) {
            inflatedView = (View) itemBuilder.getLayout();
        } else if (itemBuilder.getLayout() instanceof Integer && frameLayout != null) {
            // Inflates with attachToRoot false, because the layout is added to the binder's
            // `adView` at the end rather than to `frameLayout`.
            inflatedView = LayoutInflater.from(frameLayout.getContext())
                    .inflate(((Integer) itemBuilder.getLayout()).intValue(), frameLayout, false);
        }

        // Stops when no layout could be resolved, for instance an Integer layout with a null
        // `frameLayout`, or when the binder has no `adView` to hold it.
        if (inflatedView == null || itemNativeLayoutBinding.adView == null) {
            return;
        }

        // 查找各组件视图
        TextView headlineView = null;
        TextView bodyView = null;
        ImageView iconView = null;
        TextView callToActionView = null;

        if (itemBuilder.getHeadlineView() instanceof TextView) {
            headlineView = (TextView) itemBuilder.getHeadlineView();
        } else if (itemBuilder.getHeadlineView() instanceof Integer) {
            // Integer ids are looked up inside the inflated layout only; an id that is not there
            // yields null, and the binder then gets null for that view.
            headlineView = (TextView) inflatedView.findViewById(((Integer) itemBuilder.getHeadlineView()).intValue());
        }

        if (itemBuilder.getBodyView() instanceof TextView) {
            bodyView = (TextView) itemBuilder.getBodyView();
        } else if (itemBuilder.getBodyView() instanceof Integer) {
            bodyView = (TextView) inflatedView.findViewById(((Integer) itemBuilder.getBodyView()).intValue());
        }

        if (itemBuilder.getIconView() instanceof ImageView) {
            iconView = (ImageView) itemBuilder.getIconView();
        } else if (itemBuilder.getIconView() instanceof Integer) {
            iconView = (ImageView) inflatedView.findViewById(((Integer) itemBuilder.getIconView()).intValue());
        }

        if (itemBuilder.getCallToActionView() instanceof TextView) {
            callToActionView = (TextView) itemBuilder.getCallToActionView();
        } else if (itemBuilder.getCallToActionView() instanceof Integer) {
            callToActionView = (TextView) inflatedView.findViewById((Integer) itemBuilder.getCallToActionView());
        }

        // 配置广告容器
        itemNativeLayoutBinding.nativeAd = wrapper.nativeAd;
        // Marks the binder as populated before the views are set; the call-to-action text below is
        // only filled in when this flag and `nativeAd` are both set.
        itemNativeLayoutBinding.populated = true;
        itemNativeLayoutBinding.setHeadlineView(headlineView);
        itemNativeLayoutBinding.setBodyView(bodyView);
        itemNativeLayoutBinding.setIconView(iconView);

        // 配置行动号召按钮
        if (callToActionView != null && itemNativeLayoutBinding.adView != null) {
            itemNativeLayoutBinding.adView.setCallToActionView(callToActionView);
            if (itemNativeLayoutBinding.nativeAd != null && itemNativeLayoutBinding.populated) {
                callToActionView.setText(itemNativeLayoutBinding.nativeAd.getCallToAction());
            }
        }

        // 设置广告对象
        if (itemNativeLayoutBinding.adView != null) {
            // The binder's `nativeAd` becomes `wrapper.getAd()`, the same object handed to
            // `NativeAdView.setNativeAd`.
            itemNativeLayoutBinding.nativeAd = (NativeAd) wrapper.getAd();
            itemNativeLayoutBinding.adView.setNativeAd((NativeAd) wrapper.getAd());
        }

        // 添加广告视图到容器
        if (inflatedView.getParent() != null) {
            ((ViewGroup) inflatedView.getParent()).removeView(inflatedView);
        }

        // The layout was detached from any old parent just above, since an Android view can have
        // only one parent. Clearing the `adView` first leaves it holding only this layout.
        itemNativeLayoutBinding.adView.removeAllViews();
        itemNativeLayoutBinding.adView.addView(inflatedView);
    }

    // XOR 解码
    public static String decodeString() {
        byte[] data = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < 10) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        return new String(data, StandardCharsets.UTF_8);
    }

    /**
     * Gives the native-ad section of the app settings; `showAd` reads its `cacheDuration`, and
     * `getAdManager` returns it.
     */
    public static AdConfig4 getAdConfig() {
        return AppRuntime.instance.getSettings().nativeConfig;
    }

    /**
     * 加载原生广告
     */
    public final void loadAd(Context context, AdRequestState adRequest, AdSlot adCallback) {
        // When ads are disabled, the container is set to GONE so it takes no space, and no request
        // is made.
        AdManager2Holder runtime = AppRuntime.instance;
        if (!runtime.isEnabled()) {
            if (adRequest != null && adRequest.getContainer() != null) {
                adRequest.getContainer().setVisibility(View.GONE);
            }
            return;
        }

        // A null request returns here without registering or loading anything.
        if (adRequest == null) {
            // XOR 解码（结果未使用）
            byte[] data = {};
            byte[] key = {};
            int index = 0;
            int keyIndex = 0;
            while (index < 26) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                data[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            new String(data, StandardCharsets.UTF_8);
            return;
        }

        // 检查广告请求有效性
        if (adRequest.getContainer() == null) {
            return;
        }

        // 获取场景名称并判断是否是重新加载
        Object tag = adRequest.getContainer().getTag();
        // A container whose tag is null or empty counts as new, and only then is its count set to
        // 1 below.
        boolean needLoader = tag == null || tag.toString().isEmpty();
        WeakReference<Context> contextRef = new WeakReference<>(context);
        // This key is used for every callback, holder, count and delay lookup in the rest of this
        // method.
        String adKey = BaseAdManager.getOrCreateTag(adRequest);

        // Registration happens under the shared lock so it cannot interleave with other
        // registrations. A key for which `isSpecialCount` is true is left untouched.
        synchronized (lock) {
            if (isSpecialCount(adKey)) {
                return;
            }

            // 设置广告计数
            if (needLoader) {
                setCount(adKey, 1);
            }

            // 处理广告回调
            if (findCallback(adKey) == null) {
                // Only the first `AdSlot` stored for a key is kept; later `adCallback` arguments
                // for the same key are ignored. `setCallback` then uses the stored one.
                putCallback(adKey, adCallback);
            }

            // 设置当前回调和持有者信息
            setCallback((AdSlot) findCallback(adKey));
            putHolder(adKey, adRequest);
            setSceneName((AdUnit) adRequest.adUnit, adKey);

            if (!adRequest.isReshow) {
                // Requests are reported only on a first show; `showAd` sets `isReshow` before
                // calling back in, so reshows are not counted again.
                reportRequest(contextRef.get(), (AdUnit) adRequest.adUnit, (String) adRequest.placement);
            }

            // 加载并显示广告组
            loadGroupAd(adRequest.getContainer());
        }

        // 添加广告值上报
        AdUnit reportedUnit = (AdUnit) adRequest.adUnit;
        String decoded = decodeString();
        byte[] reportData = {};
        byte[] reportKey = {};
        int reportKeyIndex = 0;
        int reportIndex = 0;
        while (reportIndex < 9) {
            if (reportKeyIndex >= 8) {
                reportKeyIndex = 0;
            }
            reportData[reportIndex] ^= reportKey[reportKeyIndex];
            reportIndex++;
            reportKeyIndex++;
        }
        AdValueReporter.resolveValue(context, reportedUnit, decoded, new String(reportData, StandardCharsets.UTF_8));

        // If the context has been collected or the unit has no id at index 1, the key's delay is
        // set to 2 and loading stops.
        if (contextRef.get() == null || TextUtils.isEmpty(((AdUnit) adRequest.adUnit).getUnitId(1))) {
            // 如果广告配置无效，设置错误延迟并停止加载
            setDelay((AdUnit) adRequest.adUnit, adKey, 2);
            return;
        }

        // 设置布局状态
        ViewLayoutWatcher watcher = ViewLayoutWatcher.INSTANCE;
        // The container is watched before the cache check; the cached path below unwatches it
        // again once the ad is delivered.
        watcher.watch(adRequest.getContainer(), new AdLoadCallback2(this, adCallback, adRequest, adKey, 1));

        // 检查缓存中是否有可用广告
        AdLoadResult wrapper = (AdLoadResult) getOrLoadAd((AdUnit) adRequest.adUnit, adKey);

        // 如果缓存中有有效广告，直接使用
        if (wrapper != null && !isExpired(adRequest) && !adRequest.needsReload) {
            // If the key's callback has been removed meanwhile, for example by `destroyAd`, the
            // cached ad is not shown.
            if (findCallback(adKey) != null) {
                if (!adRequest.isReshow) {
                    reportShow(contextRef.get(), (AdUnit) adRequest.adUnit, (String) adRequest.placement);
                }

                // 显示广告
                AdUnit adUnit = (AdUnit) adRequest.adUnit;
                // Scene state and the callback are cleared only when the unit has no pending task;
                // otherwise they are kept for that task.
                if (pendingTasks.get(adUnit) == null) {
                    clearSceneState(adKey);
                    clearCallback(adKey);
                }

                currentAdType = 4;

                // 创建广告视图
                NativeAdBinder binding = new NativeAdBinder(contextRef.get());
                AdChoicesView imageView = new AdChoicesView(contextRef.get());
                // Each display gets a fresh binder and `AdChoicesView`, attached to the wrapper
                // before `onAdLoaded`, so the callback already sees them.
                wrapper.binder = binding;
                wrapper.adChoicesView = imageView;

                watcher.unwatch(adRequest.getContainer());
                ((AdSlot) findCallback(adKey)).onAdLoaded(wrapper);

                AdSlot adsSdk = (AdSlot) findCallback(adKey);
                ConfigHolder currentAd = adsSdk.layoutConfig;

                // 填充广告视图
                populateNativeAdView(binding, wrapper, imageView, (AdSlot) findCallback(adKey), adRequest.getContainer());

                // 将广告附加到视图
                attachAdView(wrapper, binding, adRequest.getContainer());
                loadGroupAd(adRequest.getContainer());
            }
            return;
        }

        // 检查网络连接
        if (!NetworkUtils.isConnected()) {
            // XOR 解码（结果未使用）
            byte[] data = {};
            byte[] key = {};
            int keyIndex = 0;
            int index = 0;
            while (index < 53) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                data[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            new String(data, StandardCharsets.UTF_8);
            return;
        }

        // 开始加载广告
        if (!adRequest.isReshow) {
            // A first request records FALSE for the unit, and a reshow removes the entry; `hideAd`
            // later removes only a FALSE entry.
            flags.put((AdUnit) adRequest.adUnit, Boolean.FALSE);
        } else {
            flags.remove((AdUnit) adRequest.adUnit);
        }

        // Both flags are cleared, so the next call through `showAd` starts from a fresh state.
        adRequest.needsReload = false;
        adRequest.isReshow = false;

        // 开始加载
        ((AdUnit) adRequest.adUnit).resetState();

        // 定义加载回调
        AdEventListener2 loadListener = new AdEventListener2(this, adRequest, adCallback, contextRef);
        AdLoadCallbackTwo loadCallback = new AdLoadCallbackTwo(this, adRequest, contextRef, adRequest, adCallback);

        synchronized (lock) {
            // A non-zero delay is reset to 0 and the unit's ad listener is removed, then the code
            // goes on to load immediately. Otherwise the load is scheduled for later.
            if (adRequest.needsReload || getDelay((AdUnit) adRequest.adUnit, adKey) != 0) {
                removeAdListener((AdUnit) adRequest.adUnit);
                setDelay((AdUnit) adRequest.adUnit, adKey, 0);
            } else {
                // XOR 解码（结果未使用）
                byte[] data = {};
                byte[] key = {};
                int index = 0;
                int keyIndex = 0;
                while (index < 24) {
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    data[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                new String(data, StandardCharsets.UTF_8);

                // 设置加载回调
                scheduleLoad((AdUnit) adRequest.adUnit, loadListener);
                // `pendingLoads` keeps one callback per `AdUnit`; a newer put replaces the older
                // one, and an immediate load below removes it.
                pendingLoads.put((AdUnit) adRequest.adUnit, loadCallback);
                return;
            }
        }

        // 安排加载时间
        long currentTime = System.currentTimeMillis();
        ((AdUnit) adRequest.adUnit).setLoadTime(currentTime);

        // 清除之前的状态
        pendingLoads.remove((AdUnit) adRequest.adUnit);

        // XOR 解码（结果未使用）
        byte[] data = {};
        byte[] key = {};
        int keyIndex = 0;
        int index = 0;
        while (index < 15) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        new String(data, StandardCharsets.UTF_8);

        // 取消计划的任务
        cancelScheduled((AdUnit) adRequest.adUnit);

        // 清除场景状态
        clearSceneState(adKey);
        // Scene state and the callback for the key are cleared before the async start, so the load
        // begins from a clean slate.
        clearCallback(adKey);

        // The actual request runs asynchronously; `NativeAdLoadStarter` receives both callbacks to
        // report success or failure.
        TaskScheduler.getInstance().submit(new NativeAdLoadStarter(this, contextRef, adRequest, loadCallback, loadListener));
    }

    /**
     * 将广告视图附加到容器
     */
    public final void attachAdView(AdLoadResult ad, NativeAdBinder binding, ViewGroup stateView) {
        // A null container is ignored.
        if (stateView != null) {
            View adView = binding.adView;
            if (adView != null) {
                NativeAdView nativeAdView = null;

                // 从视图组中查找现有的NativeAdView
                if (stateView.getChildCount() > 0) {
                    // Finds only the first `NativeAdView` child, which is then compared with the
                    // binder's `adView`.
                    int childCount = stateView.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        View view = stateView.getChildAt(i);
                        if (view instanceof NativeAdView) {
                            nativeAdView = (NativeAdView) view;
                            break;
                        }
                    }
                }

                // 检查是否已经正确附加
                if (nativeAdView == adView && adView.getParent() != null && adView.getParent() == stateView) {
                    // XOR 解码（结果未使用）
                    byte[] data = {};
                    byte[] key = {};
                    int index = 0;
                    int keyIndex = 0;
                    while (index < 46) {
                        if (keyIndex >= 8) {
                            keyIndex = 0;
                        }
                        data[index] ^= key[keyIndex];
                        index++;
                        keyIndex++;
                    }
                    new String(data, StandardCharsets.UTF_8);

                    // When the same `adView` is already a child of this container, the ad is only
                    // refreshed and marked shown, and the holder state is updated without
                    // re-adding the view.
                    loadGroupAd(stateView);
                    ad.markShown();

                    // 更新持有者状态
                    putHolderState((AdRequestState) getHolder(stateView.getTag().toString()), stateView.getTag().toString(), ad);
                    return;
                }
            }

            // 移除其他原生广告视图
            removeNativeAdViews(stateView);
            // Existing ad views are removed first, so a key for which `isSpecialCount` is true
            // leaves the container without an ad.
            if (stateView.getTag() != null && isSpecialCount(stateView.getTag().toString())) {
                return;
            }

            // Clears `NativeAdView` children from the `adView`'s current parent, so the `adView`
            // is detached from another container before `addView`.
            removeNativeAdViews((ViewGroup) binding.adView.getParent());

            // Stops watching the container before the ad is added and shown.
            ViewLayoutWatcher.INSTANCE.unwatch(stateView);

            // 添加广告视图
            stateView.addView(binding.adView);

            // 确保父视图可见
            stateView.setVisibility(View.VISIBLE);

            // Group state is refreshed after the view is visible, and the wrapper is then marked
            // shown.
            loadGroupAd(stateView);
            ad.markShown();

            // 更新持有者状态
            putHolderState((AdRequestState) getHolder(stateView.getTag().toString()), stateView.getTag().toString(), ad);
        }
    }

    /**
     * 移除指定视图组中的所有原生广告视图
     */
    public final void removeNativeAdViews(ViewGroup viewGroup) {
        // Null or empty groups are ignored.
        if (viewGroup != null && viewGroup.getChildCount() > 0) {
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View view = viewGroup.getChildAt(i);
                if (view instanceof NativeAdView) {
                    viewGroup.removeView(view);
                }
            }
        }
    }

    /**
     * 实现SearchLayoutAttacher接口，预加载广告
     */
    @Override
    public final void loadAdWith(AdRequest3 request, AdCallbackListener listener) {
        // This preload path has no container, so it uses "" as the key for the cache and delay
        // lookups below.
        EmptyBase request2 = (EmptyBase) request;
        AdManager2Holder singleton = AppRuntime.instance;

        // The listener gets null when ads are disabled, the request or unit is missing, or the
        // unit has no id at index 1.
        if (!singleton.isEnabled() || request2 == null ||
                request2.adUnit == null || TextUtils.isEmpty(request2.adUnit.getUnitId(1))) {
            listener.onResult(null);
            return;
        }

        // 检查网络连接
        if (!NetworkUtils.isConnected()) {
            // XOR 解码（结果未使用）
            byte[] data = {};
            byte[] key = {};
            int index = 0;
            int keyIndex = 0;
            while (index < 56) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                data[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            new String(data, StandardCharsets.UTF_8);
            listener.onResult(null);
            return;
        }

        // 更新值上报
        Context context = singleton.getContext();
        AdUnit reportedUnit = request2.adUnit;
        String decoded = decodeString();
        byte[] reportData = {};
        byte[] reportKey = {};
        int reportKeyIndex = 0;
        int reportIndex = 0;
        while (reportIndex < 9) {
            if (reportKeyIndex >= 8) {
                reportKeyIndex = 0;
            }
            reportData[reportIndex] ^= reportKey[reportKeyIndex];
            reportIndex++;
            reportKeyIndex++;
        }
        AdValueReporter.resolveValue(context, reportedUnit, decoded, new String(reportData, StandardCharsets.UTF_8));

        // 检查缓存中是否有可用广告
        AdLoadResult wrapper = (AdLoadResult) getOrLoadAd(request2.adUnit, "");

        // A cached ad that has not timed out goes to the current global callback from
        // `getCallback`, not to `listener`, which is not called on this path.
        if (wrapper != null && !isTimedOut(request2.adUnit)) {
            // 如果请求未被取消，返回广告
            if (!request2.needsReload && !isTimedOut(request2.adUnit)) {
                AdSlot adsSdk = (AdSlot) getCallback();
                if (adsSdk != null) {
                    // 创建广告视图
                    NativeAdBinder binding = new NativeAdBinder(singleton.getContext());
                    AdChoicesView imageView = new AdChoicesView(singleton.getContext());
                    wrapper.binder = binding;
                    wrapper.adChoicesView = imageView;

                    // 返回广告
                    adsSdk.onAdLoaded(wrapper);
                }
            }
            return;
        }

        // The unit's state is reset before deciding whether to load.
        request2.adUnit.resetState();

        synchronized (lock) {
            // Same rule as `loadAd`: `needsReload` or a non-zero delay resets the delay to 0 and
            // the load goes ahead. Otherwise the listener gets null.
            if (request2.needsReload || getDelay(request2.adUnit, "") != 0) {
                setDelay(request2.adUnit, "", 0);
            } else {
                // XOR 解码（结果未使用）
                byte[] data = {};
                byte[] key = {};
                int index = 0;
                int keyIndex = 0;
                while (index < 27) {
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    data[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                new String(data, StandardCharsets.UTF_8);
                listener.onResult(null);
                return;
            }
        }

        // 定义加载回调
        AdListenerForwarder forwarderYm = new AdListenerForwarder(listener, request2, this);
        // Both forwarders wrap `listener`, so the preload result reaches the caller through them.
        AdSuccessCallback forwarderZm = new AdSuccessCallback(listener, request2, this);

        // XOR 解码（结果未使用）
        byte[] data = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < 18) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        new String(data, StandardCharsets.UTF_8);

        // 开始实际请求
        cancelScheduled(request2.adUnit);
        // The load time is recorded just before the preload is submitted.
        long currentTime = System.currentTimeMillis();
        request2.adUnit.setLoadTime(currentTime);

        // The preload runs asynchronously through `PreloadAdStarter`.
        TaskScheduler.getInstance().submit(new PreloadAdStarter(this, request2, forwarderZm, forwarderYm));
    }

    @Override
    public final void requestAd(Context context, AdRequestBase request, AdSlotBase slot) {
        // Casts to the concrete request and slot types `loadAd` expects; other implementations
        // would throw `ClassCastException`.
        loadAd(context, (AdRequestState) request, (AdSlot) slot);
    }

    /**
     * 加载和显示原生广告
     */
    @Override
    public final void showAd(FrameLayout adContainer) {
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        AdManager2Holder singleton = AppRuntime.instance;

        // When ads are disabled, the container is hidden and nothing is shown or loaded.
        if (!singleton.isEnabled()) {
            if (adContainer != null) {
                adContainer.setVisibility(View.GONE);
            }
            return;
        }

        // The container's tag is the key; an untagged container has no registered state.
        if (adContainer == null || adContainer.getTag() == null) return;

        String adKey = adContainer.getTag().toString();
        AdRequestState adRequest = (AdRequestState) getHolder(adKey);

        // A container never registered through `loadAd` has no holder, so nothing happens.
        if (adRequest == null) return;

        AdLoadResult wrapper = (AdLoadResult) getOrLoadAd(
                (AdUnit) adRequest.adUnit,
                adKey
        );

        // 设置广告计数
        setCount(adKey, 1);

        // 显示组广告
        showGroupAd(adContainer, adKey);

        // Keeps the container only weakly, so a stored request does not keep the view tree alive.
        adRequest.containerRef = new WeakReference<>(adContainer);

        // The scene name last recorded for this unit, compared with the key below to tell a return
        // to the same container.
        String old = getSceneName((AdUnit) adRequest.adUnit);

        // 检查是否需要加载广告
        long currentTime = System.currentTimeMillis();
        // Cached means the record for index 1 is within `cacheDuration` and a non-expired wrapper
        // exists. With a 3600000 ms duration, a 600000 ms old record counts as cached and a
        // 7200000 ms old one does not. A null record counts as timestamp 0, so it is treated as
        // stale.
        LoadRecord record = ((AdUnit) adRequest.adUnit).getRecord(1);
        boolean needLoader;
        if (currentTime - (record != null ? record.timestamp : 0L) <= getAdConfig().cacheDuration && wrapper != null && !isExpired(adRequest)) {
            needLoader = false;
        } else {
            needLoader = true;
        }

        // Keeps the global current callback in line with this key's stored one.
        if (getCallback() != findCallback(adKey)) {
            setCallback((AdSlot) findCallback(adKey));
        }

        // For the same container, a zero delay means nothing is needed, and a fresh cached ad is
        // rebound directly. A stale one falls through to `loadAd`.
        if (adKey.equals(old)) {
            if (getDelay((AdUnit) adRequest.adUnit, adKey) == 0) {
                return;
            }
            if (!needLoader) {
                if (findCallback(adKey) != null && wrapper != null) {
                    // 显示现有广告
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    AdUnit adUnit = (AdUnit) adRequest.adUnit;
                    if (pendingTasks.get(adUnit) == null) {
                        clearSceneState(adKey);
                        clearCallback(adKey);
                    }

                    // Rebinding builds a new binder and `AdChoicesView`, as `loadAd` does on its
                    // cached path.
                    NativeAdBinder binding = new NativeAdBinder(adContainer.getContext());
                    AdChoicesView imageView = new AdChoicesView(adContainer.getContext());
                    wrapper.binder = binding;
                    wrapper.adChoicesView = imageView;

                    ViewLayoutWatcher.INSTANCE.unwatch(adContainer);
                    ((AdSlot) findCallback(adKey)).onAdLoaded(wrapper);

                    AdSlot adsSdk = (AdSlot) findCallback(adKey);
                    ConfigHolder currentAd = adsSdk.layoutConfig;

                    // 填充广告视图
                    populateNativeAdView(binding, wrapper, imageView, (AdSlot) findCallback(adKey), adContainer);

                    // 将广告附加到视图
                    attachAdView(wrapper, binding, adRequest.getContainer());
                    loadGroupAd(adContainer);
                }
                return;
            }
        }

        // 设置广告状态并开始加载
        setSceneName((AdUnit) adRequest.adUnit, adKey);
        // `isReshow` makes `loadAd` skip request and show reporting and drop the unit's flag, and
        // `needsReload` passes on the staleness decided above.
        adRequest.needsReload = needLoader;
        adRequest.isReshow = true;

        // Uses the application context from `AppRuntime` rather than the container's context.
        loadAd(singleton.getContext(), adRequest, (AdSlot) findCallback(adKey));
    }

    @Override
    public final void hideAd(FrameLayout adContainer) {
        // XOR 解码（结果未使用）
        byte[] data = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < 16) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        new String(data, StandardCharsets.UTF_8);

        // Untagged containers are ignored.
        if (adContainer == null || adContainer.getTag() == null) return;

        String adKey = adContainer.getTag().toString();
        AdRequestState adRequest = (AdRequestState) getHolder(adKey);

        // 检查是否有广告
        AdLoadResult wrapper = (AdLoadResult) getOrLoadAd(
                (AdUnit) adRequest.adUnit,
                adKey
        );

        // The wrapper is only detached, not destroyed, so `showAd` can bind it again later.
        if (wrapper != null) {
            wrapper.detach();
        }

        // 设置为不活跃状态
        setCount(adKey, 2);

        // 清除加载标志
        if (flags.get((AdUnit) adRequest.adUnit) != null &&
                Boolean.FALSE.equals(flags.get((AdUnit) adRequest.adUnit))) {
            // Only a FALSE flag, the one `loadAd` records on a first request, is removed.
            flags.remove((AdUnit) adRequest.adUnit);
        }

        // 设置当前场景
        setSceneName((AdUnit) adRequest.adUnit, adKey);
        // Resets to the same -1 the constructor sets.
        currentAdType = -1;
    }

    /**
     * 销毁广告视图
     */
    @Override
    public final void destroyAd(ViewGroup adContainer) {
        // XOR 解码（结果未使用）
        byte[] data = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < 18) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        new String(data, StandardCharsets.UTF_8);

        // An untagged container is ignored.
        if (adContainer != null && adContainer.getTag() != null) {
            String adKey = adContainer.getTag().toString();

            synchronized (this) {
                // Drops the key's callback first, so any later lookup for this key finds none.
                callbacks.remove(adKey);
            }

            // The holder is removed and count 3 is set before the null check. A key with no holder
            // is still marked destroyed, its group ad dismissed and its container unwatched.
            AdRequestState adRequest = (AdRequestState) removeHolder(adKey);
            setCount(adKey, 3);

            BaseAdManager.dismissGroupAd(adContainer);
            ViewLayoutWatcher.INSTANCE.unwatch(adContainer);

            if (adRequest == null) {
                return;
            }

            AdLoadResult wrapper = (AdLoadResult) getOrLoadAd(
                    (AdUnit) adRequest.adUnit,
                    adKey
            );

            // Key-level scene state and callback are cleared for every destroyed container.
            clearSceneState(adKey);
            clearCallback(adKey);

            HashMap pending = this.pendingLoads;

            // 该广告单元没有其他持有者时才清理
            if (!hasHolder((AdUnit) adRequest.adUnit)) {
                // Unit-level cleanup happens only when no other holder uses the same `AdUnit`: the
                // wrapper is destroyed, the parked load and scheduled work are dropped, and the
                // cached ad, delay and scene name are removed. Containers sharing the unit keep
                // its ad.
                if (wrapper != null) {
                    wrapper.destroy();
                    wrapper.detach();
                }
                pending.remove((AdUnit) adRequest.adUnit);
                cancelScheduled((AdUnit) adRequest.adUnit);
                removeAd((AdUnit) adRequest.adUnit, adKey);
                removeDelay((AdUnit) adRequest.adUnit, adKey);
                removeSceneName((AdUnit) adRequest.adUnit);
            }

            // 清除单元状态
            removeAdListener((AdUnit) adRequest.adUnit);
            // The listener, request state and count are released even when the unit is still
            // shared.
            adRequest.release();
            removeCount(adKey);
            // Resets to the same -1 the constructor sets.
            currentAdType = -1;
        }
    }

    @Override
    public final int getAdType() {
        // The same value `loadAd` and `showAd` put in `currentAdType` when a cached ad is
        // displayed.
        return 4;
    }

    @Override
    public final AdSettings getAdManager() {
        // The native-ad section of the app settings, the same object `getAdConfig` returns.
        return getAdConfig();
    }
}
