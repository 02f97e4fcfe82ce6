package com.callevex.music.player.mp3.audio.view;

import androidx.media3.common.Player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Shuffle (kind 0) and repeat-one (kind 2) switches of the binder, run guarded: kinds 1 and 3 take
 * the error of 0 and 2 and leave the order as it was.
 */
public final class PlaybackToggle implements Function0, Function1 {
    public final BasePlaybackService service;
    public final boolean on;
    public final int kind;

    public PlaybackToggle(BasePlaybackService service, boolean on, int kind) {
        this.service = service;
        this.on = on;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            service.getPlayer().setShuffleModeEnabled(on);
        } else if (kind == 2) {
            service.getPlayer().setRepeatMode(on ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_ALL);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object error) {
        return Unit.INSTANCE;
    }
}
