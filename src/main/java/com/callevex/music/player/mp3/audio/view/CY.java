/*
 * Holds the two constructor arguments, an EV over a fresh 64-byte array, three flags and a long.
 */
package com.callevex.music.player.mp3.audio.view;

public final class CY {
  public boolean d;
  public boolean e;
  public boolean f;
  public long g;
  public final gq a;
  public final Cd0 b;
  public final EV c;


  public CY(gq channelReader, Cd0 channelAV) {
    this.a = channelReader;
    b = channelAV;
    c = new EV(new byte[64], 64);
  }
}
