package com.callevex.music.player.mp3.audio.view;

/**
 * Callback that receives a single int through onChanged.
 */
public interface IntListener {
    void onChanged(int value);
}
