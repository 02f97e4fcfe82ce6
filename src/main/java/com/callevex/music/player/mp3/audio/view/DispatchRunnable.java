/*
 * Runnable that calls one of three static M5 methods on the stored target, chosen by mode. Mode 0
 * calls c, mode 1 calls a, and any other value calls b.
 */
package com.callevex.music.player.mp3.audio.view;

import com.inmobi.media.M5;

public final class DispatchRunnable implements Runnable {
    public final M5 target;
    public final int mode;

    public DispatchRunnable(M5 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                M5.c(target);
                break;
            case 1:
                M5.a(target);
                break;
            default:
                M5.b(target);
                break;
        }
    }
}
