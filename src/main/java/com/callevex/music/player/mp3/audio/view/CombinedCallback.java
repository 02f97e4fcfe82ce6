/*
 * Combines a coroutine scope and the callback contract into one interface.
 */
package com.callevex.music.player.mp3.audio.view;

public interface CombinedCallback extends CoroutineScope, CallbackContract {
}
