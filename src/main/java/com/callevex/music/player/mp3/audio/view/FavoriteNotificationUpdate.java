package com.callevex.music.player.mp3.audio.view;

import com.callevex.music.player.mp3.audio.service.MusicPlayService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The playing song joined or left the favorite list: shows that in the notification and session. */
public final class FavoriteNotificationUpdate implements Function0 {
    public final MusicPlayService service;
    public final boolean favorite;

    public FavoriteNotificationUpdate(MusicPlayService service, boolean favorite) {
        this.service = service;
        this.favorite = favorite;
    }

    @Override
    public Object invoke() {
        NotificationHelper helper = service.getNotificationHelper();
        helper.update(service.getPlayingSong(), favorite);
        helper.update();
        service.updatePlaybackState();
        return Unit.INSTANCE;
    }
}
