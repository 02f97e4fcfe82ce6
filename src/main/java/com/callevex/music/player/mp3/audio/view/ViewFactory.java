package com.callevex.music.player.mp3.audio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A factory used when creating views
 *
 */
public interface ViewFactory {
    /**
     * Creates a {@link View view} for the supplied context and name
     *
     * @param context The parent context
     * @param name    The view name
     */
    View createView(Context context, String name, AttributeSet attrs);
}
