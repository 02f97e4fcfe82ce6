package com.callevex.music.player.mp3.audio.view;

/**
 * A lyrics view that follows the play position: setProgress moves its highlight to the line
 * playing at time (ms); animate is false for jumps.
 */
public interface LyricsSeekView {
    void setProgress(long time, boolean animate);
}
