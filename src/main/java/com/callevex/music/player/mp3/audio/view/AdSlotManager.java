/*
 * Runs one ad slot inside a container view. The constructor takes the ad layout from the binder,
 * puts it into the weakly held container and checks whether every advertised package is already
 * installed, then posts a task to the main looper. Items are picked by a named strategy, and the
 * rotation strategy can keep its position in AdConfigHolder and preferences. Binding fills the
 * text, image and call-to-action views, and each first bind per container tag counts a show in
 * preferences. The show checks read those counts, and a click sets a flag that hidden slots
 * respect. Values set in AdSlotSettings win; when they are missing, values come from the analytics
 * config of AdManager2.defaultInstance.
 */
package com.callevex.music.player.mp3.audio.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * Holds the state of one slot: the item list, the binder that names its views, the rotation cursor
 * and the main-thread task. The constructor dereferences the container and the binder without null
 * checks, so callers must pass a non-null binder; a null container only leaves the slot empty.
 */
public final class AdSlotManager {
    /**
     * Integer tag put on each ad view this class adds, so removeOldViews can find those views
     * again by equals and drop them without touching other children of the container.
     */
    public static final Integer TAG_KEY;
    /**
     * The item most recently passed to bindItem; it is set before any view is touched, so it
     * changes even when no Activity is found.
     */
    public AdItem currentItem;
    /**
     * Weak so the slot does not keep a destroyed screen alive; the constructor, bindItem,
     * openItem, getActivityName and release check isContainerAlive first, but pickItem and
     * chooseNextItem call get() directly and so need the container to still exist.
     */
    public WeakReference containerRef;
    public boolean ready;
    /**
     * Rotation cursor into items; chooseNextItem wraps it to 0 at the end of the list, and the
     * random strategy in pickItem overwrites it.
     */
    public int currentIndex;
    /**
     * Value 1 makes chooseNextItem use the primary index in AdConfigHolder and indexKeyA; any
     * other value uses the secondary index and indexKeyB.
     */
    public int slotType;
    /**
     * Strategy name for pickItem, copied from settings.title; an empty value defers to the
     * analytics strategy.
     */
    public String strategy;
    /**
     * Copied from settings.path; getConfigKey falls back to the analytics value when it is empty.
     */
    public String configKey;
    /**
     * Copied from settings.artist; getDefaultId falls back to analytics when it is empty.
     */
    public String fallbackId;
    /**
     * True when every item's package was installed at construction; shouldShow then skips all
     * limits.
     */
    public boolean specialMode;
    public boolean pendingShow;
    /**
     * Copied from settings.duration, and left at -1 when no settings are given.
     */
    public long timeoutMs;
    /**
     * Preference key holding the persisted rotation index for slot type 1; indexKeyB plays the
     * same role for the other types.
     */
    public final String indexKeyA;
    public final String indexKeyB;
    /**
     * AdItem list supplied by the caller; release sets it to null, after which pickItem returns
     * null.
     */
    public List items;
    /**
     * Binder whose getters return either a view or an Integer view id resolved inside the
     * container: fourth is the layout, fifth the title, first the body, third the image and second
     * the call-to-action.
     */
    public AdViewBinder config;
    /**
     * May be null; each decision below then reads the matching analytics field or a built-in
     * default.
     */
    public final AdSlotSettings settings;
    /**
     * Main-looper handler and its posted task, kept so that a later post or release can cancel the
     * earlier one.
     */
    public Handler handler;
    public Runnable pendingTask;

    static {
        byte[] bArr = {};
        byte[] bArr2 = {};
        for (int i = 0; i < 14; i++) {
            bArr[i] = (byte) (bArr[i] ^ bArr2[i % 8]);
        }
        new String(bArr, StandardCharsets.UTF_8);
        // Boxed Integer; comparisons in removeOldViews use equals, so a different Integer instance
        // with the same value still matches.
        TAG_KEY = 2024;
    }

