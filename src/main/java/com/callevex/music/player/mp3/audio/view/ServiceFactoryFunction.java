/*
 * Creates or runs one service-bound piece for MusicPlayService, selected by an integer type. Cases
 * 0 to 3 build a notification receiver, a MediaStore observer, a music model and a notification
 * helper. Case 4 and the default act on the service and return Unit.
 */
package com.callevex.music.player.mp3.audio.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.support.v4.media.session.MediaSessionCompat;

import com.basic.withoutbinding.SafeHandler;
import com.callevex.music.player.mp3.audio.mvp.model.MusicModel;
import com.callevex.music.player.mp3.audio.service.MusicPlayService;

public final class ServiceFactoryFunction extends Lambda implements Function0 {
    public final int type;
    public final MusicPlayService service;

    public ServiceFactoryFunction(MusicPlayService musicPlayService, int i) {
        super(0);
        this.type = i;
        this.service = musicPlayService;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        MusicPlayService musicPlayService = this.service;
        switch (i) {
            case 0:
                return new NotificationReceiver(musicPlayService);
            case 1: {
                AdIds adIds = MusicPlayService.pendingAdIds;
                SafeHandler handler = musicPlayService.getMainHandler();
                // The MediaStore observer runs its work on the service's own handler.
                return new MediaStoreObserver(musicPlayService, handler);
            }
            case 2:
                return new MusicModel(musicPlayService);
            case 3: {
                AdIds adIds = MusicPlayService.pendingAdIds;
                MediaSessionCompat.Token value = musicPlayService.getSessionHolder().getSessionToken();
                // A null session token fails here with a NullPointerException before any
                // NotificationHelper is built.
                Intrinsics.checkNotNullExpressionValue(value, "getSessionToken(...)");
                return new NotificationHelper(musicPlayService, value);
            }
            case 4:
                // Unlike the default case, this only checks the current song, through
                // ServiceTaskFunction type 1.
                musicPlayService.checkCurrentSong(new ServiceTaskFunction(musicPlayService, 1));
                return unit;
            default:
                musicPlayService.updatePlaybackState();
                NotificationHelper notificationHelper = musicPlayService.getNotificationHelper();
                boolean isPlaying = musicPlayService.isPlayingNow();
                // After the playback state is refreshed, the builder's action in slot 2 is
                // replaced with a play action built from the current playing flag. The
                // notification is then updated so the change appears.
                notificationHelper.builder.mActions.set(2, notificationHelper.buildPlayAction(isPlaying));
                notificationHelper.update();
                return unit;
        }
    }
}
