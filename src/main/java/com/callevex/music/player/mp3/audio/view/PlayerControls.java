/*
 * Combines cue, player and playback-event listening with setters for a control listener, speed,
 * visibility and a range.
 */
package com.callevex.music.player.mp3.audio.view;

public interface PlayerControls extends CuesListener, PlayerListener, PlaybackEventListener {
    void setListener(ControlListener controlListener);

    void setPlaybackSpeed(float f);

    void setShown(boolean z);

    void updateRange(int i, int j);
}
