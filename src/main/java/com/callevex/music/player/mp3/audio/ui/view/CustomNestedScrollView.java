/*
 * Adds nothing to NestedScrollView. The shorter constructors pass a null attribute set and a zero
 * default style on to the full one, so the view works in layouts and from code.
 */
package com.callevex.music.player.mp3.audio.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.core.widget.NestedScrollView;

/** The lyrics page's nested scroll view. */
public class CustomNestedScrollView extends NestedScrollView {
    public CustomNestedScrollView(Context context) {
        this(context, null);
    }

    public CustomNestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
