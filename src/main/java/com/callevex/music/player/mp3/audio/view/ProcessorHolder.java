/*
 * Immutable holder for one AudioProcessorDelegate, set once at construction.
 */
package com.callevex.music.player.mp3.audio.view;

public final class ProcessorHolder {
    public final AudioProcessorDelegate delegate;

    public ProcessorHolder(AudioProcessorDelegate delegate) {
        this.delegate = delegate;
    }
}
