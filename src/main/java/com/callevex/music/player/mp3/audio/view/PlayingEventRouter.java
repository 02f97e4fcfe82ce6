package com.callevex.music.player.mp3.audio.view;

import com.basic.localmusic.bean.Song;
import com.callevex.music.player.mp3.audio.mvp.controller.PlayingController;
import com.callevex.music.player.mp3.audio.ui.fragment.controller.MusicPlayingBaseController$MvpView;

import java.util.ArrayList;
import java.util.List;

/**
 * The music service's player events (PlayingEvent) as the views that show the playing song take
 * them: the mini-player and the lock screen (PlayingController), the now-playing pages.
 */
public abstract class PlayingEventRouter {
    /** Progress, playing state and play order. */
    public static void onMusicPlayingMessageEvent(PlayingController.MvpView view, PlayingEvent event) {
        switch (event.type) {
            case MusicPlayingProgressUpdated:
                view.setProgressValue((Long) event.data);
                break;
            case PlayerIsPlayingState:
                view.setPlaying((Boolean) event.data);
                break;
            case MusicPlayOrderChanged:
                view.onPlayOrderChanged((PlayMode) event.data);
                break;
            default:
                break;
        }
    }

    /** Progress, playing state, play order, speed and the queue. */
    @SuppressWarnings("unchecked")
    public static void onMusicPlayingMessageEvent(MusicPlayingBaseController$MvpView view, PlayingEvent event) {
        MusicPlayerPresenter presenter = view.getPlayerPresenter();
        if (presenter instanceof MusicPlayingPresenter) {
            // A new song shows up first as a progress or state event of another song.
            ((MusicPlayingPresenter) presenter).checkSongChanged();
        }
        switch (event.type) {
            case MusicPlayingProgressUpdated:
                if (event.data instanceof Number) {
                    view.onProgressChanged(((Number) event.data).longValue());
                }
                break;
            case PlayerIsPlayingState:
                if (event.data instanceof Boolean) {
                    view.updatePlayState((Boolean) event.data);
                }
                break;
            case MusicPlayOrderChanged:
                if (event.data instanceof PlayMode) {
                    view.onPlayOrderChanged((PlayMode) event.data);
                }
                break;
            case PlayerSpeedChanged:
                if (event.data instanceof Number) {
                    view.updateSpeedIcon(((Number) event.data).floatValue());
                }
                break;
            case PlayingMusicListChanged:
                view.onPlayingListChanged(new ArrayList<Song>((List<Song>) MusicQueueState.songs));
                break;
            default:
                break;
        }
    }
}
