/*
 * Forwards AudioTrack stream events to the player's stream handler. A data request and a teardown
 * both dispatch the same code 2, but only while the player has a session and is active. Each
 * callback first asserts that it came from the player's current track.
 */
package com.callevex.music.player.mp3.audio.view;

import android.media.AudioTrack;

public final class TrackStreamCallback extends AudioTrack.StreamEventCallback {
    public final ConverterRegistry host;

    public TrackStreamCallback(ConverterRegistry host) {
        this.host = host;
    }

    @Override
    public final void onDataRequest(AudioTrack audioTrack, int size) {
        Assertions.isTrue(audioTrack == ((AudioPlayer) this.host.player).audioTrack);
        // Events that arrive after the session is cleared, or while the player is inactive, are
        // dropped.
        if (((AudioPlayer) this.host.player).session == null || !((AudioPlayer) this.host.player).active) {
            return;
        }
        StreamHandler streamHandler = ((PlaybackState) ((AudioPlayer) this.host.player).session.state).streamHandler;
        if (streamHandler != null) {
            streamHandler.callback.dispatcher.dispatch(2);
        }
    }

    @Override
    public final void onTearDown(AudioTrack audioTrack) {
        Assertions.isTrue(audioTrack == ((AudioPlayer) this.host.player).audioTrack);
        if (((AudioPlayer) this.host.player).session == null || !((AudioPlayer) this.host.player).active) {
            return;
        }
        StreamHandler streamHandler = ((PlaybackState) ((AudioPlayer) this.host.player).session.state).streamHandler;
        if (streamHandler != null) {
            streamHandler.callback.dispatcher.dispatch(2);
        }
    }
}
