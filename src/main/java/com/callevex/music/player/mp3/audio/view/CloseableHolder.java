/*
 * Groups provider and channel handles so they can be closed as one Closeable.
 */
package com.callevex.music.player.mp3.audio.view;

import java.io.Closeable;
import java.io.IOException;

public final class CloseableHolder implements Closeable {
  public ValueProvider reader;
  public ResourceChannel channel;
  public ValueProvider buffer;
  public TypedWrapper sink;
  public ValueProvider writer;
  public ValueProvider source;

  /**
   * Only the ResourceHandle supplied by writer is closed, and the other fields are left alone.
   * writer must be set before close is called.
   */
  @Override
  public final void close() throws IOException {
      ((ResourceHandle) this.writer.get()).close();
  }
}
