package com.callevex.music.player.mp3.audio.ui.fragment.controller;

import com.basic.localmusic.bean.Song;
import com.callevex.music.player.mp3.audio.mvp.presenter.EventBusLyricsChanged;
import com.callevex.music.player.mp3.audio.view.AdIds;
import com.callevex.music.player.mp3.audio.view.InterAdShowMessage;
import com.callevex.music.player.mp3.audio.view.PlayingEvent;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

/**
 * The lyrics page as its presenter sees it: the player's state, the song, the lyrics and the
 * native ad slot; MusicPlayingEventHandlers holds the event handling.
 */
public interface MusicPlayingLyricsController$MvpView extends MusicPlayingBaseController$MvpView, EventBusLyricsChanged {
    void onPlaylistLoaded(ArrayList<Song> playingMusicList);

    void onScrollProgress(float progress);

    void onFinishedLoading();

    void onNativeAdLoaded(AdIds adIds, NativeAd nativeAd);

    void onAdLoading(AdIds adIds);

    void onAdFailed(AdIds adIds);

    void onInterAdShowActionMessageEvent(InterAdShowMessage event);

    void onMusicPlayingMessageEvent(PlayingEvent event);

    void onSongChanged(Song song);

    void updateNavigationBar();
}
