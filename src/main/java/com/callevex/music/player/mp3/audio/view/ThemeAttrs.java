/*
 * Holds a one-element attribute array with colorPrimary, for resolving that theme attribute.
 */
package com.callevex.music.player.mp3.audio.view;

import androidx.appcompat.R;

public abstract class ThemeAttrs {
   public static final int[] themeAttrs = new int[]{R.attr.colorPrimary};
}
