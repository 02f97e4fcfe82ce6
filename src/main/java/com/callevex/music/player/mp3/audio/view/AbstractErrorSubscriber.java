/*
 * Abstract base joining CompletionNode and ErrorCallback; subclasses must implement onError.
 */
package com.callevex.music.player.mp3.audio.view;

public abstract class AbstractErrorSubscriber implements CompletionNode, ErrorCallback {
    public abstract void onError(Throwable th);
}
