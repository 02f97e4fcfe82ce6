package com.callevex.music.player.mp3.audio.view;

import androidx.lifecycle.Lifecycle;

import org.greenrobot.eventbus.EventBus;

/** Joins an EventBus presenter to the bus (and, with a lifecycle, to it for the unregister). */
public final class PlaybackServiceHelper {
    private PlaybackServiceHelper() {
    }

    public static void onCreate(Object presenter, Lifecycle lifecycle) {
        if (!EventBus.getDefault().isRegistered(presenter)) {
            EventBus.getDefault().register(presenter);
        }
        if (lifecycle != null && presenter instanceof androidx.lifecycle.LifecycleObserver) {
            lifecycle.addObserver((androidx.lifecycle.LifecycleObserver) presenter);
        }
    }
}
