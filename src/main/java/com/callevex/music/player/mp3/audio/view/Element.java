package com.callevex.music.player.mp3.audio.view;

/** An HTML element of a parsed tree. */
public class Element extends Node {
   public final Tag tag;

   public Element(Tag tag) {
      this.tag = tag;
   }

   public String tagName() {
      return this.tag.name;
   }

   /** Whether node sits inside an element that keeps whitespace, looking up to six levels. */
   public static boolean preserveWhitespace(Node node) {
      int level = 0;
      while (node instanceof Element && level < 6) {
         if (((Element) node).tag.preserveWhitespace) {
            return true;
         }
         node = node.parentNode;
         level++;
      }
      return false;
   }

   @Override
   public String nodeName() {
      return this.tag.name;
   }

   @Override
   public void outerHtmlHead(StringBuilder builder, int depth, OutputSettings settings) {
      builder.append('<').append(this.tag.name).append('>');
   }

   @Override
   public void outerHtmlTail(StringBuilder builder, int depth, OutputSettings settings) {
      builder.append("</").append(this.tag.name).append('>');
   }
}
