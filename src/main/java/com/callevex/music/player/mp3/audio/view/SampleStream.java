/*
 * Sample-stream contract: readiness, error reporting, reading data into a segment, and skipping to
 * a position.
 */
package com.callevex.music.player.mp3.audio.view;

public interface SampleStream {
    boolean isReady();

    void maybeThrowError() throws LoadException;

    int readData(AdIds unit, SegmentBase spaceSegment, int flags);


    int skipData(long positionUs);
}
