/*
 * Growable char buffer: length counts the chars in use, ensureCapacity enlarges chars ahead of
 * writes, and toArray returns a copy cut to length.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.Arrays;

public final class CharArrayBuilder extends AbstractBuffer {
   public char[] chars;
   public int length;

   @Override
   public final int getSize() {
      return this.length;
   }

   @Override
   public final Object toArray() {
      // The copy holds only the first length chars and is a separate array from chars.
      char[] copy = Arrays.copyOf(this.chars, this.length);
      Intrinsics.n(copy, "copyOf(this, newSize)");
      return copy;
   }

   @Override
   public final void ensureCapacity(int required) {
      char[] current = this.chars;
      if (current.length < required) {
         // Grows to the larger of required and double the current size: 10 chars with 15 required
         // gives 20, with 25 required gives 25; an empty array grows to exactly required.
         int newSize = Math.max(required, current.length * 2);
         char[] grown = Arrays.copyOf(current, newSize);
         Intrinsics.n(grown, "copyOf(this, newSize)");
         this.chars = grown;
      }

   }
}
