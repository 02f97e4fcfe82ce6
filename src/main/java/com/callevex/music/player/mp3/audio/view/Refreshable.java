/*
 * ViewContract that adds one refresh action for callers to trigger.
 */
package com.callevex.music.player.mp3.audio.view;

public interface Refreshable extends ViewContract {
    public void refresh();
}
