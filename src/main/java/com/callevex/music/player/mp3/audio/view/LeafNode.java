package com.callevex.music.player.mp3.audio.view;

/** A node that holds a value and no children (text, CDATA). */
public abstract class LeafNode extends Node {
   protected String value;

   public LeafNode(String value) {
      this.value = value;
   }

   public String getData() {
      return this.value;
   }

   public LeafNode doClone() {
      return (LeafNode) shallowCopy();
   }
}
