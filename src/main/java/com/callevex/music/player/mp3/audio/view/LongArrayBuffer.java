/*
 * Growable long[] store. size counts the used slots, toArray returns a copy trimmed to them, and
 * ensureCapacity reallocates only when data is too short.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.Arrays;

public final class LongArrayBuffer extends AbstractBuffer {
   public long[] data;
   public int size;

   @Override
   public final int size() {
      return this.size;
   }

   @Override
   public final Object toArray() {
      long[] copy = Arrays.copyOf(this.data, this.size());
      aE.n(copy, "copyOf(this, newSize)");
      return copy;
   }

   @Override
   public final void ensureCapacity(int minCapacity) {
      if (this.data.length < minCapacity) {
         int newCapacity = minCapacity;
         int doubled = this.data.length * 2;
         // Capacity doubles when that covers the request, and otherwise jumps straight to it:
         // length 4 needing 6 grows to 8, while length 4 needing 20 grows to 20.
         if (doubled >= minCapacity) {
            newCapacity = doubled;
         }

         long[] copy = Arrays.copyOf(this.data, newCapacity);
         aE.n(copy, "copyOf(this, newSize)");
         this.data = copy;
      }

   }
}
