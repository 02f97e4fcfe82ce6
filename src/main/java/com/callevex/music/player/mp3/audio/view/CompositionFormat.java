package com.callevex.music.player.mp3.audio.view;

/** The two file formats of a downloaded Lottie animation, with the extension its cache file gets. */
public enum CompositionFormat {
   JSON(".json"),
   ZIP(".zip");

   public final String extension;

   CompositionFormat(String extension) {
      this.extension = extension;
   }
}
