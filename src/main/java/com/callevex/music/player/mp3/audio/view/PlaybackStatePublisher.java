/*
 * Wraps a session update as a no-argument function: invoking it builds the state from the builder
 * it holds and hands it to the service's session holder.
 */
package com.callevex.music.player.mp3.audio.view;

import android.support.v4.media.session.PlaybackStateCompat;

import com.callevex.music.player.mp3.audio.service.MusicPlayService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Publishes the playback state built in updatePlaybackState on the media session. */
public final class PlaybackStatePublisher implements Function0 {
    public final MusicPlayService service;
    public final PlaybackStateCompat.Builder stateBuilder;

    public PlaybackStatePublisher(MusicPlayService service, PlaybackStateCompat.Builder stateBuilder) {
        this.service = service;
        this.stateBuilder = stateBuilder;
    }

    @Override
    public Object invoke() {
        // build() runs at invoke time, so builder changes made before then are published.
        service.getSessionHolder().setPlaybackState(stateBuilder.build());
        return Unit.INSTANCE;
    }
}
