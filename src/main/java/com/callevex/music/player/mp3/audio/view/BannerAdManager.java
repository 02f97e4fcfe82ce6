/*
 * Runs adaptive anchored banner ads for host layouts, with each layout keyed by its view tag.
 * loadBanner is the main path: it registers the layout's holder and callback under the tag, then
 * shows a usable cached AdView through showCachedView, or gets a fresh one from createAdView or
 * scheduleShow. showInLayout, pauseAd and destroyAd follow the layout's visible, paused and
 * destroyed states, and record them as counts 1, 2 and 3 on the tag. loadAdWith preloads a banner
 * under the empty tag with no layout. All paths share the inherited holder, callback, delay and
 * flag maps, and guard them with the lock monitor.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.callevex.music.player.mp3.audio.App;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Banner ad manager built on adaptive anchored {@link AdView} banners.
 */
public final class BannerAdManager extends BaseAdManager implements AdManager3 {
    /**
     * Process-wide singleton, set up once in the static initializer below.
     */
    public static final BannerAdManager instance;
    /**
     * Set to 3 when loadAdWith returns an already cached view, and to -1 at creation and by
     * pauseAd and destroyAd.
     */
    public int state;

    static {
        BannerAdManager manager = new BannerAdManager();
        manager.state = -1;
        instance = manager;
    }

