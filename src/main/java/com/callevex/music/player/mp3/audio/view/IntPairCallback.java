/*
 * Callback that receives two int values together through onValuesReady.
 */
package com.callevex.music.player.mp3.audio.view;

public interface IntPairCallback {
    void onValuesReady(int first, int second);
}
