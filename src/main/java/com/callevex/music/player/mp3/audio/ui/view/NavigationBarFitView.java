package com.callevex.music.player.mp3.audio.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** An empty view as tall as the navigation bar, so the content above it clears the bar. */
public class NavigationBarFitView extends View {
    public NavigationBarFitView(Context context) {
        this(context, null);
    }

    public NavigationBarFitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NavigationBarFitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The system's navigation bar height in pixels, 0 when the system does not say. */
    public static int getNavigationBarHeight(Context context) {
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getNavigationBarHeight(getContext()));
    }
}
