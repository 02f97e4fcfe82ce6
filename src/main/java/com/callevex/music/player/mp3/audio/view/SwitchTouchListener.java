/*
 * Routes touch events to one of four static handlers on the touch handler class, chosen by the
 * mode fixed at construction, and returns that handler's result as the consumed flag.
 */
package com.callevex.music.player.mp3.audio.view;

import android.view.MotionEvent;
import android.view.View;

public final class SwitchTouchListener implements View.OnTouchListener {
    public final int mode;
    public final com.inmobi.media.x3 touchHandler;

    public SwitchTouchListener(com.inmobi.media.x3 touchHandler, int mode) {
        this.mode = mode;
        this.touchHandler = touchHandler;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Modes 0, 1 and 2 pick fixed handlers; any other value falls through to the default one.
        switch (this.mode) {
            case 0:
                return com.inmobi.media.x3.a(this.touchHandler, view, event);
            case 1:
                return com.inmobi.media.x3.c(this.touchHandler, view, event);
            case 2:
                return com.inmobi.media.x3.b(this.touchHandler, view, event);
            default:
                return com.inmobi.media.x3.d(this.touchHandler, view, event);
        }
    }
}
