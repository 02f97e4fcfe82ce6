package com.callevex.music.player.mp3.audio.view;

import androidx.lifecycle.Lifecycle;

import com.callevex.music.player.mp3.audio.mvp.presenter.EventBusMusicDataMessageSolvePresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * Brings an EventBus presenter up: joins it to the bus (and, with a lifecycle, to it for the
 * unregister); a music-data presenter then loads its playing list.
 */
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
        if (presenter instanceof EventBusMusicDataMessageSolvePresenter) {
            ((EventBusMusicDataMessageSolvePresenter) presenter).loadPlayingList();
        }
    }
}
