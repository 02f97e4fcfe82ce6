/*
 * A Runnable that, when run, passes its target and weak reference to one of two static C0 methods,
 * selected by kind.
 */
package com.callevex.music.player.mp3.audio.view;

import java.lang.ref.WeakReference;

public final class DelayedInvoker implements Runnable {
    public final int kind;
    public final com.inmobi.media.E0 target;
    public final WeakReference ref;

    public DelayedInvoker(com.inmobi.media.E0 e0, WeakReference weakReference, int i) {
        kind = i;
        this.target = e0;
        this.ref = weakReference;

    }
    @Override
    public final void run() {
        // Kind 0 calls b; any other value, including negatives, calls a.
        switch (kind) {
            case 0:
                com.inmobi.media.C0.b(this.target, ref);
                break;
            default:
                com.inmobi.media.C0.a(this.target, ref);
                break;
        }
    }
}
