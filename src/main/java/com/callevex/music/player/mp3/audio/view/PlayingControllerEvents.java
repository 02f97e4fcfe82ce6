/*
 * Static helpers behind a PlayingController.MvpView. They refresh the play-order icon, title,
 * artist and progress maximum, set the in-list flag when a favourite-list change includes the
 * current song, and pass EventBus messages and the destroy event on to EventBusDispatcher or
 * PlayingEventRouter. Each widget getter is null-checked, so a missing view is skipped. Message
 * handlers reject null messages with Intrinsics.checkNotNullParameter before forwarding.
 */
package com.callevex.music.player.mp3.audio.view;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.basic.localmusic.bean.Song;
import com.basic.localmusic.bean.SongList;
import com.callevex.music.player.mp3.audio.App;
import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.mvp.controller.PlayingController;
import com.callevex.music.player.mp3.audio.mvp.presenter.EventBusBasePresenter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class PlayingControllerEvents {
    public static void updatePlayOrderIcon(PlayingController.MvpView playingController$MvpView, PlayMode playMode) {
        Intrinsics.checkNotNullParameter(playMode, "musicPlayOrder");
        ImageView orderIcon = playingController$MvpView.getOrderIcon();
        if (orderIcon != null) {
            // Ordinals 0, 1 and 2 map to the sort, shuffle and single icons; any other ordinal
            // leaves the icon unchanged.
            int ordinal = playMode.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        orderIcon.setImageResource(R.drawable.icon_order_single);
                    }
                } else {
                    orderIcon.setImageResource(R.drawable.icon_order_shuffle);
                }
            } else {
                orderIcon.setImageResource(R.drawable.icon_order_sort);
            }
        }
    }

    public static void updateSongInfo(PlayingController.MvpView playingController$MvpView, Song song) {
        Toast toast = App.toast;
        // A null song changes nothing, leaving the previous title, artist and progress in place.
        if (song != null) {
            playingController$MvpView.getTitleText();
            TextView titleView = playingController$MvpView.getTitleText();
            if (titleView != null) {
                // Leading and trailing whitespace is trimmed from the title and artist before
                // display.
                titleView.setText(StringsKt.trim((CharSequence) song.getTitle()).toString());
            }
            TextView artistView = playingController$MvpView.getArtistText();
            if (artistView != null) {
                artistView.setText(StringsKt.trim((CharSequence) song.getArtist()).toString());
            }
            PlayingController.MvpPresenterImp playingController$MvpPresenterImp = (PlayingController.MvpPresenterImp) playingController$MvpView.getPresenter();
            playingController$MvpPresenterImp.getClass();
            final long songId = song.getId();
            // The song id is read once and passed to both the load request and its SongIdCallback.
            PresenterTasks.loadForSong(playingController$MvpPresenterImp, songId, new SongIdCallback(songId, playingController$MvpPresenterImp, 7));
            ProgressBar progress = playingController$MvpView.getProgress();
            if (progress != null) {
                // The bar's maximum is the song's long duration cast to int.
                progress.setMax((int) song.getDuration());
            }
        }
    }

    public static void markPlaying(PlayingController.MvpView playingController$MvpView, SongListChange songListUpdate) {
        Intrinsics.checkNotNullParameter(songListUpdate, "data");
        SongList.Companion.getClass();
        // Only changes to the favourite list matter; the current song is looked up among the
        // changed songs by equals through CollectionsKt.contains.
        long listId = SongList.getFavoriteSongList().getId();
        if (songListUpdate.songListId == listId && CollectionsKt.contains((Iterable) songListUpdate.songs, ((PlayingController.MvpPresenterImp) playingController$MvpView.getPresenter()).getCurrentSong())) {
            // The flag is set only on a match; any other change leaves it as it was.
            playingController$MvpView.setInList(true);
        }
    }

    public static void markNotPlaying(PlayingController.MvpView playingController$MvpView, SongListChange songListUpdate) {
        Intrinsics.checkNotNullParameter(songListUpdate, "data");
        SongList.Companion.getClass();
        long listId = SongList.getFavoriteSongList().getId();
        // Mirrors markPlaying: a favourite-list change that holds the current song clears the
        // flag.
        if (songListUpdate.songListId == listId && CollectionsKt.contains((Iterable) songListUpdate.songs, ((PlayingController.MvpPresenterImp) playingController$MvpView.getPresenter()).getCurrentSong())) {
            playingController$MvpView.setInList(false);
        }
    }

    /**
     * Handlers forward to EventBusDispatcher, except playing-state messages, which go to
     * PlayingEventRouter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public static void onMessageEvent(PlayingController.MvpView playingController$MvpView, EventBusBasePresenter eventBusBasePresenter) {
        Intrinsics.checkNotNullParameter(eventBusBasePresenter, "any");
        EventBusDispatcher.onMessageEvent(playingController$MvpView, eventBusBasePresenter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public static void onMusicDataMessageEvent(PlayingController.MvpView playingController$MvpView, MusicDataMessage musicDataMessage) {
        Intrinsics.checkNotNullParameter(musicDataMessage, "msg");
        EventBusDispatcher.onMusicDataMessageEvent(playingController$MvpView, musicDataMessage);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public static void onMusicPlayingMessageEvent(PlayingController.MvpView playingController$MvpView, PlayingEvent playingEvent) {
        Intrinsics.checkNotNullParameter(playingEvent, "msg");
        PlayingEventRouter.onMusicPlayingMessageEvent(playingController$MvpView, playingEvent);
    }

    /**
     * Tied to ON_DESTROY, so unregistering happens when the owning lifecycle ends.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public static void unregisterEventBus(PlayingController.MvpView playingController$MvpView) {
        EventBusDispatcher.unregisterEventBus(playingController$MvpView);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public static void onMessageEvent(PlayingController.MvpView playingController$MvpView, GenericMessage genericMessage) {
        Intrinsics.checkNotNullParameter(genericMessage, "msg");
        EventBusDispatcher.onMessageEvent(playingController$MvpView, genericMessage);
    }
}
