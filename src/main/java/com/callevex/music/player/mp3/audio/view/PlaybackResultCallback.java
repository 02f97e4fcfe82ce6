package com.callevex.music.player.mp3.audio.view;

import org.greenrobot.eventbus.EventBus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * After playSongs: a new queue (changed) starts at its start song, an unchanged one goes to the
 * wanted song; either way the screens hear that the playing list changed.
 */
public final class PlaybackResultCallback implements Function1 {
    public final BasePlaybackService service;
    public final int kind;

    public PlaybackResultCallback(BasePlaybackService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object changed) {
        if (Boolean.TRUE.equals(changed)) {
            service.getPlayer().prepare();
            service.playRequested = true;
            service.ensureAudioFocus();
        } else {
            service.playCurrentSong();
        }
        EventBus.getDefault().post(new PlayingEvent(PlayingEventType.PlayingMusicListChanged, null));
        return Unit.INSTANCE;
    }
}
