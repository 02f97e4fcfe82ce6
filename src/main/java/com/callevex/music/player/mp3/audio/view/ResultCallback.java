/*
 * Defines a one-method callback that receives a single CallbackResult.
 */
package com.callevex.music.player.mp3.audio.view;

public interface ResultCallback {
   void onResult(CallbackResult result);
}
