package com.callevex.music.player.mp3.audio.view;

import android.os.Binder;

/** What bindService hands to a screen of the app: the running playback service itself. */
public final class ServiceLocalBinder extends Binder {
    public final BasePlaybackService service;

    public ServiceLocalBinder(BasePlaybackService service) {
        this.service = service;
    }

    public BasePlaybackService getService() {
        return service;
    }
}
