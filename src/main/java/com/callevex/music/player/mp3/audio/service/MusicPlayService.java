/*
 * Runs the music playback service: it owns the player, the media-session metadata and playback
 * state, the foreground notification, a broadcast receiver for notification buttons, a media-store
 * observer, and the EventBus message handlers for music data. Player callbacks (onSongChanged,
 * onPlayingChanged) and bus messages flow into startForegroundAndRun, which starts the foreground
 * service once while playing and afterwards runs notification updates. Many updates first go
 * through checkCurrentSong, which asks the model whether the playing song is in the favorite list
 * and passes that boolean on. The static instance, pendingAdIds, and the flags foregroundStarted,
 * receiverRegistered2 and adPending are the shared state that onCreate, onDestroy and
 * stopPlaybackService set and reset.
 */
package com.callevex.music.player.mp3.audio.service;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.ContentObserver;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.basic.localmusic.bean.Album;
import com.basic.localmusic.bean.Artist;
import com.basic.localmusic.bean.Folder;
import com.basic.localmusic.bean.MusicSource;
import com.basic.localmusic.bean.Song;
import com.basic.localmusic.bean.SongList;
import com.basic.mvp.BasicMvpModel;
import com.callevex.music.player.mp3.audio.App;
import com.callevex.music.player.mp3.audio.mvp.model.MusicModel;
import com.callevex.music.player.mp3.audio.mvp.presenter.EventBusAdActionMessageSolvePresenter;
import com.callevex.music.player.mp3.audio.mvp.presenter.EventBusBasePresenter;
import com.callevex.music.player.mp3.audio.mvp.presenter.EventBusMessageSolvePresenter;
import com.callevex.music.player.mp3.audio.mvp.presenter.EventBusMusicDataMessageSolvePresenter;
import com.callevex.music.player.mp3.audio.view.NotificationHelper;
import com.callevex.music.player.mp3.audio.view.BasePlaybackService;
import com.callevex.music.player.mp3.audio.view.NotificationReceiver;
import com.callevex.music.player.mp3.audio.view.FavoriteNotificationUpdate;
import com.callevex.music.player.mp3.audio.view.PlaybackStatePublisher;
import com.callevex.music.player.mp3.audio.view.ServiceFactoryFunction;
import com.callevex.music.player.mp3.audio.view.FavoriteActionCallback;
import com.callevex.music.player.mp3.audio.view.MusicType;
import com.callevex.music.player.mp3.audio.view.FallbackMetadataAction;
import com.callevex.music.player.mp3.audio.view.ExoPlayerWrapper;
import com.callevex.music.player.mp3.audio.view.ForegroundStartCallback;
import com.callevex.music.player.mp3.audio.view.MusicQueueState;
import com.callevex.music.player.mp3.audio.view.CharTableOne;
import com.callevex.music.player.mp3.audio.view.UiExtensionsKt;
import com.callevex.music.player.mp3.audio.view.SpStore;
import com.callevex.music.player.mp3.audio.view.PlaybackServiceHelper;
import com.callevex.music.player.mp3.audio.view.SortPreferenceEntry;
import com.callevex.music.player.mp3.audio.view.DensityUtils;
import com.callevex.music.player.mp3.audio.view.PreferenceEntries;
import com.callevex.music.player.mp3.audio.view.CoverMetadataAction;
import com.callevex.music.player.mp3.audio.view.DefaultListCoverTask;
import com.callevex.music.player.mp3.audio.view.InterAdShowMessage;
import com.callevex.music.player.mp3.audio.view.AdIds;
import com.callevex.music.player.mp3.audio.view.ErrorCallbackWrapper;
import com.callevex.music.player.mp3.audio.view.ProviderFactory;
import com.callevex.music.player.mp3.audio.view.MusicDataMessage;
import com.callevex.music.player.mp3.audio.view.PlayingEventType;
import com.callevex.music.player.mp3.audio.view.MetadataBuilder;
import com.callevex.music.player.mp3.audio.view.PlayingEvent;
import com.callevex.music.player.mp3.audio.view.AnalyticsLogger;
import com.callevex.music.player.mp3.audio.view.MusicSourceEvent;
import com.callevex.music.player.mp3.audio.view.SongInLocalSongListLookup;
import com.callevex.music.player.mp3.audio.view.GenericMessage;
import com.callevex.music.player.mp3.audio.view.SongListChange;
import com.callevex.music.player.mp3.audio.view.EventBusPresenterDefaults;
import com.callevex.music.player.mp3.audio.view.AnimationHolder;
import com.callevex.music.player.mp3.audio.view.PlayMode;
import com.callevex.music.player.mp3.audio.view.EqualizerController;
import com.callevex.music.player.mp3.audio.view.EqualizerEffect;
import com.callevex.music.player.mp3.audio.view.EqualizerManager;
import com.callevex.music.player.mp3.audio.view.ReceiverCompat;
import com.callevex.music.player.mp3.audio.view.EmptyCallback;
import com.callevex.music.player.mp3.audio.view.PooledMessageWrapper;
import com.callevex.music.player.mp3.audio.view.HandlerMessageFactory;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MusicPlayService extends BasePlaybackService implements EventBusMusicDataMessageSolvePresenter, EventBusMessageSolvePresenter, EventBusAdActionMessageSolvePresenter {
    /**
     * The four lazies are built by the same factory, told apart by the index; each is created on
     * first getValue, so onCreate and onDestroy get the same receiver and observer instance.
     */
    public final Object musicModelLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceFactoryFunction(this, 2));
    public final Object receiverLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceFactoryFunction(this, 0));
    public final Object observerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceFactoryFunction(this, 1));
    public final Lazy notificationLazy = LazyKt.lazy(new ServiceFactoryFunction(this, 3));
    /**
     * Set only when the notification receiver was registered, so onDestroy unregisters at most
     * once and only a receiver that was registered.
     */
    public boolean receiverRegistered2;
    /**
     * True after startForegroundAndRun has started the service in the foreground;
     * stopPlaybackService clears it so the next play start goes foreground again.
     */
    public boolean foregroundStarted;
    /**
     * Records whether playback was running when the current ad ids arrived, so onAdIdsClosed knows
     * whether to take audio focus back.
     */
    public boolean adPending;

    /**
     * Ad ids seen most recently; onAdIdsClosed compares against it and always clears it.
     */
    public static AdIds pendingAdIds;
    /** The running service, or null while none runs. */
    public static MusicPlayService instance;

    /**
     * Like most of the source, artist, folder, album and song-list handlers below, this only
     * rejects a null argument and changes no state.
     */
    @Override
    public void onMusicSourceDeleted(MusicSource musicSource) {
        Intrinsics.checkNotNullParameter(musicSource, "musicSource");
    }

    @Override
    public void onAdIdsReceived(AdIds adIds) {
        Intrinsics.checkNotNullParameter(adIds, "adIds");
        // Remembers which ad was announced and whether music was playing then; a later close of
        // the same ids uses both.
        pendingAdIds = adIds;
        adPending = isPlayingNow();
    }

    @Override
    public void onMusicSourceSet(MusicSource musicSource) {
        Intrinsics.checkNotNullParameter(musicSource, "musicSource");
    }

    @Override
    public void onArtistChanged(Artist artist) {
        Intrinsics.checkNotNullParameter(artist, "artist");
    }

    @Override
    public void onFolderChanged(Folder folder) {
        Intrinsics.checkNotNullParameter(folder, "folder");
    }

    @Override
    public void onFoldersLoaded(List folderList) {
        Intrinsics.checkNotNullParameter(folderList, "folderList");
    }

    @Override
    public void onLoadingChanged(boolean loading) {
        // No equalizer yet means nothing to refresh.
        EqualizerEffect engine = EqualizerManager.getEqualizer();
        if (engine == null) return;
        // Flipping the enabled flag twice ends in the starting state but makes the engine apply it
        // again: enabled true goes false then true; while loading, a disabled engine goes true
        // then false.
        if (engine.isEnabled() || loading) {
            engine.setEnabled2(!engine.isEnabled());
            engine.setEnabled2(!engine.isEnabled());
        }
    }

    @Override
    public void onAdIdsClosed(AdIds adIds) {
        Intrinsics.checkNotNullParameter(adIds, "adIds");
        // Audio focus is reclaimed only when the closed ad is the one recorded and music was
        // playing when it arrived; a different or late ad just clears the record.
        if (Intrinsics.areEqual(pendingAdIds, adIds) && adPending) {
            ensureAudioFocus();
        }
        pendingAdIds = null;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Only a removed task whose root intent has ACTION_MAIN stops playback: the foreground
        // notification goes, the sleep timer is reset to zero, the player pauses and every pending
        // main-handler message is dropped.
        if (Intent.ACTION_MAIN.equals(rootIntent != null ? rootIntent.getAction() : null)) {
            stopPlaybackService();
            scheduleSleepStop(0L);
            getPlayer().setPlaying(false);
            getMainHandler().removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The equalizer screen's effects and saved preset come up with the music service.
        EqualizerController.init(getApplicationContext());
        // Double-checked locking on SpStore.lock creates the "BasicSp" preferences once; the
        // second read inside the lock avoids overwriting a store another thread just set.
        SharedPreferences store = SpStore.sharedPreferences;
        if (store == null) {
            synchronized (SpStore.lock) {
                store = SpStore.sharedPreferences;
                if (store == null) {
                    store = getApplicationContext().getSharedPreferences("BasicSp", 0);
                    SpStore.sharedPreferences = store;
                }
            }
            Intrinsics.checkNotNullExpressionValue(store, "run(...)");
        }
        // The play order is stored by enum name under the key onPlayOrderChanged writes; a missing
        // value falls back to PLAY_ALL, while a name that is not a PlayMode constant makes valueOf
        // throw.
        String stored = store.getString("SpKeyPlayOrderName", PlayMode.PLAY_ALL.name());
        if (stored == null) stored = PlayMode.PLAY_ALL.name();
        setPlayOrder(PlayMode.valueOf(stored));
        // These five actions are the notification buttons (previous, next, play state, close,
        // favorite) that the lazy NotificationReceiver handles.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.callevex.music.player.mp3.audio.NotificationPlayPrevious");
        filter.addAction("com.callevex.music.player.mp3.audio.NotificationPlayNext");
        filter.addAction("com.callevex.music.player.mp3.audio.NotificationPlayState");
        filter.addAction("com.callevex.music.player.mp3.audio.NotificationClose");
        filter.addAction("com.callevex.music.player.mp3.audio.NotificationFavorite");
        if (!receiverRegistered2) {
            receiverRegistered2 = true;
            // From API 34 the receiver is registered through ReceiverCompat; older versions use
            // the plain registerReceiver call.
            if (Build.VERSION.SDK_INT >= 34) {
                ReceiverCompat.register(this, (NotificationReceiver) ((Lazy) receiverLazy).getValue(), filter);
            } else {
                registerReceiver((NotificationReceiver) ((Lazy) receiverLazy).getValue(), filter);
            }
        }
        // Watching external audio with descendants included means changes to any single track
        // under that URI also reach the observer.
        getContentResolver().registerContentObserver(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, true, (ContentObserver) ((Lazy) observerLazy).getValue());
        PlaybackServiceHelper.onCreate(this, null);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Toast toast = App.toast;
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        // The static instance is cleared first so other code stops reaching this service while it
        // tears down.
        instance = null;
        unregisterEventBus();
        getContentResolver().unregisterContentObserver((ContentObserver) ((Lazy) observerLazy).getValue());
        super.onDestroy();
        Toast toast = App.toast;
        // Teardown order: foreground and notification are removed before the player is released,
        // then queued main-handler work is dropped so nothing touches the released player.
        stopPlaybackService();
        getPlayer().release();
        getMainHandler().removeCallbacksAndMessages(null);
        // Unregistering a receiver that was never registered throws IllegalArgumentException, so
        // the flag guards the call.
        if (receiverRegistered2) {
            receiverRegistered2 = false;
            unregisterReceiver((NotificationReceiver) ((Lazy) receiverLazy).getValue());
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Returns 0, the START_STICKY_COMPATIBILITY value, and ignores the intent, including the
        // one startForegroundAndRun sends to this service.
        return 0;
    }

    public final NotificationHelper getNotificationHelper() {
        return (NotificationHelper) notificationLazy.getValue();
    }

    public final void startForegroundAndRun(Function0 block) {
        // The first call while playing starts the foreground service and runs the favorite lookup
        // with ForegroundStartCallback instead of block; later calls run block only once
        // foreground is set. When not playing and not foreground, nothing runs.
        if (!foregroundStarted && isPlayingNow()) {
            androidx.core.content.ContextCompat.startForegroundService(MusicPlayService.this, new Intent(MusicPlayService.this, MusicPlayService.class));
            checkCurrentSong(new ForegroundStartCallback(this));
            foregroundStarted = true;
        } else if (foregroundStarted) {
            block.invoke();
        }
    }

    public final void stopPlaybackService() {
        // Deactivates the playback handler and queues message 102 on it, then drops any pending
        // message 101 on the main handler before the notification is cancelled.
        AnimationHolder h = (AnimationHolder) ((Lazy) playbackHandler).getValue();
        h.active = false;
        h.sendEmptyMessage(102);
        getMainHandler().removeMessages(101);
        getNotificationHelper().notificationManager.cancel(2147482647);
        // Passing true removes the notification together with the foreground state; clearing the
        // flag lets startForegroundAndRun start foreground again.
        stopForeground(true);
        foregroundStarted = false;
    }

    /**
     * Gives block a favorite flag for the playing song: with a song, the model looks it up
     * asynchronously in the favorite list and both callbacks wrap block; with no song, block gets
     * false at once on this thread.
     */
    public final void checkCurrentSong(Function1 block) {
        Object result = null;
        Song song = getPlayingSong();
        if (song != null) {
            MusicModel model = getMusicModel();
            long songId = song.getId();
            long songListId = SongList.getFavoriteSongList().getId();
            BasicMvpModel.execute(model, new SongInLocalSongListLookup(model, songListId, songId), new ErrorCallbackWrapper(3, block), new ErrorCallbackWrapper(4, block), 8);
            result = kotlin.Unit.INSTANCE;
        }

        // result stays null only when there was no playing song, which is the sole case answered
        // synchronously.
        if (result == null) {
            block.invoke(false);
        }
    }

    public final void updateMediaSession(final Function0 onDone) {
        Song song = getPlayingSong();
        // With no playing song the session metadata is cleared and onDone is not called.
        if (song == null) {
            getSessionHolder().setMetadata(null);
            return;
        }
        MetadataBuilder builder = new MetadataBuilder();
        builder.putString("android.media.metadata.ARTIST", song.getArtist());
        builder.putString("android.media.metadata.ALBUM", song.getAlbum());
        builder.putString("android.media.metadata.TITLE", song.getTitle());
        final MetadataBuilder mediaBuilder = builder;
        final MusicPlayService mCurrentMedia = this;
        long dur = song.getDuration();
        // MediaMetadataCompat.Builder.putLong throws if DURATION is registered with a type other
        // than long.
        builder.putLong("android.media.metadata.DURATION", dur);
        // Album art starts empty; on API 33 and up the cover loads asynchronously and either the
        // cover action or the fallback action, each holding this builder and onDone, finishes the
        // publish.
        mediaBuilder.putBitmap("android.media.metadata.ALBUM_ART", null);
        if (Build.VERSION.SDK_INT >= 33) {
            DensityUtils.loadSongCover(MusicPlayService.this, song, Integer.MIN_VALUE, new CoverMetadataAction(mediaBuilder, mCurrentMedia, onDone), new FallbackMetadataAction(mediaBuilder, mCurrentMedia, onDone), null);
        } else {
            // Below API 33 the text and duration metadata is published at once without a cover,
            // and onDone runs synchronously.
            getSessionHolder().setMetadata(mediaBuilder.build());
            onDone.invoke();
        }
    }

    public final void updatePlaybackState() {
        // 3 and 2 are PlaybackStateCompat's playing and paused states; there is no buffering or
        // stopped state here.
        int state = isPlayingNow() ? 3 : 2;
        long currentPosition = getPlayer().getCurrentPosition();
        float playbackSpeed = this.playbackSpeed;
        long actions = 823L;

        PlaybackStateCompat.Builder stateBuilder = new PlaybackStateCompat.Builder();
        int playbackState = state;
        long position = currentPosition;
        float playbackSpeed2 = playbackSpeed;
        // elapsedRealtime is the clock PlaybackStateCompat uses to extrapolate the position, so a
        // controller computes position plus elapsed time times speed from this pair.
        long updateTime = SystemClock.elapsedRealtime();
        stateBuilder.setActions(actions);
        stateBuilder.setState(playbackState, position, playbackSpeed2, updateTime);
        final MusicPlayService sCurrentService = this;
        final PlaybackStateCompat.Builder stateBuilderFinal = stateBuilder;
        PlaybackStatePublisher actionFunction = new PlaybackStatePublisher(sCurrentService, stateBuilderFinal);
        // The state is not published here; the favorite lookup result goes to
        // FavoriteActionCallback, which completes the builder through PlaybackStatePublisher.
        checkCurrentSong(new com.callevex.music.player.mp3.audio.view.FavoriteActionCallback(actionFunction, stateBuilderFinal));
    }

    public final MusicModel getMusicModel() {
        return (MusicModel) ((Lazy) musicModelLazy).getValue();
    }

    @Override
    public void onSongListRemovedFromPlaying(SongListChange data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Only changes to the favorite list that include the playing song matter; the notification
        // is then redrawn with the favorite mark off.
        long playingSongListId = SongList.getFavoriteSongList().getId();
        if (data.songListId == playingSongListId && CollectionsKt.contains((Iterable) data.songs, getPlayingSong())) {
            startForegroundAndRun(new FavoriteNotificationUpdate(this, false));
        }
    }

    @Override
    public void onMusicSourceRenamed(MusicSource musicSource) {
        Intrinsics.checkNotNullParameter(musicSource, "musicSource");
    }

    @Override
    public void onMusicSourceUpdated(MusicSource musicSource) {
        Intrinsics.checkNotNullParameter(musicSource, "musicSource");
    }

    @Override
    public void onAlbumSelected(Album album) {
        Intrinsics.checkNotNullParameter(album, "album");
    }

    @Override
    public void onSongChanged2(Song song) {

    }

    @Override
    public void onEmptyCallback() {

    }

    @Override
    public void onSongChanged(Song song) {
        ExoPlayerWrapper player = getPlayer();
        // The player is checked to be on its own thread before its ExoPlayer is touched.
        player.checkThread();
        androidx.media3.exoplayer.ExoPlayer core = player.core;
        // clear the pause-at-end flag (the sleep timer's "finish the song") in the player
        if (core.getPauseAtEndOfMediaItems()) {
            core.setPauseAtEndOfMediaItems(false);
        }
        dispatchMessage(101, false);
        Intrinsics.checkNotNullParameter("playNext onPlayingSongChanged : isPlaying(" + isPlayingNow() + ") - playingSong(" + song + ")", "msg");
        // Once the new song is actually playing, the queued play item has been served and is
        // dropped.
        if (isPlayingNow()) {
            MusicQueueState.pendingPlayItem = null;
        }

        long now = System.currentTimeMillis();
        // Analytics fires at most once per 3 hours: 3 × 60 × 60 × 1000 = 10,800,000 ms since the
        // last success; a switch 2 hours after the last log sends nothing.
        if (now - CharTableOne.lastPlayingSuccessTime > ((long) 3) * 60L * 60L * (long) 1000) {
            AnalyticsLogger.logEvent("music_playing_success");
            CharTableOne.lastPlayingSuccessTime = now;
        }

        // A null song, meaning nothing is playing, is not saved as a play record but is still
        // posted on the bus below.
        if (song != null) {
            MusicModel.savePlayRecord(getMusicModel(), song, this);
        }

        MusicSourceEvent s = MusicSourceEvent.PlayingMusicChanged;
        EventBus.getDefault().post(new GenericMessage(s, song));
        ((SortPreferenceEntry) PreferenceEntries.noPlayedMusic.getValue()).setValue(Boolean.FALSE);
    }


    @Override
    public void loadPlayingList() {
        // Without audio permission neither the playing data nor the default list covers are
        // loaded.
        if (UiExtensionsKt.hasAudioPermissions(this)) {
            refreshPlayingData();
            MusicModel m = getMusicModel();
            BasicMvpModel.execute(m, new DefaultListCoverTask(this, m), new EmptyCallback(1, 0), new EmptyCallback(1, 1), 8);
        }
    }

    @Override
    public void onPlayOrderChanged(PlayMode playOrder) {
        // Saved under the key onCreate reads, so the chosen order survives a service restart.
        UiExtensionsKt.savePreference(playOrder.name(), "SpKeyPlayOrderName");
        EventBus.getDefault().post(new PlayingEvent(PlayingEventType.MusicPlayOrderChanged, playOrder));
    }

    @Override
    public void onSongListAddedToPlaying(SongListChange data) {
        Intrinsics.checkNotNullParameter(data, "data");
        long playingSongListId = SongList.getFavoriteSongList().getId();
        // Same favorite-list check as removal, but the notification is redrawn with the favorite
        // mark on.
        if (data.songListId == playingSongListId && CollectionsKt.contains((Iterable) data.songs, getPlayingSong())) {
            startForegroundAndRun(new FavoriteNotificationUpdate(this, true));
        }
    }

    @Override
    public void onSongListRemoved(SongList songList) {
        Intrinsics.checkNotNullParameter(songList, "songList");
    }

    @Override
    public void onSongListChanged(SongList songList) {
        Intrinsics.checkNotNullParameter(songList, "songList");
    }

    @Override
    public void onMusicSourceChanged(MusicSource musicSource) {
        Intrinsics.checkNotNullParameter(musicSource, "musicSource");
        // A changed source drops the song with that source's id from the playing data.
        removeSongById(musicSource.getSourceId());
    }

    @Override
    public void onMusicSourceCreated(MusicSource musicSource) {
        Intrinsics.checkNotNullParameter(musicSource, "musicSource");
    }

    @Override
    public void onMusicSourceReleased(MusicSource musicSource) {
        Intrinsics.checkNotNullParameter(musicSource, "musicSource");
    }

    @Override
    public void onMusicSourceAdded(MusicSource musicSource) {
        Intrinsics.checkNotNullParameter(musicSource, "musicSource");
    }

    @Override
    public void onMusicSourceReset(MusicSource musicSource) {
        Intrinsics.checkNotNullParameter(musicSource, "musicSource");
    }

    @Override
    public void refreshPlayingData() {
        // Reloads the playing data from the model, passing ProviderFactory's playlists-changed
        // event.
        getMusicModel().loadPlayingData(this, ProviderFactory.playlistsChangedEvent);
    }

    @Override
    public void onMusicSourceRemoved(MusicSource musicSource) {
        Intrinsics.checkNotNullParameter(musicSource, "musicSource");
    }

    @Override
    public void onMusicSourceSelected(MusicSource musicSource) {
        Intrinsics.checkNotNullParameter(musicSource, "musicSource");
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMusicDataMessageEvent(MusicDataMessage message) {
        EventBusPresenterDefaults.onMusicDataMessageEvent(this, message);
    }

    @Override
    public void setCurrentSource(MusicSource source) {
        Toast toast = App.toast;
        MusicType type = source != null ? source.getMusicType() : null;
        Intrinsics.areEqual(MusicQueueState.currentSource, source);
        Objects.toString(type);
        // The source-changed event and the play record happen only when the source really differs;
        // a recordable new source is saved to play history.
        if (!Intrinsics.areEqual(MusicQueueState.currentSource, source)) {
            MusicSourceEvent s = MusicSourceEvent.PlayingMusicSourceChanged;
            EventBus.getDefault().post(new GenericMessage(s, source));
            if (source != null && source.isRecordable()) {
                MusicModel obj = getMusicModel();
                MusicSource tmpSource = source;
                MusicModel.savePlayRecord(obj, tmpSource, this);
            }
        }

        // Even an unchanged source is stored again, message 101 is sent and a list-changed event
        // is posted, so listeners refresh the queue each time.
        MusicQueueState.currentSource = source;
        dispatchMessage(101, false);
        EventBus.getDefault().post(new PlayingEvent(PlayingEventType.PlayingMusicListChanged, null));
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GenericMessage message) {
        EventBusPresenterDefaults.onMessageEvent(this, message);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusBasePresenter presenter) {
        EventBusPresenterDefaults.onMessageEvent(this, presenter);
    }

    @Override
    public void onPlayingChanged(boolean isPlaying) {
        String msg = "onPlayerIsPlayingChanged : isPlaying(" + isPlaying + ")";
        Intrinsics.checkNotNullParameter(msg, "msg");
        // Each play or pause change goes through the foreground gate, so the first play start can
        // bring the service to the foreground.
        startForegroundAndRun(new ServiceFactoryFunction(this, 5));
        long now = System.currentTimeMillis();
        // Same 3-hour analytics throttle as onSongChanged, sharing one timestamp, so either path
        // can reset the window.
        if (now - CharTableOne.lastPlayingSuccessTime > ((long) 3) * 60L * 60L * (long) 1000) {
            AnalyticsLogger.logEvent("music_playing_success");
            CharTableOne.lastPlayingSuccessTime = now;
        }

        EventBus.getDefault().post(new PlayingEvent(PlayingEventType.PlayerIsPlayingState, isPlaying));
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInterAdShowActionMessageEvent(InterAdShowMessage message) {
        EventBusPresenterDefaults.onInterAdShowActionMessageEvent(this, message);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void unregisterEventBus() {
        EventBusPresenterDefaults.unregisterEventBus(this);
    }

}
