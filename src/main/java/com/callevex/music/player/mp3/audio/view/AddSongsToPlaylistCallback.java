/*
 * Turns the result of adding songs to a playlist into a toast, then passes the result on. A
 * non-null list counts as success and shows a success toast. A null list counts as failure and
 * shows a short toast that names the playlist. The text comes from the presenter's view and is
 * singular or plural depending on songCount. The wrapped callback is then invoked with the list,
 * or with an empty list after a failure, so it never receives null.
 */
package com.callevex.music.player.mp3.audio.view;

import android.widget.Toast;

import com.basic.localmusic.bean.SongList;
import com.callevex.music.player.mp3.audio.App;
import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.ui.activity.controller.AddMusic2SongListController;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AddSongsToPlaylistCallback extends Lambda implements Function1 {
    public final AddMusic2SongListController.MvpPresenterImp presenter;
    public final Function1 callback;
    /**
     * Number of songs in the request; a value above 1 selects the plural messages with the count
     * inserted, and 1 or less selects the singular ones.
     */
    public final int songCount;
    public final SongList songList;

    public AddSongsToPlaylistCallback(AddMusic2SongListController.MvpPresenterImp mvpPresenterImp,
                               Function1 function1,
                               int length,
                               SongList songList) {
        // Arity 1 tells the Kotlin lambda base that this function takes one argument.
        super(1);
        this.presenter = mvpPresenterImp;
        this.callback = function1;
        this.songCount = length;
        this.songList = songList;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object p0) {
        List songLists = (List) p0;
        Unit unit = Unit.INSTANCE;
        java.lang.String msg;
        AddMusic2SongListController.MvpPresenterImp presenter = this.presenter;
        int len = this.songCount;

        if (songLists != null) {
            if (len > 1) {
                // For example, songCount 3 fills the plural success string with 3.
                msg = ((AddMusic2SongListController.MvpView) presenter.view).getFormattedString(R.string.n_songs_add_to_playlist, len);
            } else {
                msg = ((AddMusic2SongListController.MvpView) presenter.view).getString(R.string.one_song_add_to_playlist);
            }
            Toast toast = App.toast;
            MusicLibrary.showSuccessToast(msg);
        }
        if (songLists == null) {
            SongList songList = this.songList;
            if (len > 1) {
                // The failure text needs the count and the playlist title, for example 3 and the
                // title from getListTitle.
                msg = ((AddMusic2SongListController.MvpView) presenter.view).getFormattedString(R.string.failed_songs_add_to_s, len, UiExtensionsKt.getListTitle(songList));
            } else {
                msg = ((AddMusic2SongListController.MvpView) presenter.view).getFormattedString(R.string.failed_song_add_to_s, UiExtensionsKt.getListTitle(songList));
            }
            Toast toast = App.toast;
            MusicLibrary.showShortToastText(msg);
        }
        // Substituting an empty list lets the downstream callback treat success and failure the
        // same way without a null check.
        if (songLists == null) {
            songLists = Collections.emptyList();
        }
        ((Function1) this.callback).invoke(songLists);
        return unit;
    }
}
