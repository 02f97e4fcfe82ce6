/*
 * Puts the music service into the foreground once the playing song's favorite state is known, then
 * refreshes the media session and playback state.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.pm.ServiceInfo;
import android.os.Build;

import com.callevex.music.player.mp3.audio.service.MusicPlayService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Gets the playing song's favorite state (Boolean) and puts the service in the foreground with
 * its notification.
 */
public final class ForegroundStartCallback implements Function1 {
    public final MusicPlayService service;

    public ForegroundStartCallback(MusicPlayService service) {
        this.service = service;
    }

    @Override
    public Object invoke(Object favorite) {
        NotificationHelper helper = service.getNotificationHelper();
        // The notification is updated before build so the posted notification shows the right
        // favorite state, and null counts as not favorite.
        helper.update(service.getPlayingSong(), Boolean.TRUE.equals(favorite));
        // The startForeground overload that takes a service type exists only from API 29, so older
        // versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= 29) {
            service.startForeground(NotificationHelper.NOTIFICATION_ID, helper.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
        } else {
            service.startForeground(NotificationHelper.NOTIFICATION_ID, helper.build());
        }
        // The completion passed here is empty, because nothing in this callback waits on the
        // session update.
        service.updateMediaSession(() -> Unit.INSTANCE);
        service.updatePlaybackState();
        return Unit.INSTANCE;
    }
}
