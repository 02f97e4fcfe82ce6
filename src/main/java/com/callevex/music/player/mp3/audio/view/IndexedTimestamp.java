/*
 * Immutable pair of an int index and a long timestamp.
 */
package com.callevex.music.player.mp3.audio.view;

public final class IndexedTimestamp {
    public final int index;
    public final long timestamp;

    public IndexedTimestamp(int index, long timestamp) {
        this.index = index;
        this.timestamp = timestamp;
    }
}
