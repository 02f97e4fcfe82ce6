package com.callevex.music.player.mp3.audio.view;

/** String helpers of the HTML tree. */
public final class StringUtil {
   private StringUtil() {
   }

   /**
    * Appends text with each run of whitespace as one space; with stripLeading, whitespace before
    * the first other character is dropped.
    */
   public static void appendNormalizedWhitespace(StringBuilder builder, String text, boolean stripLeading) {
      boolean lastWasWhite = false;
      boolean reachedNonWhite = false;
      for (int i = 0; i < text.length(); i++) {
         char c = text.charAt(i);
         if (c == ' ' || c == '\t' || c == '\n' || c == '\f' || c == '\r') {
            if ((stripLeading && !reachedNonWhite) || lastWasWhite) {
               continue;
            }
            builder.append(' ');
            lastWasWhite = true;
         } else {
            builder.append(c);
            lastWasWhite = false;
            reachedNonWhite = true;
         }
      }
   }
}
