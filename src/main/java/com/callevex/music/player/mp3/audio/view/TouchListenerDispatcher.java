/*
 * One touch-listener class that serves several targets. The id fixed at construction picks which
 * static handler receives the view and the event, and that handler's boolean is returned as the
 * consumed flag.
 */
package com.callevex.music.player.mp3.audio.view;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

public final class TouchListenerDispatcher implements View.OnTouchListener {
    public final int id;

    public TouchListenerDispatcher(int id) {
        this.id = id;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (id) {
            case 0:
                return com.inmobi.media.N6.a(view, motionEvent);
            case 1:
                return SearchView.i(view,motionEvent);
            case 2:
                return com.applovin.impl.adview.b.c(view,motionEvent);
            case 3:
                return com.applovin.impl.t1.E(view,motionEvent);
            // Used for any id other than 0 to 3.
            default:
                return com.inmobi.media.wa.a(view,motionEvent);
        }
    }
}
