/*
 * Wraps a call into c7 in a Runnable, and action picks which static method receives the target: 0
 * calls a, 1 calls d and 2 calls b.
 */
package com.callevex.music.player.mp3.audio.view;

public final class InMobiTaskRunnable implements Runnable {
    public final int action;
    public final com.inmobi.media.c7 target;

    public InMobiTaskRunnable(com.inmobi.media.c7 target, int i) {
        this.action = i;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.action) {
            case 0:
                com.inmobi.media.c7.a(this.target);
                break;
            case 1:
                com.inmobi.media.c7.d(this.target);
                break;
            case 2:
                com.inmobi.media.c7.b(this.target);
                break;
            // Any other value, negative ones included, falls through to c7.e.
            default:
                com.inmobi.media.c7.e(this.target);
                break;
        }
    }
}
