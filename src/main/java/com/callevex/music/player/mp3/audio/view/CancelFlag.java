package com.callevex.music.player.mp3.audio.view;

/**
 * Set once a cover's palette is no longer wanted (the Full cover style moved on to another cover).
 */
public final class CancelFlag {
    public volatile boolean cancelled;

    public final void cancel() {
        this.cancelled = true;
    }
}
