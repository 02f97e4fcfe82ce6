/*
 * LinearLayout that forwards layout completion and background resource changes to an optional
 * callback held in a public field. With no callback set, both events are ignored.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public final class ListenableLinearLayout extends LinearLayout implements LayoutCompleteListener {
    public LayoutCallback listener;

    @Override
    public final void onLayoutComplete() {
        final LayoutCallback listener = this.listener;
        if (listener != null) {
            listener.handleLayoutComplete();
        }
    }

    @Override
    public void setBackgroundResource(final int backgroundResource) {
        // The background is applied before the callback runs, so the listener sees the new
        // resource already in place.
        super.setBackgroundResource(backgroundResource);
        final LayoutCallback listener = this.listener;
        if (listener != null) {
            listener.handleBackgroundResource(backgroundResource);
        }
    }

    public ListenableLinearLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
