/*
 * Closeable source that reads up to a byte count into a SegmentBuffer and exposes its timeout.
 */
package com.callevex.music.player.mp3.audio.view;

import java.io.Closeable;

public interface ByteSource extends Closeable {
    long read(SegmentBuffer sink, long byteCount);

    IoTimeout timeout();
}
