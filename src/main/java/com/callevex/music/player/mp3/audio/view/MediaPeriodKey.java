/*
 * TrackInfo2 subclass whose short constructors fill the unused numeric fields with -1, and whose
 * copyWithKey rebuilds it around a different key object.
 */
package com.callevex.music.player.mp3.audio.view;

public final class MediaPeriodKey extends TrackInfo2 {

    public MediaPeriodKey(Object obj) {
        super(obj, -1, -1, -1L, -1);
    }

    public MediaPeriodKey(Object obj, long j, int i) {
        super(obj, -1, -1, j, i);
    }

    public final MediaPeriodKey copyWithKey(Object obj) {
        // When the key already equals obj, the copy is built from this unchanged.
        return new MediaPeriodKey(this.key.equals(obj) ? this : new TrackInfo2(obj, this.firstIndex, this.secondIndex, this.sequenceNumber, this.nextIndex));
    }

    public MediaPeriodKey(Object obj, int i, int i2, long j, int i3) {
        super(obj, i, i2, j, i3);
    }

    public MediaPeriodKey(TrackInfo2 trackInfo2) {
        super(trackInfo2);
    }
}
