/*
 * Passes a name, timestamp and BigInteger value unchanged to the TimedValue constructor.
 */
package com.callevex.music.player.mp3.audio.view;

import java.math.BigInteger;

public final class TimedBigIntegerValue extends TimedValue {

  public TimedBigIntegerValue(ValueName name, long timestampUs, BigInteger value) {
    super(name, timestampUs, value);
  }
}
