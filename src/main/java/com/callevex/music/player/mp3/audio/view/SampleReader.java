/*
 * Abstract base for readers that parse a header and then samples from a buffer, keeping the
 * position and state fields their subclasses share. reset(true) prepares for a new track by
 * replacing the pending-sample dispatcher, zeroing startOffset and setting state 0. reset(false)
 * keeps those and sets state 1. Both forms clear position and set lastSampleTime to -1.
 */
package com.callevex.music.player.mp3.audio.view;

public abstract class SampleReader {
  public final PacketBuffer buffer;
  public TrackOutput format;
  public OutputSink output;
  public boolean endOfStream;
  public boolean formatSet;
  public Dispatcher pendingSamples;
  public long startOffset;
  public long offset;
  public long position;
  public long lastSampleTime;
  public int state;
  public int mode;
  public TrackState track;

  public SampleReader() {
    this.buffer = new PacketBuffer();
    this.pendingSamples = new Dispatcher(17, false);
  }

  public abstract long readHeader(ByteBuffer2 buf);

  public abstract boolean readSample(ByteBuffer2 buf, long arg2, Dispatcher arg4)
          throws PlayerIoException;

  public void setPosition(long position) {
    this.position = position;
  }

  public void reset(boolean newTrack) {
    if (newTrack) {
      this.pendingSamples = new Dispatcher(17, false);
      this.startOffset = 0L;
      this.state = 0;
    } else {
      this.state = 1;
    }

    this.lastSampleTime = -1L;
    this.position = 0L;
  }
}
