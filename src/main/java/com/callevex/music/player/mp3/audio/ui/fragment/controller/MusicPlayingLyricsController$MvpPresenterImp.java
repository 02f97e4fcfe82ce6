package com.callevex.music.player.mp3.audio.ui.fragment.controller;

import com.callevex.music.player.mp3.audio.view.MusicPlayingPresenter;

/** The lyrics page's presenter: the player presenter, told about the page's view. */
public class MusicPlayingLyricsController$MvpPresenterImp extends MusicPlayingPresenter {
    public MusicPlayingLyricsController$MvpPresenterImp(MusicPlayingLyricsController$MvpView view) {
        super(view);
    }
}
