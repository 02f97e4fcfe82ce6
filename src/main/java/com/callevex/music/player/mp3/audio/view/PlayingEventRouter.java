package com.callevex.music.player.mp3.audio.view;

import com.basic.localmusic.bean.Song;
import com.callevex.music.player.mp3.audio.ui.fragment.controller.MusicPlayingBaseController$MvpView;

import java.util.ArrayList;
import java.util.List;

/** The music service's player events (PlayingEvent) as the now-playing pages take them. */
public abstract class PlayingEventRouter {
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
