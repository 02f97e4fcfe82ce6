/*
 * Holds parallel arrays of values and ContextElement slots, both sized by count at construction,
 * plus an owner reference and a size starting at zero.
 */
package com.callevex.music.player.mp3.audio.view;

public final class ValueBuffer {
   public final CoroutineContextRef owner;
   public int size;
   public final Object[] values;
   public final ContextElement[] slots;

   public ValueBuffer(int count, CoroutineContextRef containerRef) {
      this.owner = containerRef;
      this.values = new Object[count];
      this.slots = new ContextElement[count];
   }
}
