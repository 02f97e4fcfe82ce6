/*
 * Holds one fixed array of five consecutive integer ids, assigned once in the static initializer.
 */
package com.callevex.music.player.mp3.audio.view;

public abstract class ThemeAttrs2 {

  public static final int[] attrIds;

  static {
    attrIds = new int[]{2130969576, 2130969577, 2130969578, 2130969579, 2130969580};
  }
}
