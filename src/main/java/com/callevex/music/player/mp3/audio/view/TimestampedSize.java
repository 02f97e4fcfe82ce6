/*
 * Immutable pair of a timestamp and an int size, kept in count.
 */
package com.callevex.music.player.mp3.audio.view;

public final class TimestampedSize {
    public final long timestamp;

    public TimestampedSize(long timestamp, int size) {
        this.timestamp = timestamp;
        count = size;
    }

    public final int count;

}
