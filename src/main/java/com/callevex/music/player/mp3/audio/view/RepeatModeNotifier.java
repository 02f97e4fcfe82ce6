/*
 * Holds one repeat mode fixed at construction and delivers it to each PlayerCallback passed to
 * dispatch through onRepeatModeChanged.
 */
package com.callevex.music.player.mp3.audio.view;

public final class RepeatModeNotifier implements ValueProvider2 {
    public final int repeatMode;

    public RepeatModeNotifier(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    @Override
    public final void dispatch(PlayerCallback playerCallback) {
        playerCallback.onRepeatModeChanged(this.repeatMode);
    }
}
