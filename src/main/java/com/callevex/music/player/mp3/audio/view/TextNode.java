package com.callevex.music.player.mp3.audio.view;

import java.io.IOException;

/** A text node of a parsed HTML tree. */
public class TextNode extends LeafNode {
   public TextNode(String text) {
      super(text);
   }

   /** The text with each run of whitespace as one space. */
   public String text() {
      StringBuilder builder = new StringBuilder();
      StringUtil.appendNormalizedWhitespace(builder, getData(), false);
      return builder.toString();
   }

   public static boolean endsWithWhitespace(StringBuilder builder) {
      return builder.length() != 0 && builder.charAt(builder.length() - 1) == ' ';
   }

   @Override
   public String nodeName() {
      return "#text";
   }

   @Override
   public void outerHtmlHead(StringBuilder builder, int depth, OutputSettings settings) throws IOException {
      builder.append(getData());
   }

   @Override
   public void outerHtmlTail(StringBuilder builder, int depth, OutputSettings settings) throws IOException {
   }
}
