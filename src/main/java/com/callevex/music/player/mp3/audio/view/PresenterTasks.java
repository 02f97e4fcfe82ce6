package com.callevex.music.player.mp3.audio.view;

import com.callevex.music.player.mp3.audio.mvp.controller.PlayingController;
import com.callevex.music.player.mp3.audio.service.MusicPlayService;

import kotlin.jvm.functions.Function1;

/** Lookups a playing-song presenter runs on the bound music service. */
public abstract class PresenterTasks {
    /**
     * Asks the service whether its playing song (songId, when the lookup was asked) is in the
     * favourite list; callback gets the answer. Nothing happens while the service is not bound.
     */
    public static void loadForSong(PlayingController.MvpPresenterImp presenter, long songId, Function1 callback) {
        MusicPlayService service = presenter.getService();
        if (service != null) {
            service.checkCurrentSong(callback);
        }
    }
}
