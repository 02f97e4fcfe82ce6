/*
 * Background job whose value can be awaited by suspending, or read directly once completed.
 */
package com.callevex.music.player.mp3.audio.view;

public interface DeferredResult extends BackgroundJob {
    Object await(Continuation2 continuation);
    Object getCompleted();
}
