/*
 * Measures to the navigation bar's height, read through
 * NavigationBarFitView.getNavigationBarHeight, and to the parent's width by the default rules.
 * draw is empty, so not even a background is painted.
 */
package com.callevex.music.player.mp3.audio.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.view.View;

/** A space (draws nothing) as tall as the navigation bar. */
public class NavigationBarHeightSpace extends View {
    public NavigationBarHeightSpace(Context context) {
        this(context, null);
    }

    public NavigationBarHeightSpace(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NavigationBarHeightSpace(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height ignores the parent's spec, and it is 0 when the system has no such dimension.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                NavigationBarFitView.getNavigationBarHeight(getContext()));
    }
}
