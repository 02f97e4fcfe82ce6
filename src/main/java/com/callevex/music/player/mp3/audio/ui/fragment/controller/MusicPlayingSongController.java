package com.callevex.music.player.mp3.audio.ui.fragment.controller;

import android.widget.TextView;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.basic.localmusic.bean.Song;
import com.callevex.music.player.mp3.audio.App;
import com.callevex.music.player.mp3.audio.ui.view.CustomRefreshLayout;
import com.callevex.music.player.mp3.audio.view.GenericMessage;
import com.callevex.music.player.mp3.audio.view.MusicDataMessage;
import com.callevex.music.player.mp3.audio.view.MusicPlayerPresenter;
import com.callevex.music.player.mp3.audio.view.MusicQueueState;
import com.callevex.music.player.mp3.audio.view.MusicSourceEvent;
import com.callevex.music.player.mp3.audio.view.PlayMode;
import com.callevex.music.player.mp3.audio.view.PlaybackHandle;
import com.callevex.music.player.mp3.audio.view.PlayingEvent;
import com.callevex.music.player.mp3.audio.view.SongListChange;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The now-playing song page (MusicPlayingBaseFragment and its cover styles) and its presenter,
 * which drives the music service through a PlaybackHandle and feeds the service's events back to
 * the page.
 */
public interface MusicPlayingSongController {

    interface MvpView extends MusicPlayingBaseController$MvpView {
        CustomRefreshLayout getRefreshLayout();

        TextView getTitleView();

        TextView getDurationView();

        TextView getArtistView();

        void setupViews();

        void onSongChanged(Song song);

        void updateProgress(long position);

        void updateOrderIcon(PlayMode musicPlayOrder);

        void updateSpeedIcon(float speed);

        void setFavoriteSelected(boolean selected);

        void setPlayStateSelected(boolean selected);

        void onPlayStateChanged(boolean playing);

        void onPlayingListChanged(ArrayList<Song> playingMusicList);

        void onPlaylistSongAdded(SongListChange data);

        void onPlaylistSongRemoved(SongListChange data);

        void onMusicPlayingMessageEvent(PlayingEvent event);

        /** The music service is bound (the Spectrum cover style registers its spectrum callback). */
        default void onServiceConnected() {
        }

        @Override
        default MusicPlayerPresenter getPlayerPresenter() {
            return null;
        }

        @Override
        default void onProgressChanged(long progress) {
            updateProgress(progress);
        }

        @Override
        default void onPlayOrderChanged(PlayMode musicPlayOrder) {
            updateOrderIcon(musicPlayOrder);
        }

        @Override
        default void updatePlayState(boolean playing) {
            onPlayStateChanged(playing);
        }
    }

    /**
     * Binds the music service while the page lives; song changes and favourite-list changes come
     * from EventBus and are shown on the view.
     */
    class MvpPresenterImp implements DefaultLifecycleObserver {

        public static final float[] SPEEDS = {0.5f, 1.0f, 1.5f, 2.0f};

        public final MvpView view;
        public final PlaybackHandle handle;

        public MvpPresenterImp(MvpView view) {
            this.view = view;
            this.handle = new PlaybackHandle(App.getInstance().getApplicationContext(), () -> {
                onServiceConnected();
                return kotlin.Unit.INSTANCE;
            });
        }

        @Override
        public void onCreate(LifecycleOwner owner) {
            EventBus.getDefault().register(this);
            if (!EventBus.getDefault().isRegistered(view)) EventBus.getDefault().register(view);
        }

        @Override
        public void onDestroy(LifecycleOwner owner) {
            EventBus.getDefault().unregister(this);
            if (EventBus.getDefault().isRegistered(view)) EventBus.getDefault().unregister(view);
            handle.release();
        }

        /** Binds the service; once bound, shows its song, position, playing state, order and speed. */
        public void onServiceConnected() {
            handle.connect();
            if (handle.getService() == null) return;
            view.onSongChanged(getCurrentSong());
            view.updateProgress(handle.getService().getPlayer().getCurrentPosition());
            view.onPlayStateChanged(isPlaying());
            view.updateOrderIcon(handle.getService().getPlayOrder());
            view.updateSpeedIcon(handle.getService().playbackSpeed);
            view.onServiceConnected();
        }

        public boolean isConnected() {
            return handle.getService() != null;
        }

        public boolean isPlaying() {
            return handle.getService() != null && (handle.getService().isPlayingNow() || handle.getService().getPlayer().getPlayWhenReady());
        }

        public Song getCurrentSong() {
            return handle.getService() != null ? handle.getService().getPlayingSong() : null;
        }

        @SuppressWarnings("unchecked")
        public List<Song> getPlayingList() {
            return (List<Song>) MusicQueueState.songs;
        }

        public void seekTo(int position) {
            handle.seekTo(position);
        }

        /** Plays song from the playing list. */
        public void playSong(Song song) {
            int index = getPlayingList().indexOf(song);
            if (index >= 0) handle.playAt(index);
        }

        public void playOrPause() {
            handle.playOrPause();
        }

        public void toggleFavorite(long songId) {
            handle.toggleFavorite();
        }

        /** Whether the playing song is in the favourite list, shown on the view. */
        public void checkFavorite(long songId) {
            if (handle.getService() == null) return;
            handle.getService().checkCurrentSong(favorite -> {
                view.setFavoriteSelected(Boolean.TRUE.equals(favorite));
                return kotlin.Unit.INSTANCE;
            });
        }

        /** PLAY_ALL, then SHUFFLE, then SINGLE, then PLAY_ALL again. */
        public void switchPlayOrder() {
            handle.switchPlayOrder();
        }

        /** The next of 0.5x, 1x, 1.5x, 2x after the current speed, back to 0.5x after 2x. */
        public void switchSpeed() {
            if (handle.getService() == null) return;
            float speed = handle.getService().playbackSpeed;
            float next = SPEEDS[0];
            for (int i = 0; i < SPEEDS.length - 1; i++) {
                if (speed == SPEEDS[i]) next = SPEEDS[i + 1];
            }
            handle.setSpeed(next);
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onMessageEvent(GenericMessage event) {
            if (event.type == MusicSourceEvent.PlayingMusicChanged) view.onSongChanged((Song) event.data);
        }

        /** Songs added to or removed from a list (the favourite toggle posts these) reach the view. */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onMusicDataMessageEvent(MusicDataMessage message) {
            if (message.action == MusicDataMessage.Action.SongsAddedToList) view.onPlaylistSongAdded((SongListChange) message.data);
            else if (message.action == MusicDataMessage.Action.SongsRemovedFromList) view.onPlaylistSongRemoved((SongListChange) message.data);
        }
    }
}
