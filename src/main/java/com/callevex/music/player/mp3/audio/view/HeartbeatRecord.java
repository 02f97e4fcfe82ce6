/*
 * Mutable holder pairing a Date, null until set, with an int count starting at zero.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.Date;

public final class HeartbeatRecord {
   public Date date;
   public int count;
}
