/*
 * Forwards a long click either to a DragStartHelper (type 0) or, for any other type, to the static
 * b.b handler, and returns that handler's result, which tells the view whether the long click was
 * consumed.
 */
package com.callevex.music.player.mp3.audio.view;

import android.view.View;

import androidx.core.view.DragStartHelper;

import com.applovin.impl.adview.b;

public final class ViewLongClickDelegate implements View.OnLongClickListener {
    public final int type;
    public final Object target;

    public ViewLongClickDelegate(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.type) {
            case 0:
                return ((DragStartHelper) this.target).onLongClick(view);
            default:
                return b.b((b) this.target, view);
        }
    }
}
