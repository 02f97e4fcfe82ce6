/*
 * Reports a playback position and reads or replaces the PlaybackParameters in use.
 */
package com.callevex.music.player.mp3.audio.view;

public interface PlaybackController {
    long getPositionUs();

    PlaybackParameters getPlaybackParameters();

    void setParameters(PlaybackParameters playbackParameters);
}
