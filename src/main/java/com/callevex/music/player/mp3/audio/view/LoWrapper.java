/*
 * Holds a single WrappedHandler, fixed at construction, with no behavior of its own.
 */
package com.callevex.music.player.mp3.audio.view;

public final class LoWrapper {
    public final WrappedHandler inner;

    public LoWrapper(WrappedHandler inner) {
        this.inner = inner;
    }
}
