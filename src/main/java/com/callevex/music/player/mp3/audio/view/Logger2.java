package com.callevex.music.player.mp3.audio.view;

import com.airbnb.lottie.utils.Logger;

/** Lottie's log: info() carries no message here (the build dropped it), warn goes to Lottie's Logger. */
public final class Logger2 {
   private Logger2() {
   }

   public static void info() {
   }

   public static void warn(String message) {
      Logger.warning(message);
   }
}
