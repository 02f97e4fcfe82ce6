/*
 * Runnable that defers a static call on a D1 target with its ad metadata until it runs. Mode 0
 * calls D1.z; any other mode calls D1.y.
 */
package com.callevex.music.player.mp3.audio.view;

import com.inmobi.ads.AdMetaInfo;

public final class DispatchRunnable5 implements Runnable {
    public final int mode;
    public final com.inmobi.media.D1 target;
    public final AdMetaInfo info;

    public DispatchRunnable5(com.inmobi.media.D1 target, AdMetaInfo info, int mode) {
        this.mode = mode;
        this.target = target;
        this.info = info;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                com.inmobi.media.D1.z(target, info);
                return;
            }
            default: {
                com.inmobi.media.D1.y(target, info);
                return;
            }
        }
    }
}
