package com.callevex.music.player.mp3.audio.view;

import com.basic.localmusic.bean.Song;
import com.callevex.music.player.mp3.audio.mvp.controller.PlayingController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** An answer about the song songId; index 7: whether it is in the favourite list. */
public final class SongIdCallback extends Lambda implements Function1 {
    public final long songId;
    public final PlayingController.MvpPresenterImp presenter;
    public final int index;

    public SongIdCallback(long songId, PlayingController.MvpPresenterImp presenter, int index) {
        super(1);
        this.songId = songId;
        this.presenter = presenter;
        this.index = index;
    }

    @Override
    public Object invoke(Object answer) {
        switch (index) {
            case 7:
                // An answer for a song that no longer plays is dropped.
                Song song = presenter.getCurrentSong();
                if (song != null && song.getId() == songId) {
                    ((PlayingController.MvpView) presenter.getView()).setInList(Boolean.TRUE.equals(answer));
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
