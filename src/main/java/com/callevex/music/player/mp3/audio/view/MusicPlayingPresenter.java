package com.callevex.music.player.mp3.audio.view;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.basic.localmusic.bean.Song;
import com.callevex.music.player.mp3.audio.service.MusicPlayService;
import com.callevex.music.player.mp3.audio.ui.fragment.controller.MusicPlayingLyricsController$MvpView;

import org.greenrobot.eventbus.EventBus;

/**
 * A now-playing page's presenter over the music service: it binds MusicPlayService (a
 * PlaybackHandle) while the page lives, registers the page on EventBus for the player's events, and tells the page when another
 * song plays.
 */
public class MusicPlayingPresenter implements MusicPlayingPresenter2, MusicPlayerPresenter {
    public final MusicPlayingLyricsController$MvpView view;
    private PlaybackHandle handle;
    private long shownSongId = Long.MIN_VALUE;

    public MusicPlayingPresenter(MusicPlayingLyricsController$MvpView view) {
        this.view = view;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        if (!EventBus.getDefault().isRegistered(view)) {
            EventBus.getDefault().register(view);
        }
        if (view instanceof Fragment) {
            Context context = ((Fragment) view).requireContext().getApplicationContext();
            handle = new PlaybackHandle(context, () -> {
                onServiceConnected();
                return kotlin.Unit.INSTANCE;
            });
            handle.connect();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        EventBus.getDefault().unregister(view);
        if (handle != null) {
            handle.release();
        }
    }

    /** The service is there: the page shows its song and play state. */
    public void onServiceConnected() {
        MusicPlayService service = MusicPlayService.instance;
        if (service != null) {
            view.updatePlayState(service.isPlayingNow());
        }
        checkSongChanged();
    }

    /** Tells the page about the playing song when it is not the one the page shows. */
    public void checkSongChanged() {
        Song song = getCurrentSong();
        long id = song == null ? Long.MIN_VALUE : song.getId();
        if (id != shownSongId) {
            shownSongId = id;
            view.onSongChanged(song);
        }
    }

    public boolean isPlayerReady() {
        return MusicPlayService.instance != null;
    }

    @Override
    public Song getCurrentSong() {
        MusicPlayService service = MusicPlayService.instance;
        return service == null ? null : service.getPlayingSong();
    }

    @Override
    public boolean isPlaying() {
        MusicPlayService service = MusicPlayService.instance;
        return service != null && service.isPlayingNow();
    }

    /** The same message the notification's play button sends. */
    @Override
    public void togglePlay() {
        MusicPlayService service = MusicPlayService.instance;
        if (service != null) {
            service.getMainHandler().sendEmptyMessage(203);
        }
    }

    @Override
    public void seekTo(long positionMs) {
        MusicPlayService service = MusicPlayService.instance;
        if (service != null) {
            service.getPlayer().seekTo(positionMs);
            view.onProgressChanged(positionMs);
        }
    }
}
