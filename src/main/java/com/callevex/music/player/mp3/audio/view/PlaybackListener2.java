/*
 * Callbacks for buffer, position and duration updates and for playback completion.
 */
package com.callevex.music.player.mp3.audio.view;

public interface PlaybackListener2 {
    void onBufferUpdate(long j, int i);

    void onComplete();

    void onDurationUpdate(long j, long j2);

    void onPositionUpdate(long j, int i);
}
