package com.callevex.music.player.mp3.audio.view;

/**
 * Adds no state of its own; dispose simply forwards to the held object on every call.
 */
public final class DisposableHolder {

    public final ScheduledFutureHolder disposable;

    public DisposableHolder(ScheduledFutureHolder disposable) {
        this.disposable = disposable;
    }

    public final void dispose() {
        disposable.dispose();
    }
}
