package com.callevex.music.player.mp3.audio.ui.fragment.controller;

import com.basic.localmusic.bean.Song;
import com.callevex.music.player.mp3.audio.mvp.presenter.EventBusLyricsChanged;
import com.callevex.music.player.mp3.audio.view.AdIds;
import com.callevex.music.player.mp3.audio.view.InterAdShowMessage;
import com.callevex.music.player.mp3.audio.view.MusicPlayerPresenter;
import com.callevex.music.player.mp3.audio.view.MusicPlayingPresenter;
import com.callevex.music.player.mp3.audio.view.PlayMode;
import com.callevex.music.player.mp3.audio.view.PlayingEvent;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

/**
 * The lyrics page as its presenter sees it: the player's state, the song, the lyrics and the
 * native ad slot. DefaultImpls holds the event handling every such page shares.
 */
public interface MusicPlayingLyricsController$MvpView {
    void onPlaylistLoaded(ArrayList<Song> playingMusicList);

    void onProgressChanged(long progress);

    void onScrollProgress(float progress);

    void onFinishedLoading();

    void onPlayOrderChanged(PlayMode musicPlayOrder);

    MusicPlayerPresenter getPlayerPresenter();

    void onNativeAdLoaded(AdIds adIds, NativeAd nativeAd);

    void onAdLoading(AdIds adIds);

    void onAdFailed(AdIds adIds);

    void onInterAdShowActionMessageEvent(InterAdShowMessage event);

    void onMusicPlayingMessageEvent(PlayingEvent event);

    void onLyricsChangedMessageEvent(EventBusLyricsChanged.LyricsChangedEvent event);

    void onLyricsUpdated(long songId);

    void onSongChanged(Song song);

    void updateNavigationBar();

    void updatePlayState(boolean playing);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void onInterAdShowActionMessageEvent(MusicPlayingLyricsController$MvpView view, InterAdShowMessage event) {
        }

        /** The service's player events: progress, playing state, order and queue. */
        public static void onMusicPlayingMessageEvent(MusicPlayingLyricsController$MvpView view, PlayingEvent event) {
            if (event == null) {
                return;
            }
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
                default:
                    break;
            }
        }

        /** Saved or removed lyrics of a song: the page reloads them if that song plays. */
        public static void onLyricsChangedMessageEvent(MusicPlayingLyricsController$MvpView view, EventBusLyricsChanged.LyricsChangedEvent event) {
            if (event != null) {
                view.onLyricsUpdated(event.songId);
            }
        }
    }
}
