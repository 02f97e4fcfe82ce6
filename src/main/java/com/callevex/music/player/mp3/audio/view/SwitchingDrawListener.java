/*
 * Draw listener with two behaviours chosen by mode. Mode 0 posts a DispatchRunnable to the
 * UiThread handler on every draw. Any other mode tracks whether an ad slot is attached and its
 * container shown, flips AdSlotManager.visible and asks the shared AdConfigHolder to refresh on
 * changes. The fields are untyped and cast per mode, so for tracking, pendingList must be an
 * AdSlotManager and target a List or null.
 */
package com.callevex.music.player.mp3.audio.view;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.List;

public final class SwitchingDrawListener implements ViewTreeObserver.OnDrawListener {
    public final int mode;
    public final Object pendingList;
    public final Object target;

    public SwitchingDrawListener(int mode, Object pendingList, Object target) {
        this.mode = mode;
        this.pendingList = pendingList;
        this.target = target;
    }

    @Override
    public final void onDraw() {
        switch (this.mode) {
            case 0:
                DispatchRunnable runnable = new DispatchRunnable(this, this, false, 6);
                UiThread.getHandler().post(runnable);
                return;
            default:
                // Synchronized on the listener, so visibility checks and flips from overlapping
                // draws run one at a time.
                synchronized (this) {
                    if (((AdSlotManager) this.pendingList).isAttached() && ((ViewGroup) ((AdSlotManager) this.pendingList).containerRef.get()).isShown()) {
                        AdSlotManager adSlotManager = (AdSlotManager) this.pendingList;
                        // On becoming visible, a refresh happens only when the holder is dirty;
                        // the dirty flag is cleared even when target is null and no refresh runs.
                        if (!adSlotManager.visible) {
                            adSlotManager.visible = true;
                            AdConfigHolder adConfigHolder = AdConfigHolder.instance;
                            if (adConfigHolder.dirty) {
                                adConfigHolder.dirty = false;
                                if (((List) this.target) != null) {
                                    adConfigHolder.refresh();
                                }
                            }
                        }
                    } else {
                        AdSlotManager adSlotManager2 = (AdSlotManager) this.pendingList;
                        // On becoming hidden, the holder refreshes whenever a target list is
                        // present, without checking the dirty flag.
                        if (adSlotManager2.visible) {
                            adSlotManager2.visible = false;
                            if (((List) this.target) != null) {
                                AdConfigHolder.instance.refresh();
                            }
                        }
                    }
                }
                return;
        }
    }
}
