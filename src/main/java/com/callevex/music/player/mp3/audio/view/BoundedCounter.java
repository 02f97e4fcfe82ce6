/*
 * Final subclass of Utils2 that passes its limit straight to the parent constructor.
 */
package com.callevex.music.player.mp3.audio.view;

public final class BoundedCounter extends Utils2 {
   public BoundedCounter(int limit) {
      super(limit);
   }
}
