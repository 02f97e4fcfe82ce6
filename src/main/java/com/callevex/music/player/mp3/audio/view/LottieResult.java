package com.callevex.music.player.mp3.audio.view;

/** The outcome of parsing a Lottie animation: the composition, or the error that stopped it. */
public final class LottieResult {
   public final Object value;
   public final Throwable exception;

   public LottieResult(com.airbnb.lottie.LottieResult<?> result) {
      this.value = result.getValue();
      this.exception = result.getException();
   }
}
