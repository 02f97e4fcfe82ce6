package com.callevex.music.player.mp3.audio.view;

/** Told of a full-screen ad's life: shown, clicked, impression, closed, and asked to show one. */
public interface AdListener {
   void onAdClicked();

   void onAdClosed();

   void onAdImpression();

   void onAdShowed();

   void onShowAd(AdBundle bundle);
}
