/*
 * IndexedNode subclass adding a mutable long count, starting at zero, beside the index passed up.
 */
package com.callevex.music.player.mp3.audio.view;

public class CounterNode extends IndexedNode {
   public long count;

   public CounterNode(int index) {
      super(index);
   }
}
