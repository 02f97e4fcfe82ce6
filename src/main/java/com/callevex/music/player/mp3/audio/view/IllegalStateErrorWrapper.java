/*
 * Wraps an IllegalStateException together with its error source, passing both unchanged to the
 * base.
 */
package com.callevex.music.player.mp3.audio.view;

public final class IllegalStateErrorWrapper extends StateErrorBase {
    public IllegalStateErrorWrapper(IllegalStateException illegalStateException, ErrorSource errorSource) {
        super(illegalStateException, errorSource);
    }
}
