package com.callevex.music.player.mp3.audio.view;

import java.nio.channels.WritableByteChannel;

/**
 * A writable byte channel whose write methods return the sink for chaining.
 */
public interface ByteSink extends i80, WritableByteChannel {
     long writeAll(ByteSource source) ;

    ByteSink writeUtf8(String string);

    ByteSink writeByteString(MediaItem byteString);

    ByteSink write(byte[] source, int offset, int byteCount);

    ByteSink writeByte(int b);

    ByteSink writeDecimalLong(long value);
}
