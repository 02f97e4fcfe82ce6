package com.callevex.music.player.mp3.audio.ui.fragment.controller;

import com.basic.localmusic.bean.Song;
import com.callevex.music.player.mp3.audio.mvp.presenter.EventBusBasePresenter;
import com.callevex.music.player.mp3.audio.view.MusicPlayerPresenter;
import com.callevex.music.player.mp3.audio.view.PlayMode;

import java.util.ArrayList;

/**
 * A page of the now-playing screen as the player's events reach it (MusicPlayingEventSubscriber,
 * PlayingEventRouter): the position, the playing state, the play order, the speed and the queue.
 */
public interface MusicPlayingBaseController$MvpView extends EventBusBasePresenter {
    MusicPlayerPresenter getPlayerPresenter();

    void onProgressChanged(long progress);

    void onPlayOrderChanged(PlayMode musicPlayOrder);

    void updatePlayState(boolean playing);

    default void updateSpeedIcon(float speed) {
    }

    default void onPlayingListChanged(ArrayList<Song> playingMusicList) {
    }
}
