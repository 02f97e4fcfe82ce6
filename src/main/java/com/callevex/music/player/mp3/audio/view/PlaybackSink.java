/*
 * Contract for a component that takes timestamped audio samples, is given a track with an audio
 * session id, and supports seeking and flushing up to a time.
 */
package com.callevex.music.player.mp3.audio.view;

public interface PlaybackSink {
    void flushUntil(long time);

    void seek(long timeUs, long positionUs);

    void setTrack(TrackContainer trackContainer, int audioSessionId);

    void writeSample(ByteBuffer2 buffer, long timeUs, int sampleSize, boolean isKeyframe) throws PlayerIoException;
}
