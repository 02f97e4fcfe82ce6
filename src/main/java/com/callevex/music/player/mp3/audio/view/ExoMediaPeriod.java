/*
 * Declares a media period that extends SequenceableLoader: prepare starts it with a state listener
 * and a start position, selectTracks binds track selections to sample streams using flag arrays,
 * and the seek, buffer-discard and seek-adjust calls take positions as microsecond longs.
 */
package com.callevex.music.player.mp3.audio.view;

import com.google.android.exoplayer2.source.TrackGroupArray;

public interface ExoMediaPeriod extends SequenceableLoader {
    long adjustSeekPosition(long positionUs, SeekParameters seekParameters);

    void prepare(StateListener stateListener, long positionUs);

    void discardBuffer(long positionUs);

    TrackGroupArray getTrackGroups();

    long selectTracks(TrackSelection[] selections, boolean[] retainFlags, SampleStream[] streams, boolean[] resetFlags, long positionUs);

    void maybeThrowPrepareError() throws PlayerIoException;

    long readDiscontinuity();

    long seekToUs(long positionUs);
}
