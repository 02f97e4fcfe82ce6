/*
 * Declares an ad player that reports whether it can show an ad and loads one from a string.
 */
package com.callevex.music.player.mp3.audio.view;

public interface AdPlayer {
    Boolean canPlayAd();
    void load(final String p0);
}
