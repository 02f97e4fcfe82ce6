package com.callevex.music.player.mp3.audio.view;

import java.io.IOException;

/** A node of a parsed HTML tree, with its parent (null for the root). */
public abstract class Node implements Cloneable {
   public Node parentNode;

   public Node parent() {
      return this.parentNode;
   }

   public abstract String nodeName();

   public abstract void outerHtmlHead(StringBuilder builder, int depth, OutputSettings settings) throws IOException;

   public abstract void outerHtmlTail(StringBuilder builder, int depth, OutputSettings settings) throws IOException;

   /** A copy of this node without its parent. */
   public Node copyNode() {
      Node copy = shallowCopy();
      copy.parentNode = null;
      return copy;
   }

   @Override
   public Object clone() {
      return shallowCopy();
   }

   protected final Node shallowCopy() {
      try {
         return (Node) super.clone();
      } catch (CloneNotSupportedException e) {
         throw new RuntimeException(e);
      }
   }
}
