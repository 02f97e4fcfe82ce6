/*
 * Runs one deferred call chosen by kind, each built from a target, an int value and a payload. The
 * two constructors fill the same four fields; only the order of value and payload differs. Kinds 0
 * and 2 to 4 forward to static library helpers, kind 1 notifies listener entries, and every other
 * kind falls into the default branch.
 */
package com.callevex.music.player.mp3.audio.view;

import androidx.profileinstaller.DeviceProfileWriter;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinPostbackListener;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArraySet;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Any value outside 0 to 4 takes the default branch.
     */
    public final int kind;
    public final Object target;
    public final int value;
    public final Object payload;

    public DispatchRunnable2(Object target, int value, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DeviceProfileWriter.a((DeviceProfileWriter) this.target, this.value, this.payload);
                return;
            case 1:
                CopyOnWriteArraySet entries = (CopyOnWriteArraySet) this.target;
                // A CopyOnWriteArraySet iterates over a snapshot, so entries added or removed
                // during dispatch do not change this pass.
                for (ListenerEntry entry : (CopyOnWriteArraySet<ListenerEntry>) entries) {
                    if (!entry.released) {
                        int flag = this.value;
                        // -1 means no flag; with value 5 the entry gains flag 5, while with -1 it
                        // is only marked pending and invoked.
                        if (flag != -1) {
                            entry.flags.add(flag);
                        }
                        entry.pendingFlush = true;
                        ((ListenerEvent) this.payload).invoke(entry.listener);
                    }
                }
                return;
            case 2:
                Collection collection = (Collection) this.payload;
                MaxAdPlacer.b((MaxAdPlacer) this.target, this.value, collection);
                return;
            case 3:
                AppLovinAd appLovinAd = (AppLovinAd) this.payload;
                int rewardValue = this.value;
                com.applovin.impl.l2.G((AppLovinAdRewardListener) this.target, appLovinAd, rewardValue);
                return;
            case 4:
                String url = (String) this.payload;
                int postbackValue = this.value;
                com.applovin.impl.l2.s((AppLovinPostbackListener) this.target, url, postbackValue);
                return;
            default:
                com.inmobi.media.ya item = (com.inmobi.media.ya) this.payload;
                int itemValue = this.value;
                com.inmobi.media.y1.a((com.inmobi.media.y1) this.target, item, itemValue);
                return;
        }
    }

    /**
     * Same fields as the other constructor, with payload taken before value.
     */
    public DispatchRunnable2(Object target, Object payload, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.value = value;
    }
}