    /**
     * Builds the slot and, when the container is alive and the binder provides a layout, shows
     * that layout in the container and schedules the first fill on the main thread.
     */
    public AdSlotManager(ViewGroup viewGroup, List list, int slotType, AdViewBinder binder, AdSlotSettings settings) {
        View adView = null;
        this.containerRef = null;
        this.ready = false;
        this.currentIndex = 0;
        this.slotType = 1;
        this.strategy = null;
        this.configKey = null;
        this.fallbackId = null;
        this.specialMode = false;
        this.pendingShow = false;
        // -1 marks that no duration came from settings.
        this.timeoutMs = -1L;
        this.indexKeyA = ByteStrings.decode(new byte[]{}, new byte[]{});
        this.indexKeyB = ByteStrings.decode(new byte[]{}, new byte[]{});
        this.slotType = slotType;
        this.items = list;
        this.config = binder;
        this.settings = settings;
        // Settings values override the defaults set above; without settings those fields stay null
        // or -1 and the getters consult analytics later.
        if (settings != null) {
            this.strategy = settings.title;
            this.configKey = settings.path;
            this.fallbackId = settings.artist;
            this.timeoutMs = settings.duration;
        }
        // Wrapped even when viewGroup is null, so isContainerAlive returns false and the branch
        // below is skipped.
        this.containerRef = new WeakReference<>(viewGroup);
        ByteStrings.decode(new byte[]{}, new byte[]{});
        ByteStrings.decode(new byte[]{}, new byte[]{});
        ByteStrings.decode(new byte[]{}, new byte[]{});
        // With a dead container or no layout in the binder, nothing is inflated, no listener is
        // added and no task is posted.
        if (isContainerAlive() && binder.getFourth() != null) {
            ByteStrings.decode(new byte[]{}, new byte[]{});
            ByteStrings.decode(new byte[]{}, new byte[]{});
            // Draw listener built from this manager and the item list, registered on the
            // container's view tree observer so it runs on each draw of that tree.
            SwitchingDrawListener switchingDrawListener = new SwitchingDrawListener(1, this, list);
            ((ViewGroup) this.containerRef.get()).getViewTreeObserver().addOnDrawListener(switchingDrawListener);
            // Drops views tagged by an earlier manager on the same container before the new layout
            // goes in.
            removeOldViews((ViewGroup) this.containerRef.get());
            if (binder.getFourth() instanceof Integer) {
                // A layout resource id is inflated with the container as parent for layout
                // parameters but not attached, because attachToRoot is false; it is attached
                // below.
                adView = LayoutInflater.from(AdManager2.defaultInstance.getContext()).inflate(((Integer) binder.getFourth()).intValue(), (ViewGroup) this.containerRef.get(), false);
            } else if (binder.getFourth() instanceof View) {
                // A ready-made view from the binder is used as is and is detached from its old
                // parent below.
                adView = (View) binder.getFourth();
            }
            if (adView != null) {
                // A click anywhere on the ad view goes to ClickDispatcher2 built with code 6.
                adView.setOnClickListener(new ClickDispatcher2(this, 6));
                // Tag that lets removeOldViews and release find this view later.
                adView.setTag(TAG_KEY);
                ((ViewGroup) this.containerRef.get()).removeAllViews();
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                ViewGroup viewGroup2 = (ViewGroup) this.containerRef.get();
                // The detach and clear are repeated under the lock and the indexOfChild test
                // guards addView, so the container ends with exactly this one child.
                synchronized (this) {
                    if (adView.getParent() != null) {
                        ((ViewGroup) adView.getParent()).removeView(adView);
                    }
                    viewGroup2.removeAllViews();
                    if (viewGroup2.indexOfChild(adView) == -1) {
                        viewGroup2.addView(adView);
                    }
                }
            }
            // An empty or null list leaves the layout visible but unfilled and posts no task.
            if (list != null && !list.isEmpty()) {
                byte[] bArr = {};
                byte[] bArr2 = {};
                for (int i = 0; i < 16; i++) {
                    bArr[i] = (byte) (bArr[i] ^ bArr2[i % 8]);
                }
                new String(bArr, StandardCharsets.UTF_8);
                // The rotation restarts at the first item for each new manager.
                this.currentIndex = 0;
                if (list.size() > 0) {
                    List list1 = this.items;
                    if (list1 != null && list1.size() != 0 && this.config != null) {
                        List list2 = this.items;
                        if (list2 != null && !list2.isEmpty()) {
                            // special mode: every advertised app is already installed
                            boolean allInstalled = true;
                            // Stops at the first item whose package is missing; with three items
                            // where only the second is missing, allInstalled becomes false after
                            // two checks.
                            Iterator it = this.items.iterator();
                            while (it.hasNext()) {
                                if (!PackageUtils.isInstalled(((ViewGroup) this.containerRef.get()).getContext(), CharTableTwo.parsePackageName(((AdItem) it.next()).price))) {
                                    allInstalled = false;
                                    break;
                                }
                            }
                            this.specialMode = allInstalled;
                            if (allInstalled) {
                                byte[] bArr3 = {};
                                byte[] bArr4 = {};
                                for (int i2 = 0; i2 < 22; i2++) {
                                    bArr3[i2] = (byte) (bArr3[i2] ^ bArr4[i2 % 8]);
                                }
                                new String(bArr3, StandardCharsets.UTF_8);
                            }
                        } else {
                            this.specialMode = false;
                        }
                        // Cancels a task left from an earlier post before the handler is replaced,
                        // so only one task stays queued.
                        Handler handler = this.handler;
                        if (handler != null) {
                            Runnable pendingTask = this.pendingTask;
                            if (pendingTask != null) {
                                handler.removeCallbacks(pendingTask);
                            }
                        }
                        // The config key chooses the task mode: equal to the decoded constant
                        // posts mode 0 unless pendingShow is set, and any other key posts mode 1.
                        String configKey = getConfigKey();
                        ByteStrings.decode(new byte[]{}, new byte[]{});
                        if (ByteStrings.decode(new byte[]{}, new byte[]{}).equals(configKey)) {
                            if (this.pendingShow) {
                                byte[] bArr3 = {};
                                byte[] bArr4 = {};
                                for (int i3 = 0; i3 < 49; i3++) {
                                    bArr3[i3] = (byte) (bArr3[i3] ^ bArr4[i3 % 8]);
                                }
                                new String(bArr3, StandardCharsets.UTF_8);
                            } else {
                                Looper mainLooper = Looper.getMainLooper();
                                // post runs the task on the UI thread after the constructor
                                // returns, so the views added above are attached before the task
                                // runs.
                                Handler handler2 = new Handler(mainLooper);
                                this.handler = handler2;
                                Runnable progressUpdateRunnable = new ProgressUpdateRunnable(this, 0);
                                this.pendingTask = progressUpdateRunnable;
                                handler2.post(progressUpdateRunnable);
                            }
                        } else {
                            Looper mainLooper = Looper.getMainLooper();
                            Handler handler2 = new Handler(mainLooper);
                            this.handler = handler2;
                            Runnable progressUpdateRunnable = new ProgressUpdateRunnable(this, 1);
                            this.pendingTask = progressUpdateRunnable;
                            handler2.post(progressUpdateRunnable);
                        }
                    }
                }
            }
        } else {
            ByteStrings.decode(new byte[]{}, new byte[]{});
            ByteStrings.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Returns the item to show, chosen by the slot's strategy, or null when the list is null or
     * empty; the caller gets items that are not installed first where the strategy allows.
     */
    public static AdItem pickItem(AdSlotManager adSlotManager) {
        List items = adSlotManager.items;
        if (items != null && !items.isEmpty()) {
            String str = adSlotManager.strategy;
            // An empty strategy comes from analytics, and when that lookup throws, a built-in
            // default name is used.
            if (TextUtils.isEmpty(str)) {
                try {
                    AdConfigHolder.instance.getClass();
                    str = AdManager2.defaultInstance.getAnalytics().strategy;
                    byte[] bArr = {};
                    byte[] bArr2 = {};
                    for (int i = 0; i < 31; i++) {
                        bArr[i] = (byte) (bArr[i] ^ bArr2[i % 8]);
                    }
                    new String(bArr, StandardCharsets.UTF_8);
                } catch (Exception unused) {
                    ByteStrings.decode(new byte[]{}, new byte[]{});
                    str = ByteStrings.decode(new byte[]{}, new byte[]{});
                }
            }
            ByteStrings.decode(new byte[]{}, new byte[]{});
            // Java string switch: the hash picks the candidate name and equals confirms it,
            // because two names can share a hash.
            int hashCode = str.hashCode();
            // 65535 is char -1, meaning no known strategy matched; that case falls through to
            // chooseNextItem at the end.
            char c3 = 65535;
            if (hashCode != -1165461084) {
                if (hashCode != -938285885) {
                    if (hashCode == 106006350 && str.equals(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                        c3 = 0;
                    }
                } else if (str.equals(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                    c3 = 1;
                }
            } else if (str.equals(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                c3 = 2;
            }
            if (c3 == 0) {
                // Rotation strategy: the next item whose package is not installed, in list order.
                return adSlotManager.chooseNextItem();
            }
            if (c3 == 1) {
                // Random strategy: collects items whose package is missing, so with four items of
                // which two are installed the pick is among the other two.
                ArrayList arrayList = new ArrayList();
                for (AdItem item : (List<AdItem>) adSlotManager.items) {
                    if (!PackageUtils.isInstalled(((ViewGroup) adSlotManager.containerRef.get()).getContext(), CharTableTwo.parsePackageName(item.price))) {
                        arrayList.add(item);
                    }
                }
                if (!arrayList.isEmpty()) {
                    return (AdItem) arrayList.get(new Random().nextInt(arrayList.size()));
                }
                byte[] bArr = {};
                byte[] bArr2 = {};
                for (int i = 0; i < 61; i++) {
                    bArr[i] = (byte) (bArr[i] ^ bArr2[i % 8]);
                }
                new String(bArr, StandardCharsets.UTF_8);
                // When every package is installed, any item may be chosen, and its index is stored
                // in currentIndex.
                adSlotManager.currentIndex = new Random().nextInt(adSlotManager.items.size());
                return (AdItem) adSlotManager.items.get(adSlotManager.currentIndex);
            }
            if (c3 == 2) {
                List list = adSlotManager.items;
                // Sorts a copy so the shared items list keeps the order that rotation relies on.
                ArrayList<AdItem> arrayList2 = new ArrayList<>(list);
                Collections.sort(arrayList2, new ItemComparator(6));
                // Returns the first item in sorted order whose package is missing.
                for (AdItem item2 : arrayList2) {
                    if (!PackageUtils.isInstalled(((ViewGroup) adSlotManager.containerRef.get()).getContext(), CharTableTwo.parsePackageName(item2.price))) {
                        return item2;
                    }
                }
                String defaultId = adSlotManager.getDefaultId();
                ByteStrings.decode(new byte[]{}, new byte[]{});
                // All installed: a default id equal to the constant picks at random, and any other
                // id returns the first sorted item.
                return ByteStrings.decode(new byte[]{}, new byte[]{}).equals(defaultId) ? arrayList2.get(new Random().nextInt(arrayList2.size())) : arrayList2.get(0);
            }
            return adSlotManager.chooseNextItem();
        }
        return null;
    }

    /**
     * Fills the slot's views with one item, and only when the container is alive, the binder has a
     * layout and an Activity can be found from the container's context.
     */
    public static void bindItem(AdSlotManager adSlotManager, AdItem item, AdViewBinder binder) {
        View findViewById;
        if (adSlotManager.isContainerAlive() && binder.getFourth() != null) {
            adSlotManager.currentItem = item;
            // The Activity is needed to test isFinishing and isDestroyed before loading the image;
            // without one nothing is bound.
            Activity activity = findActivity(((ViewGroup) adSlotManager.containerRef.get()).getContext());
            if (activity != null) {
                TextView textView = null;
                // The title view comes straight from the binder or by id from the container; a
                // missing view just skips the title.
                if (binder.getFifth() instanceof TextView) {
                    findViewById = (TextView) binder.getFifth();
                } else {
                    findViewById = binder.getFifth() instanceof Integer ? (TextView) ((ViewGroup) adSlotManager.containerRef.get()).findViewById(((Integer) binder.getFifth()).intValue()) : null;
                }
                if (findViewById != null) {
                    ((TextView) findViewById).setText((String) item.data.title);
                    findViewById.invalidate();
                }
                // The body text uses the same lookup as the title, through getFirst; the
                // findViewById variable is reused for it.
                if (binder.getFirst() instanceof TextView) {
                    findViewById = (TextView) binder.getFirst();
                } else {
                    findViewById = binder.getFirst() instanceof Integer ? (TextView) ((ViewGroup) adSlotManager.containerRef.get()).findViewById(((Integer) binder.getFirst()).intValue()) : null;
                }
                if (findViewById != null) {
                    ((TextView) findViewById).setText((String) item.data.body);
                    findViewById.invalidate();
                }
                // The image slot is shown and loaded only when shouldShow allows it; otherwise it
                // is set to GONE so no space is left.
                if (adSlotManager.shouldShow()) {
                    ImageView findViewById2 = binder.getThird() instanceof ImageView ? (ImageView) binder.getThird() : binder.getThird() instanceof Integer ? (ImageView) ((ViewGroup) adSlotManager.containerRef.get()).findViewById(((Integer) binder.getThird()).intValue()) : null;
                    if (findViewById2 != null) {
                        findViewById2.setVisibility(0);
                        try {
                            // Items flagged hasVideo load through ImageLoader; the others use
                            // Glide, which rejects a destroyed Activity, hence the isFinishing and
                            // isDestroyed check.
                            if (item.hasVideo) {
                                ImageLoader.load(item.advertiser, findViewById2);
                            } else if (!activity.isFinishing() && !activity.isDestroyed()) {
                                Glide.with(((ViewGroup) adSlotManager.containerRef.get()).getContext()).load(item.advertiser).into(findViewById2);
                            }
                            if (adSlotManager.isContainerAlive()) {
                                PrefsHelper prefsHelper = PrefsHelper.get(((ViewGroup) adSlotManager.containerRef.get()).getContext());
                                // A show is counted once per container tag: lastTag keeps repeated
                                // binds to the same container from adding to the count again.
                                if (!((ViewGroup) adSlotManager.containerRef.get()).getTag().toString().equals(prefsHelper.lastTag)) {
                                    String activityName = adSlotManager.getActivityName();
                                    StringBuilder sb = new StringBuilder();
                                    prefsHelper.getClass();
                                    // Per-activity show counter, keyed by KEY_ACTIVITY_COUNT plus
                                    // the activity's simple name; shouldShow compares it with
                                    // activityLimit.
                                    String str = StringUtil2.concat(sb, PrefsHelper.KEY_ACTIVITY_COUNT, activityName);
                                    Context context = prefsHelper.context;
                                    int count = ContinuationUtils.getInt(context, 0, str);
                                    // Read-then-write increment, so a count of 2 becomes 3; it is
                                    // not atomic across threads.
                                    ContinuationUtils.putInt(context, count + 1, str);
                                    ByteStrings.decode(new byte[]{}, new byte[]{});
                                    ByteStrings.decode(new byte[]{}, new byte[]{});
                                    if (adSlotManager.isAutoRefresh()) {
                                        // Timestamps are recorded only for auto-refresh slots, the
                                        // same condition under which shouldShow checks the
                                        // "days,count" frequency.
                                        prefsHelper.recordShow(activityName);
                                    }
                                    prefsHelper.lastTag = ((ViewGroup) adSlotManager.containerRef.get()).getTag().toString();
                                }
                            }
                        } catch (Exception unused) {
                            byte[] bArr = {};
                            byte[] bArr2 = {};
                            for (int i = 0; i < 25; i++) {
                                bArr[i] = (byte) (bArr[i] ^ bArr2[i % 8]);
                            }
                            new String(bArr, StandardCharsets.UTF_8);
                        }
                        findViewById2.invalidate();
                    }
                } else {
                    ImageView findViewById3 = binder.getThird() instanceof ImageView ? (ImageView) binder.getThird() : binder.getThird() instanceof Integer ? (ImageView) ((ViewGroup) adSlotManager.containerRef.get()).findViewById(((Integer) binder.getThird()).intValue()) : null;
                    if (findViewById3 != null) {
                        findViewById3.setVisibility(8);
                        byte[] bArr = {};
                        byte[] bArr2 = {};
                        for (int i = 0; i < 32; i++) {
                            bArr[i] = (byte) (bArr[i] ^ bArr2[i % 8]);
                        }
                        new String(bArr, StandardCharsets.UTF_8);
                    }
                }
                if (binder.getSecond() instanceof TextView) {
                    textView = (TextView) binder.getSecond();
                } else if (binder.getSecond() instanceof Integer) {
                    textView = (TextView) ((ViewGroup) adSlotManager.containerRef.get()).findViewById(((Integer) binder.getSecond()).intValue());
                }
                if (textView != null) {
                    // The call-to-action gets its text and a ClickDispatcher built with code 3,
                    // this manager and the item, so the click knows which item was shown.
                    textView.setText((String) item.data.callToAction);
                    textView.setOnClickListener(new ClickDispatcher(3, adSlotManager, item));
                    textView.invalidate();
                }
            }
        }
    }

    /**
     * Removes the children tagged with TAG_KEY; a null container or one with no children is left
     * alone.
     */
    public static void removeOldViews(ViewGroup viewGroup) {
        if (viewGroup != null && viewGroup.getChildCount() > 0) {
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = viewGroup.getChildAt(i);
                if (childAt != null && (childAt.getTag() instanceof Integer) && childAt.getTag().equals(TAG_KEY)) {
                    viewGroup.removeView(childAt);
                }
            }
        }
    }

    /**
     * Follows the ContextWrapper chain to its Activity; it returns null for a null context or a
     * chain that ends in a non-Activity base such as the application context.
     */
    public static Activity findActivity(Context context) {
        if (context == null) {
            return null;
        }
        if (context instanceof Activity) {
            return (Activity) context;
        }
        return context instanceof ContextWrapper ? findActivity(((ContextWrapper) context).getBaseContext()) : null;
    }

    /**
     * Handles a click on an item: it opens the installed app, its store page or a URL taken from
     * item.price, and then records that a click happened.
     */
    public final void openItem(AdItem item) {
        if (isContainerAlive() && item != null) {
            Context context = ((ViewGroup) this.containerRef.get()).getContext();
            // An empty link opens nothing and skips onItemOpened, but the click flag below is
            // still written.
            if (!TextUtils.isEmpty(item.price)) {
                if (item.valid) {
                    String packageName = CharTableTwo.parsePackageName(item.price);
                    // A valid link with no package name in it is treated as a plain URL, opened
                    // together with item.store.
                    if (TextUtils.isEmpty(packageName)) {
                        CharTableTwo.openUrl(context, item.price, item.store);
                    } else {
                        Activity activity = findActivity(context);
                        String str = item.store;
                        // Not installed: the market is opened for the package; installed: its
                        // launch intent is started.
                        if (!PackageUtils.isInstalled(activity, packageName)) {
                            CharTableTwo.openMarket(activity, packageName, str);
                        } else {
                            Intent launchIntentForPackage = activity.getPackageManager().getLaunchIntentForPackage(packageName);
                            try {
                                activity.startActivity(launchIntentForPackage);
                            } catch (Exception unused) {
                                CharTableTwo.openMarket(activity, packageName, str);
                            }
                        }
                    }
                } else {
                    CharTableTwo.openUrl(context, item.price, item.store);
                }
                AdConfigHolder.instance.onItemOpened();
            }
            PrefsHelper prefsHelper = PrefsHelper.get(((ViewGroup) this.containerRef.get()).getContext());
            // The click flag is written on every call that gets past the first check, and commit
            // writes it synchronously, so the hidden check in shouldShow sees it at once.
            SharedPreferences.Editor editor = ContinuationUtils.edit(prefsHelper.context);
            editor.putBoolean(PrefsHelper.KEY_CLICKED, true);
            editor.commit();
            byte[] bArr = {};
            byte[] bArr2 = {};
            for (int i = 0; i < 24; i++) {
                bArr[i] = (byte) (bArr[i] ^ bArr2[i % 8]);
            }
            new String(bArr, StandardCharsets.UTF_8);
        }
    }

    /**
     * Default id lookup in three steps: the value from settings, then the analytics value, then
     * the built-in string below; an exception from analytics moves on to the last step.
     */
    public final String getDefaultId() {
        String str = this.fallbackId;
        if (!TextUtils.isEmpty(str)) {
            return str;
        }
        try {
            AdConfigHolder.instance.getClass();
            String str2 = AdManager2.defaultInstance.getAnalytics().fallbackId;
            if (!TextUtils.isEmpty(str2)) {
                return str2;
            }
        } catch (Exception unused) {
            byte[] bArr = {};
            byte[] bArr2 = {};
            for (int i = 0; i < bArr.length; i++) {
                bArr[i] = (byte) (bArr[i] ^ bArr2[i % bArr2.length]);
            }
            new String(bArr, StandardCharsets.UTF_8);
        }
        byte[] bArr = {};
        byte[] bArr2 = {};
        for (int i = 0; i < bArr.length; i++) {
            bArr[i] = (byte) (bArr[i] ^ bArr2[i % bArr2.length]);
        }
        return new String(bArr, StandardCharsets.UTF_8);
    }

    /**
     * Returns settings.locked; without settings it is false, because the analytics lookup below
     * neither changes the result nor lets its exception escape.
     */
    public final boolean isAutoRefresh() {
        AdSlotSettings settings = this.settings;
        if (settings != null) {
            return settings.locked;
        }
        try {
            AdConfigHolder.instance.getClass();
            AdManager2.defaultInstance.getAnalytics().getClass();
            return false;
        } catch (Exception unused) {
            byte[] bArr = {};
            byte[] bArr2 = {};
            for (int i = 0; i < bArr.length; i++) {
                bArr[i] = (byte) (bArr[i] ^ bArr2[i % bArr2.length]);
            }
            new String(bArr, StandardCharsets.UTF_8);
            return false;
        }
    }

    /**
     * Simple class name of the hosting Activity, used as a suffix for per-activity preference
     * keys; without an Activity a built-in name is returned, so all such slots share one counter.
     */
    public final String getActivityName() {
        if (isContainerAlive()) {
            Activity activity = findActivity(((ViewGroup) this.containerRef.get()).getContext());
            if (activity != null) {
                return activity.getClass().getSimpleName();
            }
        }
        byte[] bArr = {};
        byte[] bArr2 = {};
        for (int i = 0; i < 12; i++) {
            bArr[i] = (byte) (bArr[i] ^ bArr2[i % 8]);
        }
        return new String(bArr, StandardCharsets.UTF_8);
    }

    /**
     * Same fallback order as getDefaultId: the settings value, then a non-empty analytics value,
     * then the built-in string.
     */
    public final String getConfigKey() {
        String str = this.configKey;
        if (TextUtils.isEmpty(str)) {
            try {
                AdConfigHolder.instance.getClass();
                String str2 = AdManager2.defaultInstance.getAnalytics().configKey;
                if (!TextUtils.isEmpty(str2)) {
                    return str2;
                }
            } catch (Exception unused) {
                byte[] bArr = {};
                byte[] bArr2 = {};
                for (int i = 0; i < bArr.length; i++) {
                    bArr[i] = (byte) (bArr[i] ^ bArr2[i % bArr2.length]);
                }
                new String(bArr, StandardCharsets.UTF_8);
            }
            byte[] bArr = {};
            byte[] bArr2 = {};
            for (int i = 0; i < bArr.length; i++) {
                bArr[i] = (byte) (bArr[i] ^ bArr2[i % bArr2.length]);
            }
            return new String(bArr, StandardCharsets.UTF_8);
        }
        return str;
    }

    /**
     * True only while the reference exists and its view has not been collected; release nulls the
     * reference, which also makes this false.
     */
    public final boolean isContainerAlive() {
        WeakReference weakReference = this.containerRef;
        return (weakReference == null || weakReference.get() == null) ? false : true;
    }

    /**
     * Returns the next item in rotation, skipping items whose app is already installed.
     */
    public final AdItem chooseNextItem() {
        byte[] bArr = {};
        byte[] bArr2 = {};
        for (int i = 0; i < 9; i++) {
            bArr[i] = (byte) (bArr[i] ^ bArr2[i % 8]);
        }
        // With this config key the rotation is kept across managers: a valid index held in
        // AdConfigHolder is returned at once without moving on, and otherwise the index saved in
        // preferences is used, with -1 when none exists.
        if (new String(bArr, StandardCharsets.UTF_8).equals(getConfigKey())) {
            int slotType = this.slotType;
            String indexKeyB = this.indexKeyB;
            String indexKeyA = this.indexKeyA;
            // Slot type 1 reads and writes the primary pair of index stores; every other type uses
            // the secondary pair.
            if (slotType == 1) {
                int savedIndex = AdConfigHolder.instance.primaryIndex;
                this.currentIndex = savedIndex;
                if (savedIndex != -1 && savedIndex >= 0 && savedIndex < this.items.size()) {
                    return (AdItem) this.items.get(this.currentIndex);
                }
                // The preference value replaces the holder's out-of-range value; -1 sends the scan
                // to item 0 below.
                this.currentIndex = ContinuationUtils.getInt(((ViewGroup) this.containerRef.get()).getContext(), -1, indexKeyA);
            } else {
                int savedIndex = AdConfigHolder.instance.secondaryIndex;
                this.currentIndex = savedIndex;
                if (savedIndex != -1 && savedIndex >= 0 && savedIndex < this.items.size()) {
                    return (AdItem) this.items.get(this.currentIndex);
                }
                this.currentIndex = ContinuationUtils.getInt(((ViewGroup) this.containerRef.get()).getContext(), -1, indexKeyB);
            }
            int start = this.currentIndex;
            // the scan begins after the item shown last and stops where it began; an out-of-range
            // start begins at item 0
            if (start >= 0 && start < this.items.size()) {
                this.currentIndex = (start + 1) % this.items.size();
            }
            // Example with five items and a saved index 4: the scan starts at (4 + 1) % 5 = 0,
            // stop is 0, and a full circle with every package installed ends back at 0.
            int stop = (start < 0 || start >= this.items.size()) ? 0 : this.currentIndex;
            boolean found;
            while (true) {
                int index = this.currentIndex;
                if (index < 0 || index >= this.items.size()) {
                    this.currentIndex = 0;
                }
                String packageName = CharTableTwo.parsePackageName(((AdItem) this.items.get(this.currentIndex)).price);
                // Stops at the first item whose package is missing; installed items are skipped
                // and the index wraps past the end.
                if (!PackageUtils.isInstalled(((ViewGroup) this.containerRef.get()).getContext(), packageName)) {
                    found = true;
                    break;
                }
                int next = this.currentIndex + 1;
                this.currentIndex = next;
                if (next >= this.items.size()) {
                    this.currentIndex = 0;
                }
                if (this.currentIndex == stop) {
                    found = false;
                    break;
                }
            }
            AdItem item;
            if (!found) {
                // No missing package was found: a default id equal to the constant picks a random
                // item and sets the cursor after it, while any other id shows the item at the
                // cursor and advances it.
                String defaultId = getDefaultId();
                ByteStrings.decode(new byte[]{}, new byte[]{});
                if (ByteStrings.decode(new byte[]{}, new byte[]{}).equals(defaultId)) {
                    int nextInt = new Random().nextInt(this.items.size());
                    item = (AdItem) this.items.get(nextInt);
                    this.currentIndex = (nextInt + 1) % this.items.size();
                } else {
                    item = (AdItem) this.items.get(this.currentIndex);
                    int next = this.currentIndex + 1;
                    this.currentIndex = next;
                    if (next >= this.items.size()) {
                        this.currentIndex = 0;
                    }
                }
            } else {
                item = (AdItem) this.items.get(this.currentIndex);
                // Only a found item is saved, both in memory and in preferences, so the next
                // manager with the same slot type resumes from it.
                if (slotType == 1) {
                    AdConfigHolder.instance.primaryIndex = this.currentIndex;
                    ContinuationUtils.putInt(((ViewGroup) this.containerRef.get()).getContext(), this.currentIndex, indexKeyA);
                } else {
                    AdConfigHolder.instance.secondaryIndex = this.currentIndex;
                    ContinuationUtils.putInt(((ViewGroup) this.containerRef.get()).getContext(), this.currentIndex, indexKeyB);
                }
            }
            return item;
        }
        // Other config keys rotate locally from currentIndex and save nothing; the items list must
        // be non-empty here, which pickItem ensures.
        int start = this.currentIndex;
        AdItem item;
        boolean found;
        while (true) {
            int index = this.currentIndex;
            if (index < 0 || index >= this.items.size()) {
                this.currentIndex = 0;
            }
            item = (AdItem) this.items.get(this.currentIndex);
            if (!PackageUtils.isInstalled(((ViewGroup) this.containerRef.get()).getContext(), CharTableTwo.parsePackageName(item.price))) {
                found = true;
                break;
            }
            int next = this.currentIndex + 1;
            this.currentIndex = next;
            if (next >= this.items.size()) {
                this.currentIndex = 0;
            }
            // A full circle back to the starting index means every package is installed.
            if (this.currentIndex == start) {
                item = null;
                found = false;
                break;
            }
        }
        if (!found) {
            String defaultId = getDefaultId();
            ByteStrings.decode(new byte[]{}, new byte[]{});
            if (ByteStrings.decode(new byte[]{}, new byte[]{}).equals(defaultId)) {
                int nextInt = new Random().nextInt(this.items.size());
                item = (AdItem) this.items.get(nextInt);
                this.currentIndex = (nextInt + 1) % this.items.size();
            } else {
                item = (AdItem) this.items.get(this.currentIndex);
                int next = this.currentIndex + 1;
                this.currentIndex = next;
                if (next >= this.items.size()) {
                    this.currentIndex = 0;
                }
            }
        } else {
            // After a hit the cursor moves one past the returned item: with three items,
            // currentIndex 1, item 1 installed and item 2 missing, item 2 is returned and the
            // cursor becomes 0.
            int next = this.currentIndex + 1;
            this.currentIndex = next;
            if (next >= this.items.size()) {
                this.currentIndex = 0;
            }
        }
        return item;
    }

    /**
     * Decides whether the item image is shown, checking the click flag, the daily and
     * per-activity limits and the "days,count" show frequency.
     */
    public final boolean shouldShow() {
        // Special mode skips every limit; the image is shown exactly when the default id differs
        // from the constant.
        if (this.specialMode) {
            String defaultId = getDefaultId();
            ByteStrings.decode(new byte[]{}, new byte[]{});
            return !ByteStrings.decode(new byte[]{}, new byte[]{}).equals(defaultId);
        }
        boolean alive = isContainerAlive();
        AdManager2 adManager = AdManager2.defaultInstance;
        AdSlotSettings settings = this.settings;
        boolean show;
        check:
        {
            // A collected container never shows the image.
            if (alive) {
                PrefsHelper prefsHelper = PrefsHelper.get(((ViewGroup) this.containerRef.get()).getContext());
                boolean hidden;
                // hidden comes only from settings; without settings the analytics lookup runs, but
                // hidden stays false.
                if (settings != null) {
                    hidden = settings.hidden;
                } else {
                    try {
                        AdConfigHolder.instance.getClass();
                        adManager.getAnalytics().getClass();
                    } catch (Exception unused) {
                        byte[] bArr = {};
                        byte[] bArr2 = {};
                        for (int i = 0; i < 44; i++) {
                            bArr[i] = (byte) (bArr[i] ^ bArr2[i % 8]);
                        }
                        new String(bArr, StandardCharsets.UTF_8);
                    }
                    hidden = false;
                }
                // A hidden slot stops showing once any click has set KEY_CLICKED, and an absent
                // key counts as not clicked.
                if (hidden) {
                    String str = PrefsHelper.KEY_CLICKED;
                    Context context = prefsHelper.context;
                    SharedPreferences sharedPreferences = context.getSharedPreferences(ContinuationUtils.getPrefsName(context), 0);
                    if (sharedPreferences.contains(str) ? sharedPreferences.getBoolean(str, false) : false) {
                        byte[] bArr = {};
                        byte[] bArr2 = {};
                        for (int i = 0; i < 34; i++) {
                            bArr[i] = (byte) (bArr[i] ^ bArr2[i % 8]);
                        }
                        new String(bArr, StandardCharsets.UTF_8);
                        show = false;
                        break check;
                    }
                }
                int dailyLimit;
                // A positive settings.trackNumber is the daily limit; zero, negative or missing
                // settings defer to analytics, and a failed lookup gives -1, which turns the check
                // off.
                if (settings == null || (dailyLimit = settings.trackNumber) <= 0) {
                    try {
                        AdConfigHolder.instance.getClass();
                        dailyLimit = adManager.getAnalytics().dailyLimit;
                    } catch (Exception unused2) {
                        byte[] bArr = {};
                        byte[] bArr2 = {};
                        for (int i = 0; i < 52; i++) {
                            bArr[i] = (byte) (bArr[i] ^ bArr2[i % 8]);
                        }
                        new String(bArr, StandardCharsets.UTF_8);
                        dailyLimit = -1;
                    }
                }
                if (dailyLimit > 0) {
                    String dailyKey = PrefsHelper.KEY_DAILY_COUNT;
                    // The daily counter is only read here; with a limit of 5, a count of 5 or more
                    // hides the image.
                    if (ContinuationUtils.getInt(prefsHelper.context, 0, dailyKey) >= dailyLimit) {
                        ByteStrings.decode(new byte[]{}, new byte[]{});
                        ContinuationUtils.getInt(prefsHelper.context, 0, dailyKey);
                        ByteStrings.decode(new byte[]{}, new byte[]{});
                        show = false;
                        break check;
                    }
                }
                int activityLimit;
                // settings.year serves as the per-activity limit, with the same fallback rules as
                // the daily limit.
                if (settings == null || (activityLimit = settings.year) <= 0) {
                    try {
                        AdConfigHolder.instance.getClass();
                        activityLimit = adManager.getAnalytics().activityLimit;
                    } catch (Exception unused3) {
                        byte[] bArr = {};
                        byte[] bArr2 = {};
                        for (int i = 0; i < 52; i++) {
                            bArr[i] = (byte) (bArr[i] ^ bArr2[i % 8]);
                        }
                        new String(bArr, StandardCharsets.UTF_8);
                        activityLimit = -1;
                    }
                }
                if (activityLimit > 0) {
                    String activityName = getActivityName();
                    prefsHelper.getClass();
                    String countKey = PrefsHelper.KEY_ACTIVITY_COUNT;
                    String str2 = StringUtil2.concat(new StringBuilder(), countKey, activityName);
                    Context context2 = prefsHelper.context;
                    // Compared with the counter bindItem increments; with a limit of 3, the fourth
                    // bind in the same activity hides the image.
                    if (ContinuationUtils.getInt(context2, 0, str2) >= activityLimit) {
                        ByteStrings.decode(new byte[]{}, new byte[]{});
                        ContinuationUtils.getInt(context2, 0, countKey + activityName);
                        ByteStrings.decode(new byte[]{}, new byte[]{});
                        show = false;
                        break check;
                    }
                }
                // The frequency rule applies only to auto-refresh slots, and its value comes only
                // from settings.album, so a slot without settings skips it.
                if (isAutoRefresh()) {
                    String frequency;
                    if (settings != null && !TextUtils.isEmpty(settings.album)) {
                        frequency = settings.album;
                    } else {
                        frequency = null;
                        try {
                            AdConfigHolder.instance.getClass();
                            adManager.getAnalytics().getClass();
                        } catch (Exception unused4) {
                            byte[] bArr = {};
                            byte[] bArr2 = {};
                            for (int i = 0; i < 43; i++) {
                                bArr[i] = (byte) (bArr[i] ^ bArr2[i % 8]);
                            }
                            new String(bArr, StandardCharsets.UTF_8);
                        }
                    }
                    if (!TextUtils.isEmpty(frequency)) {
                        // Repeat binds to the container counted last reuse the cached limited
                        // result instead of recomputing it.
                        if (prefsHelper.lastTag.equals(((ViewGroup) this.containerRef.get()).getTag().toString())) {
                            byte[] bArr = {};
                            byte[] bArr2 = {};
                            for (int i = 0; i < 24; i++) {
                                bArr[i] = (byte) (bArr[i] ^ bArr2[i % 8]);
                            }
                            new String(bArr, StandardCharsets.UTF_8);
                            show = !prefsHelper.limited;
                        } else {
                            String activityName = getActivityName();
                            Context context = prefsHelper.context;
                            boolean limitReached = false;
                            if (!TextUtils.isEmpty(frequency)) {
                                // frequency holds "days,count"; stored show times older than the period are dropped
                                String[] split = frequency.split(ByteStrings.decode(new byte[]{}, new byte[]{}));
                                if (split.length != 2) {
                                    ByteStrings.decode(new byte[]{}, new byte[]{});
                                } else {
                                    try {
                                        int days = Integer.parseInt(split[0].trim());
                                        int maxCount = Integer.parseInt(split[1].trim());
                                        // A zero or negative days or count value turns the rule
                                        // off, and so does any parse error (handled below).
                                        if (days > 0 && maxCount > 0) {
                                            String str3 = PrefsHelper.KEY_SHOW_TIMES + activityName;
                                            String stored = ContinuationUtils.getString(context, str3);
                                            // No stored times means no shows in the period, so
                                            // limitReached stays false.
                                            if (!stored.isEmpty()) {
                                                String[] split2 = stored.split(ByteStrings.decode(new byte[]{}, new byte[]{}));
                                                long currentTimeMillis = System.currentTimeMillis();
                                                // days is widened to long by the long constant; 30
                                                // days gives 2,592,000,000 ms, which would overflow
                                                // an int.
                                                long period = days * 86400000L;
                                                StringBuilder sb = new StringBuilder();
                                                int count = 0;
                                                // Times older than the period are dropped, and
                                                // unparsable entries are skipped without being
                                                // counted or kept.
                                                for (String time : split2) {
                                                    try {
                                                        if (currentTimeMillis - Long.parseLong(time.trim()) > period) {
                                                            continue;
                                                        }
                                                    } catch (NumberFormatException unused5) {
                                                        byte[] bArr = {54, 28, -3, 78, -49, -85, -71, -59, 11, 27, -26, 74, -48, -74, -68, -120, 15, 82, -30, 65, -125, -80, -72, -122, 16, 0, -17, 21, -125};
                                                        byte[] bArr2 = {127, 114, -117, 47, -93, -62, -35, -27};
                                                        for (int i = 0; i < 29; i++) {
                                                            bArr[i] = (byte) (bArr[i] ^ bArr2[i % 8]);
                                                        }
                                                        new String(bArr, StandardCharsets.UTF_8);
                                                        continue;
                                                    }
                                                    count++;
                                                    if (sb.length() > 0) {
                                                        byte[] bArr = {-12};
                                                        byte[] bArr2 = {};
                                                        bArr[0] = (byte) (bArr[0] ^ bArr2[0]);
                                                        sb.append(new String(bArr, StandardCharsets.UTF_8));
                                                    }
                                                    sb.append(time);
                                                }
                                                // Writes back only the kept times, so the stored
                                                // list stays within the period on each check.
                                                ContinuationUtils.putString(context, str3, sb.toString());
                                                // Example "2,3" with shows 1 h, 30 h and 72 h ago:
                                                // the 72 h entry is beyond the 48 h period, so count
                                                // is 2, which is below 3, and the image is shown.
                                                limitReached = count >= maxCount;
                                                ByteStrings.decode(new byte[]{116, 122, 85, 31, -89, 104, -95, 28, 75, 40, 83, 1, -68, 121, -67, 16, 94, 40, 83, 6, -73, 110, -92, 95, 84, 103, 66, 78}, new byte[]{});
                                                ByteStrings.decode(new byte[]{-123, 75}, new byte[]{});
                                                ByteStrings.decode(new byte[]{}, new byte[]{});
                                                ByteStrings.decode(new byte[]{52, 40, -53, 107}, new byte[]{});
                                                ByteStrings.decode(new byte[]{25, -92, -105, 94, 100, -112, -63, -26, 80, -76, -98, 78, 121, -100, -126, -2, 87, -76, -124, 72, 123, -122, -63}, new byte[]{});
                                            }
                                        }
                                    } catch (NumberFormatException unused6) {
                                        byte[] bArr = {};
                                        byte[] bArr2 = {};
                                        for (int i = 0; i < 34; i++) {
                                            bArr[i] = (byte) (bArr[i] ^ bArr2[i % 8]);
                                        }
                                        new String(bArr, StandardCharsets.UTF_8);
                                        limitReached = false;
                                    }
                                }
                            }
                            // Caches the result for the container-tag shortcut above.
                            prefsHelper.limited = limitReached;
                            if (limitReached) {
                                byte[] bArr = {};
                                byte[] bArr2 = {};
                                for (int i = 0; i < 38; i++) {
                                    bArr[i] = (byte) (bArr[i] ^ bArr2[i % 8]);
                                }
                                new String(bArr, StandardCharsets.UTF_8);
                                show = false;
                            } else {
                                show = true;
                            }
                        }
                    } else {
                        show = true;
                    }
                } else {
                    show = true;
                }
            } else {
                show = false;
            }
        }
        if (!show) {
            return false;
        }
        // Once the limits pass, settings.favorite decides; without settings analytics.enabled
        // does, and a null analytics or a failed lookup falls back to true.
        if (settings != null) {
            return settings.favorite;
        }
        try {
            AdConfigHolder.instance.getClass();
            AnalyticsConfig analytics = adManager.getAnalytics();
            if (analytics != null) {
                return analytics.enabled;
            }
        } catch (Exception unused7) {
            byte[] bArr = {};
            byte[] bArr2 = {};
            for (int i = 0; i < 45; i++) {
                bArr[i] = (byte) (bArr[i] ^ bArr2[i % 8]);
            }
            new String(bArr, StandardCharsets.UTF_8);
        }
        return true;
    }

    /**
     * Cancels the queued task and drops the list, the binder and the container reference;
     * afterwards bindItem and openItem do nothing and pickItem returns null.
     */
    public final void release() {
        Handler handler = this.handler;
        if (handler != null && this.pendingTask != null) {
            handler.removeCallbacks(this.pendingTask);
        }
        this.handler = null;
        this.pendingTask = null;
        this.items = null;
        // The tagged views are removed only while the binder and container still exist, before the
        // references are cleared below.
        if (this.config != null && isContainerAlive()) {
            removeOldViews((ViewGroup) this.containerRef.get());
        }
        this.config = null;
        this.containerRef = null;
    }
}
