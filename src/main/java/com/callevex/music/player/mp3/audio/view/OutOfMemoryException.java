/*
 * DownloadException fixed to the OUT_OF_MEMORY error code, with the caller's message and null as
 * the third argument.
 */
package com.callevex.music.player.mp3.audio.view;

public final class OutOfMemoryException extends DownloadException {
   public OutOfMemoryException(String errorMessage) {
      super(ErrorCodes.OUT_OF_MEMORY, errorMessage, null);
   }
}
