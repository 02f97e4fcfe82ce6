/*
 * No-argument action that first refreshes the service's playback state, then updates its
 * notification with the stored flag and true, and returns the unit value.
 */
package com.callevex.music.player.mp3.audio.view;

import com.callevex.music.player.mp3.audio.service.MusicPlayService;

public final class ServiceToggleAction extends LambdaBase implements cx {
    public final MusicPlayService service;
    public final boolean enabled;

    public ServiceToggleAction(MusicPlayService service, boolean lsNotify) {
        super(0);
        this.service = service;
        this.enabled = lsNotify;
    }

    @Override
    public final Object invoke() {
        MusicPlayService service = this.service;
        service.updatePlaybackState();
        service.getNotificationHelper().update(enabled, true);
        return UnitValue.INSTANCE;
    }
}
