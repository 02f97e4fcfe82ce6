/*
 * Handler for a single MotionEvent that returns a boolean result.
 */
package com.callevex.music.player.mp3.audio.view;

import android.view.MotionEvent;

public interface TouchHandler {
    boolean onTouch(MotionEvent ev);
}
