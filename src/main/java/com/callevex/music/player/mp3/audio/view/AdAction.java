package com.callevex.music.player.mp3.audio.view;

/** What happened to an interstitial ad. */
public enum AdAction {
   ShowInterAd,
   EndInterAd
}
