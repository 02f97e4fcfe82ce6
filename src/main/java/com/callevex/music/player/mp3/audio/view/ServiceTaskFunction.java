package com.callevex.music.player.mp3.audio.view;

import com.callevex.music.player.mp3.audio.service.MusicPlayService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Gets the playing song's favorite state (Boolean) and refreshes the notification, the media
 * session metadata and the playback state (message 101 while in the foreground).
 */
public final class ServiceTaskFunction implements Function1 {
    public final MusicPlayService service;
    public final int kind;

    public ServiceTaskFunction(MusicPlayService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object favorite) {
        NotificationHelper helper = service.getNotificationHelper();
        helper.update(service.getPlayingSong(), Boolean.TRUE.equals(favorite));
        service.updateMediaSession(() -> {
            helper.notifyChanged();
            return Unit.INSTANCE;
        });
        service.updatePlaybackState();
        helper.notifyChanged();
        return Unit.INSTANCE;
    }
}
