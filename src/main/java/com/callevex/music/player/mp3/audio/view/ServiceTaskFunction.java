package com.callevex.music.player.mp3.audio.view;

import android.graphics.Bitmap;

import com.basic.localmusic.bean.Song;
import com.callevex.music.player.mp3.audio.service.MusicPlayService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Gets the playing song's favorite state (Boolean) and refreshes the notification (the song's
 * cover as its large icon), the media session metadata and the playback state (message 101 while
 * in the foreground).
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
        Song song = service.getPlayingSong();
        helper.update(song, Boolean.TRUE.equals(favorite));
        if (song != null) {
            // The song's cover becomes the notification's large icon; a song without one clears it.
            DensityUtils.loadSongCover(service, song, DensityUtils.dp(64f), new LargeIconUpdater(helper), () -> {
                helper.builder.setLargeIcon((Bitmap) null);
                helper.update();
                return Unit.INSTANCE;
            }, null);
        }
        service.updateMediaSession(() -> {
            helper.update();
            return Unit.INSTANCE;
        });
        service.updatePlaybackState();
        helper.update();
        return Unit.INSTANCE;
    }
}
