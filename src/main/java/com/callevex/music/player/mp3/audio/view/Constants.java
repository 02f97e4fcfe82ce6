/*
 * Holds DEFAULT_VALUE, which a static initializer sets to 0.
 */
package com.callevex.music.player.mp3.audio.view;

public abstract class Constants {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
    Math.pow(10.0d, 6.0d);
  }
}
