package com.callevex.music.player.mp3.audio.view;

import org.greenrobot.eventbus.EventBus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** After a queue move (kind 1): when it happened, the screens hear that the playing list changed. */
public final class ResultFunction implements Function1 {
    public final BasePlaybackService service;
    public final int kind;

    public ResultFunction(BasePlaybackService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object done) {
        if (Boolean.TRUE.equals(done)) {
            EventBus.getDefault().post(new PlayingEvent(PlayingEventType.PlayingMusicListChanged, null));
        }
        return Unit.INSTANCE;
    }
}
