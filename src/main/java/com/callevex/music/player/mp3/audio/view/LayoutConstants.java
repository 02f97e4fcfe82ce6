/*
 * Shared layout parameters: one fills the parent in both dimensions, the other fills the width and
 * wraps the height.
 */
package com.callevex.music.player.mp3.audio.view;

import android.view.ViewGroup;

public abstract class LayoutConstants {
    /**
     * A single instance is shared, so changing its fields changes it for every view that uses it.
     */
    public static final ViewGroup.LayoutParams MATCH_PARENT_PARAMS = new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    public static final ViewGroup.LayoutParams MATCH_WRAP_PARAMS = new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);




}
