/*
 * A single-method listener that receives a CallbackEvent through onEvent.
 */
package com.callevex.music.player.mp3.audio.view;

public interface Callback {

    void onEvent(CallbackEvent event);
}
