package com.callevex.music.player.mp3.audio.view;

/** The placement of an interstitial ad that is shown over the player (an identity only). */
public final class AdIds {
    public final String placement;

    public AdIds(String placement) {
        this.placement = placement;
    }
}
