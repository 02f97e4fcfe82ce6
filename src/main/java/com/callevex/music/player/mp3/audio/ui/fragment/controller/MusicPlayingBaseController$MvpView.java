package com.callevex.music.player.mp3.audio.ui.fragment.controller;

import com.callevex.music.player.mp3.audio.mvp.presenter.EventBusBasePresenter;
import com.callevex.music.player.mp3.audio.view.MusicPlayerPresenter;
import com.callevex.music.player.mp3.audio.view.PlayMode;

/**
 * A page of the now-playing screen as the player's events reach it (MusicPlayingEventSubscriber,
 * PlayingEventRouter): the position, the playing state and the play order.
 */
public interface MusicPlayingBaseController$MvpView extends EventBusBasePresenter {
    MusicPlayerPresenter getPlayerPresenter();

    void onProgressChanged(long progress);

    void onPlayOrderChanged(PlayMode musicPlayOrder);

    void updatePlayState(boolean playing);
}
