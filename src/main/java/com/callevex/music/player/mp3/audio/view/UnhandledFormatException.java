/*
 * The message is "Unhandled format: " followed by the format's text, or "null" if there is none.
 */
package com.callevex.music.player.mp3.audio.view;

public final class UnhandledFormatException extends Exception {
   public UnhandledFormatException(FormatSpec format) {
      super(new StringBuilder(String.valueOf(format).length() + 18).append("Unhandled format: ").append(String.valueOf(format)).toString());
   }
}
