package com.callevex.music.player.mp3.audio.view;

/** The ad placements named in code. */
public final class AdConstants {
   public static final AdIds MusicPlayer_OpenAd_B_Enter = new AdIds("MusicPlayer_OpenAd_B_Enter");

   private AdConstants() {
   }
}
