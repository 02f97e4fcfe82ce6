/*
 * Byte destination that takes a count of bytes from a DataBuffer, can be flushed and closed, and
 * exposes a timeout.
 */
package com.callevex.music.player.mp3.audio.view;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface Sink extends Closeable, Flushable {
  void write2(DataBuffer source, long byteCount);

  @Override
  void flush() throws IOException;

  @Override
  void close();

  IoTimeout timeout();
}