    public static String decodeTag(MusicLibrary library) {
        // XOR-decodes an obfuscated string
        byte[] data = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < 11) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        return new String(data, charset);
    }

    /**
     * True only when the view is the first AdView among the group's direct children and its parent
     * is the group itself. A null group or view gives false.
     */
    public static boolean isAdViewAttached(ViewGroup group, AdView view) {
        return group != null && view != null && findAdView(group) == view && view.getParent() != null
                && view.getParent() == group;
    }

    public static String decodeHolderTag(AdSlotHolder holder) {
        try {
            throw null;
        } catch (Exception error) {
            error.printStackTrace();
            return decodeLabel(holder.library);
        }
    }

    public static String decodeLabel(MusicLibrary library) {
        // XOR-decodes an obfuscated string
        byte[] data = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < 12) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        return new String(data, charset);
    }

    /**
     * Scans direct children only, not nested groups, and returns the first AdView found. Returns
     * null for a null group, an empty group, or a group with no AdView child.
     */
    public static AdView findAdView(ViewGroup group) {
        if (group != null && group.getChildCount() > 0) {
            int childCount = group.getChildCount();
            for (int index = 0; index < childCount; index++) {
                View child = group.getChildAt(index);
                if (child instanceof AdView) {
                    return (AdView) child;
                }
            }
        }
        return null;
    }

    /**
     * Banner settings held by the app-wide config manager; showCachedView, removeAdViews and
     * showInLayout read enabled and intervalMs from here.
     */
    public static AdConfig2 config() {
        return AppRuntime.manager.getConfig().config;
    }

    /**
     * With no network, reports a LoadAdError with code -1 and this manager's placement as the
     * domain to the listener, and returns null. Otherwise it builds a screen-width adaptive banner
     * for the holder's unit and registers the holder under its tag. It then hands the holder and
     * view to a TaskDispatcher on AdExecutor and returns the view at once. The listener receives
     * the load events.
     */
    public final AdView createAdView(AdSlotHolder holder, BannerAdListener listener) {
        if (!NetworkUtils.isConnected()) {
            EncryptUtils.xor(new byte[]{}, new byte[]{});
            String message = EncryptUtils.xor(new byte[]{},
                    new byte[]{});
            String domain = this.placement;
            listener.onAdFailedToLoad(new LoadAdError(-1, message, domain, null, null));
            return null;
        }
        Context context = AppRuntime.manager.getContext();
        AdView view = new AdView(context);
        // Metrics come from the system resources, so the width is the whole display, not the
        // window.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Pixels are converted to dp and truncated, e.g. 1080 px at density 2.75 gives 392.72,
        // which becomes 392 dp.
        int widthDp = (int) (displayMetrics.widthPixels / displayMetrics.density);
        view.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(App.instance, widthDp));
        view.setAdUnitId(((AdIds) holder.unit).getUnitId(1));
        byte[] data = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < 54) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        ((AdIds) holder.unit).getUnitId(1);
        view.setAdListener(listener);
        // Both flags are cleared, so a later loadBanner for this holder counts as a first load
        // again (records a load) and does not force another creation.
        holder.createNew = false;
        holder.reuse = false;
        removeAdListener((AdIds) holder.unit);
        // The bookkeeping below runs under the shared lock so loadBanner, loadAdWith and destroyAd
        // don't see a half-updated tag.
        synchronized (lock) {
            long currentTimeMillis = System.currentTimeMillis();
            ((AdIds) holder.unit).setLastRequest(currentTimeMillis);
            String tag = BaseAdManager.getOrCreateTag(holder);
            putHolder(BaseAdManager.getOrCreateTag(holder), holder);
            cancelScheduled((AdIds) holder.unit);
            clearTag(tag);
            resetTag(tag);
            // Delay 0 for this tag makes a later showInLayout for the same scene return early
            // instead of starting another load.
            setDelay((AdIds) holder.unit, tag, 0);
            holder.createNew = false;
            putHolder(tag, holder);
            AdExecutor.getInstance().post(new TaskDispatcher(this, holder, view, 2));
            return view;
        }
    }

    /**
     * Returns through onAdHidden(null) when ads are off, or when the holder or its layout is null.
     * A tag whose isSpecialCount is true aborts silently with no callback. Otherwise it registers
     * the slot and shows a cached banner if one is usable. If not, it creates a new AdView or
     * schedules one. The empty-unit-id and collected-context cases set delay 2 and report hidden.
     */
    public final void loadBanner(Context context, AdSlotHolder holder, MiniPlayerAdCallback callback) {
        AppConfigManager manager = AppRuntime.manager;
        boolean enabled = manager.isEnabled();
        BaseAdView view = null;
        if (!enabled) {
            if (callback != null) {
                callback.onAdHidden(null);
            }
            return;
        }
        if (holder != null && holder.getLayout() != null) {
            Object layoutTag = holder.getLayout().getTag();
            // A layout counts as untagged when its tag is null or its text is empty; only such
            // layouts get count 1 here.
            boolean untagged = layoutTag == null || layoutTag.toString().isEmpty();
            String tag = BaseAdManager.getOrCreateTag(holder);
            EncryptUtils.xor(new byte[]{},
                    new byte[]{});
            synchronized (lock) {
                // Returns without calling the callback, so the caller gets no load or hidden event
                // for this tag.
                if (isSpecialCount(tag)) {
                    return;
                }
                if (untagged) {
                    setCount(tag, 1);
                }
                // The first callback stored for a tag is kept; callbacks passed on later calls for
                // the same tag are ignored.
                if (findCallback(tag) == null) {
                    putCallback(tag, callback);
                }
                setCallback((MiniPlayerAdCallback) findCallback(tag));
                putHolder(tag, holder);
                setSceneName((AdIds) holder.unit, tag);
                // showInLayout sets reuse before it calls back in here, so re-entries from it
                // don't record another load or show.
                if (!holder.reuse) {
                    recordLoad(context, (AdIds) holder.unit, (String) holder.name);
                }
                loadGroupAd(holder.getLayout());
            }
            // Weak reference so the listener and created views don't keep an Activity alive after
            // it is gone.
            WeakReference<Context> contextRef = new WeakReference<>(context);
            AdIds unit = (AdIds) holder.unit;
            String holderTag = decodeHolderTag(holder);
            try {
                throw null;
            } catch (Exception error) {
                error.printStackTrace();
                AdValueReporter.resolveValue(context, unit, holderTag, decodeTag(holder.library));
                AdConfigHolder.instance.requestLoad(holder.getLayout(), new AdLoadCallback2(this, callback, holder, tag, 0));
                if (contextRef.get() != null) {
                    AdIds adIds = (AdIds) holder.unit;
                    // A missing unit, or a unit with no id for slot 1, falls through to the
                    // delay-2 and hidden path below.
                    if (adIds != null && !TextUtils.isEmpty(adIds.getUnitId(1))) {
                        // Stays empty unless createAdView runs; the listener shares this holder to
                        // reach the view it created.
                        AtomicReference<WeakReference<AdView>> createdViewRef = new AtomicReference<>(null);
                        getSceneName((AdIds) holder.unit);
                        BannerAdListener listener = new BannerAdListener(this, holder, callback, contextRef, createdViewRef, tag, context);
                        // Looks up the cached ad for this unit and tag; a cached view gets the new
                        // listener so its events reach this tag's callback.
                        CachedAd cached = (CachedAd) getOrLoadAd((AdIds) holder.unit, tag);
                        if (cached != null) {
                            view = cached.view;
                        }
                        if (view != null) {
                            EncryptUtils.xor(new byte[]{},
                                    new byte[]{});
                            view.setAdListener(listener);
                        } else {
                            EncryptUtils.xor(new byte[]{},
                                    new byte[]{});
                        }
                        // A cached view is used only if it has a size, a non-empty unit id, and
                        // the holder is not expired.
                        boolean usable = view != null && view.getAdSize() != null && !TextUtils.isEmpty(view.getAdUnitId())
                                && !isExpired(holder);
                        if (usable) {
                            EncryptUtils.xor(new byte[]{}, new byte[]{});
                            if (!holder.reuse) {
                                recordShow(contextRef.get(), (AdIds) holder.unit, (String) holder.name);
                            }
                            // createNew is the staleness flag from showInLayout: the stale cached
                            // banner is still shown now while a replacement is created.
                            if (holder.createNew) {
                                EncryptUtils.xor(new byte[]{},
                                        new byte[]{});
                                createdViewRef.set(new WeakReference<>(createAdView(holder, listener)));
                            } else {
                                EncryptUtils.xor(new byte[]{}, new byte[]{});
                                AdIds pendingUnit = (AdIds) holder.unit;
                                // Tag state is cleared only when no task is pending for the unit,
                                // so an in-flight task keeps its state.
                                if (pendingTasks.get(pendingUnit) == null) {
                                    clearTag(tag);
                                    resetTag(tag);
                                }
                                if (findCallback(tag) != null) {
                                    ((MiniPlayerAdCallback) findCallback(tag)).onAdLoaded(cached);
                                }
                            }
                            if (holder.getLayout() != null) {
                                showCachedView(holder.getLayout(), cached);
                            }
                            return;
                        }
                        // A first load marks the unit's flag FALSE; a reuse clears the flag.
                        // pauseAd later removes only a FALSE flag.
                        if (!holder.reuse) {
                            flags.put((AdIds) holder.unit, Boolean.FALSE);
                        } else {
                            flags.remove((AdIds) holder.unit);
                        }
                        synchronized (lock) {
                            ((AdIds) holder.unit).clearScene();
                            // A forced refresh, or a nonzero delay for the tag, builds a new
                            // AdView now; otherwise the show goes to scheduleShow with the same
                            // listener.
                            if (holder.createNew || getDelay((AdIds) holder.unit, tag) != 0) {
                                EncryptUtils.xor(new byte[]{},
                                        new byte[]{});
                                createdViewRef.set(new WeakReference<>(createAdView(holder, listener)));
                                return;
                            }
                            EncryptUtils.xor(new byte[]{}, new byte[]{});
                            scheduleShow((AdIds) holder.unit, listener);
                        }
                        return;
                    }
                }
                // Reached when the context has been collected, or the unit has no id. Delay 2 is
                // stored for the tag and the caller is told the ad is hidden.
                EncryptUtils.xor(new byte[]{}, new byte[]{});
                setDelay((AdIds) holder.unit, tag, 2);
                if (callback != null) {
                    callback.onAdHidden(null);
                }
                return;
            }
        }
        // Reached when the holder or its layout is null.
        EncryptUtils.xor(new byte[]{},
                new byte[]{});
        if (callback != null) {
            callback.onAdHidden(null);
        }
    }

    /**
     * Puts the cached banner into the group. Does nothing when banners are disabled or either
     * argument is null. If the view is already the group's AdView it only refreshes the group and
     * reports the show. Otherwise it moves the view into the group, unless the group's tag has a
     * special count.
     */
    public final void showCachedView(ViewGroup group, CachedAd cached) {
        if (!config().enabled) {
            return;
        }
        if (group == null) {
            byte[] data = {};
            byte[] key = {};
            int index = 0;
            int keyIndex = 0;
            while (index < 50) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                data[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(data, charset);
            return;
        }
        if (cached == null) {
            byte[] data = {};
            byte[] key = {};
            int index = 0;
            int keyIndex = 0;
            while (index < 54) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                data[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(data, charset);
            return;
        }
        EncryptUtils.xor(new byte[]{},
                new byte[]{});
        synchronized (lock) {
            AdView view = cached.view;
            if (view != null) {
                // The group is unbound from the config holder before the view is resumed and
                // reattached.
                AdConfigHolder.instance.unbind(group);
                view.resume();
                if (isAdViewAttached(group, view)) {
                    EncryptUtils.xor(new byte[]{}, new byte[]{});
                    loadGroupAd(group);
                    cached.markShown();
                    if (group.getTag() != null) {
                        // The group's tag is the key the holder was stored under in loadBanner, so
                        // the show is reported only for registered slots.
                        AdSlotHolder holder = (AdSlotHolder) getHolder(group.getTag().toString());
                        if (holder != null) {
                            notifyShown(holder, group.getTag().toString(), cached);
                        }
                    }
                    return;
                }
                if (group.getTag() != null && isSpecialCount(group.getTag().toString())) {
                    return;
                }
                // An Android view may have one parent only; adding it elsewhere while it still has
                // one throws IllegalStateException, so it is detached first.
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null) {
                    parent.removeView(view);
                }
                // Any other AdView is removed so the group shows a single banner.
                removeAdViews(group);
                // The view is attached only if detaching worked; the runnable, visibility and
                // refresh below run in either case.
                if (view.getParent() == null) {
                    AdFormatBase.attach(group, view);
                    cached.markShown();
                    if (group.getTag() != null) {
                        AdSlotHolder holder = (AdSlotHolder) getHolder(group.getTag().toString());
                        if (holder != null) {
                            notifyShown(holder, group.getTag().toString(), cached);
                        }
                    }
                }
                // Runs the follow-up runnable 50 ms later on the group's UI queue, after the
                // attach has been laid out.
                group.postDelayed(new SequentialRunnable(21, group, view), 50L);
                group.setVisibility(View.VISIBLE);
                loadGroupAd(group);
            }
        }
    }

    /**
     * Removes AdView children of the group and leaves other children, such as the snapshot
     * placeholder from pauseAd, in place. Does nothing when banners are disabled.
     */
    public final void removeAdViews(ViewGroup group) {
        if (!config().enabled) {
            return;
        }
        if (group != null && group.getChildCount() > 0) {
            int childCount = group.getChildCount();
            for (int index = 0; index < childCount; index++) {
                View child = group.getChildAt(index);
                if (child instanceof AdView) {
                    group.removeView(child);
                }
            }
        }
    }

    /**
     * Preloads a banner for a request with no layout, using the empty string as its tag. Offline
     * gives onFailed with BoundedCounter(14), and a cached view that has not timed out is returned
     * at once. A non-forced request while the delay is 0 fails. Otherwise it reuses or builds an
     * AdView and posts it to AdExecutor in mode 3. Disabled ads, a null holder or an empty unit id
     * give onFailed(null).
     */
    @Override
    public final void loadAdWith(AdRequest3 request, AdCallbackListener listener) {
        AdRequestHolder holder = (AdRequestHolder) request;
        AppConfigManager manager = AppRuntime.manager;
        if (manager.isEnabled()) {
            if (holder != null) {
                if (!NetworkUtils.isConnected()) {
                    EncryptUtils.xor(new byte[]{},
                            new byte[]{});
                    EncryptUtils.xor(new byte[]{},
                            new byte[]{});
                    listener.onFailed(new BoundedCounter(14));
                    return;
                }
                AdIds unit = holder.unit;
                MusicLibrary library = holder.getLibrary();
                boolean force = holder.force;
                // The unit, library and force flag are wrapped so the event listener and
                // dispatched task get them together.
                WrappedSource2 source = new WrappedSource2(unit, library, force);
                AdValueReporter.resolveValue(manager.getContext(), source.unit, decodeLabel(library), decodeTag(library));
                AdIds sourceUnit = source.unit;
                if (sourceUnit != null && !TextUtils.isEmpty(sourceUnit.getUnitId(1))) {
                    CachedAd cached = (CachedAd) getOrLoadAd(source.unit, "");
                    AdView view;
                    if (cached == null) {
                        view = null;
                    } else {
                        view = cached.view;
                    }
                    if (view != null && !isTimedOut(source.unit)) {
                        state = 3;
                        listener.onLoaded(cached);
                        return;
                    }
                    Object monitor = this.lock;
                    synchronized (monitor) {
                        // Delay 0 for the empty tag refuses non-forced requests; force skips this
                        // check.
                        if (!source.force && getDelay(source.unit, "") == 0) {
                            EncryptUtils.xor(new byte[]{},
                                    new byte[]{});
                            listener.onFailed(null);
                            return;
                        }
                        // One-element array so the listener sees the CachedAd that is created
                        // below when none was cached.
                        CachedAd[] cachedSlot = {cached};
                        source.unit.clearScene();
                        AdEventListener eventListener = new AdEventListener(this, listener, source, cachedSlot);
                        if (view != null) {
                            EncryptUtils.xor(new byte[]{}, new byte[]{});
                            view.setAdListener(eventListener);
                        } else {
                            EncryptUtils.xor(new byte[]{}, new byte[]{});
                        }
                        EncryptUtils.xor(new byte[]{},
                                new byte[]{});
                        // With no cached view, a screen-width adaptive banner is built the same
                        // way as in createAdView and stored into the slot or the existing entry.
                        if (view == null) {
                            Context context = manager.getContext();
                            view = new AdView(context);
                            DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
                            int widthDp = (int) (displayMetrics.widthPixels / displayMetrics.density);
                            view.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(App.instance, widthDp));
                            view.setAdUnitId(source.unit.getUnitId(1));
                            view.setAdListener(eventListener);
                            if (cached == null) {
                                cachedSlot[0] = new CachedAd(view);
                            } else {
                                cached.view = view;
                            }
                        }
                        // Before dispatch: delay reset to 0, request time stamped, and any
                        // scheduled show for the unit cancelled.
                        setDelay(source.unit, "", 0);
                        source.unit.setLastRequest(System.currentTimeMillis());
                        cancelScheduled(source.unit);
                        AdExecutor.getInstance().post(new TaskDispatcher(this, source, view, 3));
                        return;
                    }
                }
                // Reached only when the unit is null or has no id; a non-null unit gets delay 2
                // before failing.
                AdIds failedUnit = source.unit;
                if (failedUnit != null) {
                    setDelay(failedUnit, "", 2);
                }
                listener.onFailed(null);
                return;
            }
        }
        listener.onFailed(null);
    }

    /**
     * Wraps the unit and layout in a new holder, with the layout given for both layout arguments,
     * and goes through loadBanner.
     */
    @Override
    public final void loadAd(Context context, FrameLayout layout, AdIds unit, MiniPlayerAdCallback callback) {
        loadBanner(context, new AdSlotHolder(unit, layout, layout), callback);
    }

    /**
     * The target must be an AdSlotHolder and the slot a MiniPlayerAdCallback, or the casts throw
     * ClassCastException.
     */
    @Override
    public final void loadAdWithSlot(Context context, AdTarget target, AdSlotBase slot) {
        loadBanner(context, (AdSlotHolder) target, (MiniPlayerAdCallback) slot);
    }

    /**
     * Called when a tagged layout is shown. With ads off it hides the layout (GONE). Otherwise it
     * marks the tag visible (count 1) and restores the banner for the holder that loadBanner
     * stored. A fresh attached view only needs to be made visible, and a fresh unattached view is
     * attached on the next UI pass. Anything stale or out of scene is sent back to loadBanner as a
     * reuse.
     */
    @Override
    public final void showInLayout(FrameLayout layout) {
        EncryptUtils.xor(new byte[]{},
                new byte[]{});
        AppConfigManager manager = AppRuntime.manager;
        if (!manager.isEnabled()) {
            if (layout != null) {
                layout.setVisibility(View.GONE);
            }
            return;
        }
        if (layout != null && layout.getTag() != null) {
            AdConfigHolder configHolder = AdConfigHolder.instance;
            // A layout still attached in the config holder is detached before the banner is
            // refreshed.
            if (AdConfigHolder.isAttached(layout)) {
                configHolder.detachFrom(layout);
            }
            loadGroupAd(layout);
            String tag = layout.getTag().toString();
            setCount(tag, 1);
            showAd(layout, tag);
            AdSlotHolder holder = (AdSlotHolder) getHolder(tag);
            // Layouts never passed through loadBanner have no holder and end here.
            if (holder == null) {
                EncryptUtils.xor(new byte[]{}, new byte[]{});
                return;
            }
            setSceneName((AdIds) holder.unit, tag);
            // The holder now points weakly at the layout being shown, which may differ from the
            // one it was created with.
            holder.layoutRef = new WeakReference<>(layout);
            CachedAd cached = (CachedAd) getOrLoadAd((AdIds) holder.unit, tag);
            AdView view = cached == null ? null : cached.view;
            if (view != null) {
                view.resume();
            }
            EncryptUtils.xor(new byte[]{}, new byte[]{});
            long currentTimeMillis = System.currentTimeMillis();
            AdAvailability availability = ((AdIds) holder.unit).getAvailability(1);
            boolean stale;
            // Fresh only if the slot-1 availability is no older than intervalMs, a view exists and
            // the holder is not expired. E.g. with intervalMs 30000 and a timestamp 10000 ms old,
            // 10000 <= 30000 gives fresh. A missing availability counts as time 0, so the age is
            // the current epoch time, which is above any small interval.
            if (currentTimeMillis - (availability != null ? availability.timestamp : 0L) <= config().intervalMs && view != null && !isExpired(holder)) {
                stale = false;
            } else {
                stale = true;
            }
            String sceneName = getSceneName((AdIds) holder.unit);
            // Makes this tag's stored callback the active one.
            if (getCallback() != findCallback(tag)) {
                setCallback((MiniPlayerAdCallback) findCallback(tag));
            }
            if (tag.equals(sceneName)) {
                // Delay 0 for the current scene makes this call a no-op.
                if (getDelay((AdIds) holder.unit, tag) == 0) {
                    return;
                }
                if (!stale) {
                    if (isAdViewAttached(layout, view)) {
                        // Only a hidden layout is made visible and reported; a visible one is left
                        // alone to avoid a duplicate show event.
                        if (!layout.isShown()) {
                            layout.setVisibility(View.VISIBLE);
                            cached.markShown();
                            notifyShown(holder, tag, cached);
                        }
                        return;
                    }
                    // no ad view in the layout yet: attach the cached one
                    if (findAdView(layout) == null) {
                        EncryptUtils.xor(new byte[]{},
                                new byte[]{});
                        AdIds unit = (AdIds) holder.unit;
                        if (pendingTasks.get(unit) == null) {
                            clearTag(tag);
                            resetTag(tag);
                        }
                        // Posted to the layout's UI queue so the attach runs after the current
                        // layout pass.
                        layout.post(new TaskRunner(this, tag, view, layout, cached));
                        return;
                    }
                }
            }
            setSceneName((AdIds) holder.unit, tag);
            // A stale view makes loadBanner create a new AdView; reuse stops it from recording
            // another load or show.
            holder.createNew = stale;
            holder.reuse = true;
            loadBanner(layout.getContext(), holder, (MiniPlayerAdCallback) findCallback(tag));
            return;
        }
        EncryptUtils.xor(new byte[]{}, new byte[]{});
    }

    /**
     * Called when a tagged layout is paused. It marks the tag paused (count 2), pauses and
     * releases the cached ad, and swaps the banner for a bitmap snapshot of the layout. It also
     * removes AdView children, drops a FALSE flag for the unit and resets state to -1.
     */
    @Override
    public final void pauseAd(FrameLayout layout) {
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
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        if (layout != null && layout.getTag() != null) {
            String tag = layout.getTag().toString();
            setCount(tag, 2);
            AdSlot slot = (AdSlotHolder) getHolder(tag);
            // Layouts with no registered holder only get their count updated.
            if (slot == null) {
                return;
            }
            CachedAd cached = (CachedAd) getOrLoadAd((AdIds) slot.unit, tag);
            BaseAdView view;
            if (cached == null) {
                view = null;
            } else {
                view = cached.view;
            }
            if (view != null) {
                view.pause();
            }
            if (cached != null) {
                cached.release();
            }
            setSceneName((AdIds) slot.unit, tag);
            if (findAdView(layout) != null) {
                Context context = layout.getContext();
                HashMap cache = BitmapCache.cache;
                if (context != null) {
                    int width = layout.getWidth();
                    int height = layout.getHeight();
                    // A bitmap needs positive dimensions, so a layout not yet laid out gets no
                    // snapshot.
                    if (width > 0 && height > 0) {
                        // replace the banner with a snapshot bitmap while paused
                        try {
                            byte[] separator = {-99};
                            byte first = separator[0];
                            separator[0] = (byte) ((new byte[]{})[0] ^ first);
                            // The cache key is the width, a separator character and the height, so
                            // layouts of equal size map to the same key.
                            CachedBitmap snapshot = BitmapCache.obtain(width, height, width + new String(separator, charset) + height);
                            if (snapshot != null) {
                                Bitmap bitmap = snapshot.bitmap;
                                if (!bitmap.isRecycled()) {
                                    Canvas canvas = new Canvas(bitmap);
                                    // Clears any earlier pixels in the cached bitmap before the
                                    // layout is drawn into it.
                                    canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                                    // The layout is drawn while the banner is still attached; only
                                    // then are its views removed and the placeholder added.
                                    layout.draw(canvas);
                                    layout.removeAllViews();
                                    ImageView placeholder = new ImageView(context);
                                    placeholder.setTag(BitmapCache.snapshotTag);
                                    placeholder.setImageBitmap(bitmap);
                                    layout.addView(placeholder, new ViewGroup.LayoutParams(width, height));
                                    // Reference count that destroyAd decrements for the same size
                                    // key.
                                    snapshot.refCount++;
                                }
                            }
                        } catch (Exception error) {
                            error.printStackTrace();
                        }
                    }
                }
            }
            // The placeholder is an ImageView, so it stays; only AdView children are removed.
            removeAdViews(layout);
            synchronized (this.lock) {
                // Only a FALSE flag, set by a first load in loadBanner, is cleared; a TRUE flag is
                // kept.
                if (this.flags.get((AdIds) slot.unit) != null && Boolean.FALSE.equals(this.flags.get((AdIds) slot.unit))) {
                    this.flags.remove((AdIds) slot.unit);
                }
            }
            AdConfigHolder.instance.markDetached(layout);
            state = -1;
        }
    }

    /**
     * Tears down a tagged group. It releases the pause snapshot's reference, marks the tag
     * destroyed (count 3) and drops the tag's holder. The view and unit-wide state are destroyed
     * only when no other holder uses the unit. Tag-level callback, views and count are removed in
     * every tagged case.
     */
    @Override
    public final void destroyAd(ViewGroup group) {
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
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        if (group != null && group.getTag() != null) {
            HashMap cache = BitmapCache.cache;
            int width = group.getWidth();
            int height = group.getHeight();
            if (width > 0 && height > 0) {
                // release the paused-state snapshot bitmap
                try {
                    byte[] separator = {-9};
                    byte first = separator[0];
                    separator[0] = (byte) ((new byte[]{})[0] ^ first);
                    // Same width-separator-height key pattern as the snapshot made in pauseAd, so
                    // it finds the entry for this size.
                    CachedBitmap snapshot = BitmapCache.obtain(width, height, width + new String(separator, charset) + height);
                    if (snapshot != null) {
                        String snapshotKey = snapshot.key;
                        Bitmap bitmap = snapshot.bitmap;
                        // Undoes the refCount increment from pauseAd; release is considered only
                        // when the count falls to zero.
                        if (!bitmap.isRecycled() && --snapshot.refCount <= 0) {
                            HashMap entries = BitmapCache.cache;
                            if ((CachedBitmap) entries.get(snapshotKey) != snapshot) {
                                if (!bitmap.isRecycled()) {
                                    bitmap.recycle();
                                }
                                entries.remove(snapshotKey);
                            }
                        }
                    }
                } catch (Exception error) {
                    error.printStackTrace();
                }
            }
            String tag = group.getTag().toString();
            setCount(tag, 3);
            AdEntry entry;
            synchronized (this) {
                // The holder is removed before the checks below, so hasHolder reflects only other
                // registrations.
                entry = (AdEntry) holders.remove(tag);
            }
            AdSlotHolder holder = (AdSlotHolder) entry;
            BaseAdManager.dismissGroupAd(group);
            AdConfigHolder.instance.unbind(group);
            CachedAd cached;
            if (holder != null) {
                cached = (CachedAd) getOrLoadAd((AdIds) holder.unit, tag);
            } else {
                cached = null;
            }
            // With no holder, any AdView in the group is detached from its listener and destroyed,
            // and its AdView children are removed.
            if (holder == null) {
                BaseAdView view = findAdView(group);
                if (view != null) {
                    view.setAdListener(null);
                    view.destroy();
                }
                if (cached != null) {
                    cached.release();
                }
                removeAdViews(group);
                return;
            }
            clearTag(tag);
            resetTag(tag);
            BaseAdView view;
            if (cached == null) {
                view = null;
            } else {
                view = cached.view;
            }
            // Unit-wide resources are freed only when no remaining holder uses the unit; otherwise
            // the shared view is kept for those holders.
            if (!hasHolder((AdIds) holder.unit)) {
                if (view != null) {
                    view.pause();
                    view.setAdListener(null);
                    view.destroy();
                    if (cached != null) {
                        cached.release();
                    }
                }
                removeAdListener((AdIds) holder.unit);
                cancelScheduled((AdIds) holder.unit);
                // Clears the active callback so no event reaches a destroyed slot.
                setCallback(null);
                byte[] message = {};
                byte[] messageKey = {};
                int messageIndex = 0;
                int messageKeyIndex = 0;
                while (messageIndex < 35) {
                    if (messageKeyIndex >= 8) {
                        messageKeyIndex = 0;
                    }
                    message[messageIndex] ^= messageKey[messageKeyIndex];
                    messageIndex++;
                    messageKeyIndex++;
                }
                Charset messageCharset = StandardCharsets.UTF_8;
                new String(message, messageCharset);
                removeAd((AdIds) holder.unit, tag);
                removeDelay((AdIds) holder.unit, tag);
                removeSceneName((AdIds) holder.unit);
            } else {
                byte[] message = {};
                byte[] messageKey = {};
                int messageIndex = 0;
                int messageKeyIndex = 0;
                while (messageIndex < 43) {
                    if (messageKeyIndex >= 8) {
                        messageKeyIndex = 0;
                    }
                    message[messageIndex] ^= messageKey[messageKeyIndex];
                    messageIndex++;
                    messageKeyIndex++;
                }
                Charset messageCharset = StandardCharsets.UTF_8;
                new String(message, messageCharset);
            }
            // Runs for both the shared and unshared cases: the tag's callback, AdView children,
            // holder and count are dropped.
            removeCallback(tag);
            removeAdViews(group);
            holder.release();
            removeCount(tag);
            state = -1;
        }
    }

    /**
     * Format code 3 identifies this manager's banner type to its callers.
     */
    @Override
    public final int type() {
        return 3;
    }

    /**
     * Settings are the same banner config that config() reads from the app config manager.
     */
    @Override
    public final AdSettings getSettings() {
        return config();
    }
}
