/*
 * Callback that receives a tracked view's new left, top, right and bottom bounds.
 */
package com.callevex.music.player.mp3.audio.view;

public interface ViewLayoutListener {
    void onLayoutChanged(TrackedView view, int left, int top, int right, int bottom);
}
