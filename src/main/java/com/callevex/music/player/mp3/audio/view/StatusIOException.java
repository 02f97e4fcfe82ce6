/*
 * IOException carrying an integer errorCode; every constructor sets the code, and the one taking
 * only the code leaves message and cause null.
 */
package com.callevex.music.player.mp3.audio.view;

import java.io.IOException;

public class StatusIOException extends IOException {
   public final int errorCode;

   public StatusIOException(int code) {
      this.errorCode = code;
   }

   public StatusIOException(String message, Exception cause, int code) {
      super(message, cause);
      this.errorCode = code;
   }

   public StatusIOException(Exception cause, int code) {
      super(cause);
      this.errorCode = code;
   }
}
