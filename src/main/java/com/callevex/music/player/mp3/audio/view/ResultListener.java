/*
 * Callback contract that receives a PlaybackSession through onResult.
 */
package com.callevex.music.player.mp3.audio.view;

public interface ResultListener {
    void onResult(PlaybackSession playbackSession);
}
