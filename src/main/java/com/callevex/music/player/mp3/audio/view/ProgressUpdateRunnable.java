/*
 * Drives an ad slot manager from a handler in two modes: mode 0 fills the slot once and marks it
 * pending to show, and any other mode fills it and then reposts itself, giving a refresh loop.
 * Each pass first checks that the manager's container is still alive and otherwise releases the
 * manager, which also ends the loop. The repeat delay comes from the manager's timeout, then a
 * global refresh interval, then 30000 ms.
 */
package com.callevex.music.player.mp3.audio.view;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ProgressUpdateRunnable implements Runnable {
    /**
     * 0 selects the one-shot branch; every other value selects the repeating one.
     */
    public final int mode;
    public final AdSlotManager player;

    public ProgressUpdateRunnable(AdSlotManager adSlotManager, int i) {
        this.mode = i;
        this.player = adSlotManager;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                AdSlotManager adSlotManager = this.player;
                // pendingShow is set only after an ad was picked and bound; with no ad the slot is
                // left unchanged.
                if (adSlotManager.isContainerAlive()) {
                    NativeAdImpl ad = AdSlotManager.pickItem(adSlotManager);
                    if (ad != null) {
                        AdSlotManager.bindItem(adSlotManager, ad, adSlotManager.config);
                        adSlotManager.pendingShow = true;
                        AdLogger.log(new byte[]{}, new byte[]{});
                        AdLogger.log(new byte[]{}, new byte[]{});
                        return;
                    }
                    return;
                }
                adSlotManager.release();
                return;
            default:
                AdLogger.log(new byte[]{}, new byte[]{});
                AdLogger.log(new byte[]{}, new byte[]{});
                AdSlotManager adSlotManager2 = this.player;
                int i = adSlotManager2.currentIndex;
                if (adSlotManager2.isContainerAlive()) {
                    NativeAdImpl ad2 = AdSlotManager.pickItem(adSlotManager2);
                    if (ad2 != null) {
                        // Unlike mode 0, a missing ad does not stop this mode: it still schedules
                        // the next pass.
                        AdSlotManager.bindItem(adSlotManager2, ad2, adSlotManager2.config);
                    }
                    // With no handler the loop ends after this pass.
                    if (adSlotManager2.handler != null) {
                        long j = adSlotManager2.timeoutMs;
                        // A positive timeoutMs is used as is; otherwise the global
                        // refreshIntervalMs, or 30000 ms if that is not positive either, e.g. 0
                        // and -1 give 30000.
                        if (j <= 0) {
                            try {
                                ViewAdHelper.INSTANCE.getClass();
                                j = AdManager2.defaultInstance.getAnalytics().refreshIntervalMs;
                                if (j <= 0) {
                                    j = 30000;
                                }
                            } catch (Exception unused) {
                                byte[] data = {};
                                byte[] key = {};
                                int index = 0;
                                int keyIndex = 0;
                                // XOR-decode the data with a repeating 8-byte key
                                while (index < 46) {
                                    if (keyIndex >= 8) {
                                        keyIndex = 0;
                                    }
                                    data[index] ^= key[keyIndex];
                                    index++;
                                    keyIndex++;
                                }
                                Charset charset = StandardCharsets.UTF_8;
                                new String(data, charset);
                                // A failure while reading the global interval also falls back to
                                // 30000 ms.
                                j = 30000;
                            }
                        }
                        adSlotManager2.handler.postDelayed(this, j);
                        AdLogger.log(new byte[]{}, new byte[]{});
                        AdLogger.log(new byte[]{}, new byte[]{});
                        AdLogger.log(new byte[]{}, new byte[]{});
                        return;
                    }
                    return;
                }
                adSlotManager2.release();
                return;
        }
    }
}
