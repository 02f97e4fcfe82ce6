/*
 * Posts PlayingMusicListChanged on the default EventBus only when it is handed Boolean.TRUE. Any
 * other value, null included, posts nothing. It always returns Unit. The service, songId and kind
 * it is built with are kept as fields but never read by invoke.
 */
package com.callevex.music.player.mp3.audio.view;

import org.greenrobot.eventbus.EventBus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** After removeSongById: when the song was queued, the screens hear that the playing list changed. */
public final class IdCallbackFunction implements Function1 {
    public final BasePlaybackService service;
    public final long songId;
    public final int kind;

    public IdCallbackFunction(BasePlaybackService service, long songId, int kind) {
        this.service = service;
        this.songId = songId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object removed) {
        // Boolean.TRUE.equals returns false for null or a non-Boolean argument, so it never
        // throws.
        if (Boolean.TRUE.equals(removed)) {
            EventBus.getDefault().post(new PlayingEvent(PlayingEventType.PlayingMusicListChanged, null));
        }
        // Returns Unit to meet the Function1 contract that Kotlin callers expect from a
        // Unit-returning lambda.
        return Unit.INSTANCE;
    }
}
