/*
 * Forwards each touch event on a view to one of four static InMobiAdActivity handlers, picked by
 * the option fixed at construction. The handler's boolean result is returned from onTouch, so the
 * handler decides whether the event counts as consumed.
 */
package com.callevex.music.player.mp3.audio.view;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.ads.rendering.InMobiAdActivity;

public final class AdActivityTouchListener implements View.OnTouchListener
{

    public final int option;
    public final InMobiAdActivity activity;

    public AdActivityTouchListener(InMobiAdActivity activity, int option)
    {
        this.option = option;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event)
    {
        switch (option)
        {
        case 0:
            return InMobiAdActivity.a(activity, v, event);

        case 1:
            return InMobiAdActivity.b(activity, v, event);

        case 2:
            return InMobiAdActivity.c(activity, v, event);

        // Any option other than 0, 1 or 2 lands here, so out-of-range values still reach a handler
        // instead of failing.
        default:
            return InMobiAdActivity.d(activity, v, event);
        }
    }
}
