/*
 * Keeps the ordered list of media source holders behind a concatenated playlist timeline, tracking
 * each holder's window offset, its source binding and the periods made from it. addMediaSources
 * and removeMediaSources edit the list and shift offsets, and getTimeline recomputes the offsets
 * and wraps the list in a ConcatenatedTimeline. While prepared is true, new holders go through
 * prepareHolder, which records a SourceBinding. Removed holders are marked pending and are torn
 * down by maybeReleaseHolder once they have no active period, which removeMediaPeriod rechecks as
 * periods go.
 */
package com.callevex.music.player.mp3.audio.view;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Objects;

public final class MediaSourceList {
    public final ResultCallback4 sourceFactory;
    /**
     * Maps each prepared SourceHolder to its SourceBinding; an entry lives from prepareHolder
     * until maybeReleaseHolder removes it.
     */
    public final HashMap holderBindings;
    public final HashMap sourceByUid;
    /**
     * Keyed by identity, so a period finds its holder only through the very instance that was
     * stored.
     */
    public final IdentityHashMap sourceByPeriod;
    /**
     * Holders added while no period was tracked; releaseDelayedHolders releases and drops those
     * that have no active periods.
     */
    public final HashSet delayedHolders;
    public final EventDispatcher eventDispatcher;
    public final DrmEventDispatcher drmDispatcher;
    public final ArrayList holders;
    public TransferListener2 transferListener;
    public ShuffleOrder shuffleOrder;
    public boolean prepared;

    /**
     * A non-null analytics collector is registered with both the media and DRM dispatchers; only
     * the media listener gets the given handler.
     */
    public MediaSourceList(ResultCallback4 sourceFactory, AnalyticsCollector analyticsCollector, Handler analyticsCollectorHandler) {
        this.sourceFactory = sourceFactory;
        shuffleOrder = new ShuffleOrder();
        sourceByPeriod = new IdentityHashMap();
        sourceByUid = new HashMap();
        holders = new ArrayList();
        eventDispatcher = new EventDispatcher();
        drmDispatcher = new DrmEventDispatcher();
        holderBindings = new HashMap();
        delayedHolders = new HashSet();
        if (analyticsCollector != null) {
            ListenerHolder listenerHolder = new ListenerHolder();
            listenerHolder.handler = analyticsCollectorHandler;
            listenerHolder.listener = analyticsCollector;
            eventDispatcher.listeners.add(listenerHolder);
            ListenerEntry listenerEntry = new ListenerEntry();
            listenerEntry.listener = analyticsCollector;
            drmDispatcher.listeners.add(listenerEntry);
        }
    }

    /**
     * Inserts holders from index i in list order and returns the rebuilt timeline; an empty list
     * changes nothing, not even the shuffle order. A new holder's offset is the previous holder's
     * offset plus that holder's period count, and each later holder moves up by the new holder's
     * count. E.g. A at 0 with 2 periods and B at 2 with 3: inserting C with 4 periods at index 1
     * gives C offset 2 and B offset 6.
     */
    public final Timeline addMediaSources(int i, ArrayList arrayList, ShuffleOrder shuffleOrder) {
        if (!arrayList.isEmpty()) {
            this.shuffleOrder = shuffleOrder;
            for (int i2 = i; i2 < arrayList.size() + i; i2++) {
                SourceHolder sourceHolder = (SourceHolder) arrayList.get(i2 - i);
                ArrayList arrayList2 = holders;
                if (i2 > 0) {
                    SourceHolder previous = (SourceHolder) arrayList2.get(i2 - 1);
                    ForwardingTimeline timeline = previous.mediaSource.timeline;
                    int previousOffset = previous.windowOffset;
                    sourceHolder.windowOffset = timeline.upstream.getPeriodCount() + previousOffset;
                    // An inserted holder starts fresh, not pending removal and with no active
                    // periods.
                    sourceHolder.pendingRemoval = false;
                    sourceHolder.activePeriods.clear();
                } else {
                    sourceHolder.windowOffset = 0;
                    sourceHolder.pendingRemoval = false;
                    sourceHolder.activePeriods.clear();
                }
                int size = sourceHolder.mediaSource.timeline.upstream.getPeriodCount();
                for (int i3 = i2; i3 < arrayList2.size(); i3++) {
                    ((SourceHolder) arrayList2.get(i3)).windowOffset += size;
                }
                // The insert comes after the shift, so the loop above moved only holders at or
                // past the insertion point.
                arrayList2.add(i2, sourceHolder);
                sourceByUid.put(sourceHolder.uid, sourceHolder);
                // Before prepared is set, holders are only listed and their preparation waits.
                if (prepared) {
                    prepareHolder(sourceHolder);
                    if (sourceByPeriod.isEmpty()) {
                        delayedHolders.add(sourceHolder);
                    } else {
                        SourceBinding binding = (SourceBinding) holderBindings.get(sourceHolder);
                        if (binding != null) {
                            binding.source.releaseSource(binding.handler);
                        }
                    }
                }
            }
        }
        return getTimeline();
    }

