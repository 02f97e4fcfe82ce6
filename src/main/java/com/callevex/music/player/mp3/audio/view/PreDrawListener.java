/*
 * Routes a view-tree pre-draw event to one of three static handlers chosen by type, and returns
 * that handler's answer.
 */
package com.callevex.music.player.mp3.audio.view;

import android.view.ViewTreeObserver;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final int type;
    public final Object target;

    public PreDrawListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        // Types 0 and 1 pick fixed handlers, and every other value takes the last. The target must
        // be of the matching class or the cast throws ClassCastException. Returning false cancels
        // the current draw pass.
        switch (this.type) {
            case 0:
                return PreDrawTarget.onPreDraw((PreDrawTarget) this.target);
            case 1:
                return com.inmobi.media.d3.a((com.inmobi.media.d3) this.target);
            default:
                return com.applovin.impl.v4.a((com.applovin.impl.v4) this.target);
        }
    }
}