    /**
     * Offsets are rebuilt as a running sum of period counts, e.g. counts 2, 3, 1 give offsets 0,
     * 2, 5; an empty list yields Timeline.EMPTY.
     */
    public final Timeline getTimeline() {
        ArrayList arrayList = holders;
        if (arrayList.isEmpty()) {
            return Timeline.EMPTY;
        }
        int windowOffset = 0;
        for (int i = 0; i < arrayList.size(); i++) {
            SourceHolder sourceHolder = (SourceHolder) arrayList.get(i);
            sourceHolder.windowOffset = windowOffset;
            windowOffset += sourceHolder.mediaSource.timeline.upstream.getPeriodCount();
        }
        return new ConcatenatedTimeline(arrayList, shuffleOrder);
    }

    public final void releaseDelayedHolders() {
        // Removal goes through the iterator so the set can shrink while it is walked.
        Iterator it = delayedHolders.iterator();
        while (it.hasNext()) {
            SourceHolder sourceHolder = (SourceHolder) it.next();
            if (sourceHolder.activePeriods.isEmpty()) {
                SourceBinding binding = (SourceBinding) holderBindings.get(sourceHolder);
                if (binding != null) {
                    binding.source.releaseSource(binding.handler);
                }
                it.remove();
            }
        }
    }

    /**
     * Tears a holder down only when it is pending removal and has no active period; requireNonNull
     * throws if the holder has no binding, as when prepareHolder never ran for it.
     */
    public final void maybeReleaseHolder(SourceHolder sourceHolder) {
        if (sourceHolder.pendingRemoval && sourceHolder.activePeriods.isEmpty()) {
            SourceBinding binding = (SourceBinding) holderBindings.remove(sourceHolder);
            Objects.requireNonNull(binding);
            MediaSource mediaSource = binding.source;
            ActionHandler actionHandler = binding.handler;
            mediaSource.disable(actionHandler);
            EvalScope evalScope = binding.evalScope;
            mediaSource.removeEventListener(evalScope);
            mediaSource.removeDrmEventListener(evalScope);
            delayedHolders.remove(sourceHolder);
        }
    }

    /**
     * Binds the holder first, then registers its EvalScope as both event and DRM listener and
     * prepares the source with the current transfer listener. Event callbacks use a Handler on the
     * calling thread's looper, or on the main looper if that thread has none.
     */
    public final void prepareHolder(SourceHolder sourceHolder) {
        MediaSource mediaSource = sourceHolder.mediaSource;
        ActionHandler actionHandler = new ActionHandler(this);
        EvalScope evalScope = new EvalScope(this, sourceHolder);
        holderBindings.put(sourceHolder, new SourceBinding(mediaSource, actionHandler, evalScope));
        int i = BuildInfo.sdkInt;
        Looper myLooper = Looper.myLooper();
        if (myLooper == null) {
            myLooper = Looper.getMainLooper();
        }
        Handler handler = new Handler(myLooper, null);
        EventDispatcher eventDispatcher = mediaSource.eventDispatcher;
        Objects.requireNonNull(eventDispatcher);
        ListenerHolder listenerHolder = new ListenerHolder();
        listenerHolder.handler = handler;
        listenerHolder.listener = evalScope;
        eventDispatcher.listeners.add(listenerHolder);
        Looper myLooper2 = Looper.myLooper();
        if (myLooper2 == null) {
            myLooper2 = Looper.getMainLooper();
        }
        new Handler(myLooper2, null);
        DrmEventDispatcher drmEventDispatcher = mediaSource.drmDispatcher;
        Objects.requireNonNull(drmEventDispatcher);
        ListenerEntry listenerEntry = new ListenerEntry();
        listenerEntry.listener = evalScope;
        drmEventDispatcher.listeners.add(listenerEntry);
        mediaSource.prepareSource(actionHandler, transferListener);
    }

    /**
     * The period must be in sourceByPeriod, else requireNonNull throws. After releasing the period
     * and dropping its key, delayed holders are checked only if other periods remain, and the
     * owning holder is torn down if it is pending removal.
     */
    public final void removeMediaPeriod(ExoMediaPeriod exoMediaPeriod) {
        IdentityHashMap identityHashMap = sourceByPeriod;
        SourceHolder sourceHolder = (SourceHolder) identityHashMap.remove(exoMediaPeriod);
        Objects.requireNonNull(sourceHolder);
        sourceHolder.mediaSource.releasePeriod(exoMediaPeriod);
        sourceHolder.activePeriods.remove(((PeriodHolder) exoMediaPeriod).key);
        if (!identityHashMap.isEmpty()) {
            releaseDelayedHolders();
        }
        maybeReleaseHolder(sourceHolder);
    }

    /**
     * Removes holders in the half-open range [i, i2), walking backwards so the lower indices stay
     * valid. Later holders shift down by the removed count: with A at 0 (2 periods), B at 2 (3)
     * and C at 5 (1), removing [1, 2) moves C to 2. Teardown happens here only when prepared and
     * no period remains; otherwise removeMediaPeriod does it after the last period.
     */
    public final void removeMediaSources(int i, int i2) {
        for (int i3 = i2 - 1; i3 >= i; i3--) {
            ArrayList arrayList = holders;
            SourceHolder sourceHolder = (SourceHolder) arrayList.remove(i3);
            sourceByUid.remove(sourceHolder.uid);
            int i4 = -sourceHolder.mediaSource.timeline.upstream.getPeriodCount();
            for (int i5 = i3; i5 < arrayList.size(); i5++) {
                ((SourceHolder) arrayList.get(i5)).windowOffset += i4;
            }
            sourceHolder.pendingRemoval = true;
            if (prepared) {
                maybeReleaseHolder(sourceHolder);
            }
        }
    }
}
