/*
 * Base for the music service: it builds its player, media session, audio-focus request and
 * main-thread handler lazily, and keeps the queue in MusicQueueState's static songs list,
 * media-source list and id-to-index map, which must stay index-aligned with the player's media
 * items. playSongs loads a queue, while playCurrentSong, playAt, playNext and playPrevious move
 * through it, and playAt and ensureAudioFocus ask for audio focus before playback starts. The play
 * mode lives in the player's shuffle and repeat flags and is read back by getPlayOrder. Timed work
 * runs as numbered main-handler messages: dispatchMessage handles 101, 102 and 103, and
 * scheduleSleepStop posts 104. Several methods cast this to MusicPlayService, so the concrete
 * service must be that class.
 */
package com.callevex.music.player.mp3.audio.view;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.session.MediaSession;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.SystemClock;

import androidx.media.AudioFocusRequestCompat;
import androidx.media.AudioManagerCompat;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ShuffleOrder;
import android.support.v4.media.session.MediaSessionCompat;

import com.basic.localmusic.bean.MusicSource;
import com.basic.localmusic.bean.Song;
import com.basic.withoutbinding.SafeHandler;
import com.callevex.music.player.mp3.audio.service.MusicPlayService;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

public abstract class BasePlaybackService extends Service {

    public final MusicServiceStub mBinder;
    /**
     * Guards noisyReceiver against double registration and double unregistration; it is set in
     * onCreate and cleared in onDestroy.
     */
    public boolean receiverRegistered;
    public boolean pauseOnDetach;
    /**
     * Loaded in onCreate from SpKey_LOCK_SCREEN_PLAYING_STATE, which is false when unset.
     */
    public boolean lockScreenPlaying;
    public final SessionCallback sessionCallback;

    /**
     * Passed to onPlayingChanged when message 103 is dispatched.
     */
    public boolean playWhenReady;
    /**
     * Set by playCurrentSong, playAt and playPrevious before they move the player.
     */
    public boolean playRequested;
    public int retryCount;
    public int pendingPosition;
    /**
     * Each of these Object fields holds a kotlin Lazy, and the typed getters cast it and call
     * getValue, so each component is built on first use rather than in the constructor.
     */
    public final Object player;
    public final Object sessionHandler;
    public final Object sessionHolder;
    public final Object mainHandler;
    public final Object playbackHandler;
    public final Object audioFocusRequest;
    public final Object mediaSourceFactory;
    public final Object audioManager;

    /**
     * Only playNext reads this field to pick the next source; getPlayOrder derives its answer from
     * the player instead.
     */
    public PlayMode playOrder = PlayMode.PLAY_ALL;

    /**
     * Shuffle takes precedence over repeat-one, so shuffle on with REPEAT_MODE_ONE still reads as
     * SHUFFLE; every other state, REPEAT_MODE_OFF included, reads as PLAY_ALL.
     */
    public final PlayMode getPlayOrder() {
        if (this.getPlayer().getShuffleModeEnabled()) {
            return PlayMode.SHUFFLE;
        } else if (this.getPlayer().getRepeatMode() == Player.REPEAT_MODE_ONE) {
            return PlayMode.SINGLE;
        }
        return PlayMode.PLAY_ALL;
    }

    /**
     * setPlaybackSpeed never leaves this at zero, because the 102 progress tick divides 1000 by
     * it.
     */
    public float playbackSpeed = 1.0F;
    /**
     * Uptime in milliseconds at which the sleep stop message is due.
     */
    public long sleepDeadline;
    public final BecomingNoisyReceiver noisyReceiver;
    public int audioFocusMode;
    public boolean resumeOnFocus;


    public BasePlaybackService() {

        // NONE mode skips locking, so these lazies must first be touched on one thread;
        // mediaSourceFactory uses PUBLICATION, which tolerates racing initializers and keeps the
        // first published value.
        mainHandler = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ServiceComponentFactory(this, 3));

        sessionHandler = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ServiceComponentFactory(this, 1));

        LazyKt.lazy(LazyThreadSafetyMode.NONE, new ServiceComponentFactory(this, 7));


        player = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ServiceComponentFactory(this, 5));


        noisyReceiver = new BecomingNoisyReceiver(this);
        audioFocusMode = 2;
        // pauseOnDetach starts true and is overwritten from preferences in onCreate.
        pauseOnDetach = true;
        resumeOnFocus = true;

        mediaSourceFactory = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceComponentFactory(this, 6));

        audioManager = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ServiceComponentFactory(this, 2));

        audioFocusRequest = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FocusRequestProvider(this));

        playbackHandler = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ServiceComponentFactory(this, 0));
        sessionCallback = new SessionCallback(this);
        sessionHolder = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ServiceComponentFactory(this, 4));
        mBinder = new MusicServiceStub(this);
        float[] buffer = new float[BUFFER_SIZE * 3];

    }

    public final SafeHandler getMainHandler() {
        return (SafeHandler) ((Lazy) this.mainHandler).getValue();
    }

    public final ExoPlayerWrapper getPlayer() {
        return (ExoPlayerWrapper) ((Lazy) this.player).getValue();
    }

    /**
     * Called with null by clearPlaylist, and with the new source at the start of playSongs.
     */
    public abstract void setCurrentSource(MusicSource musicSource);


    public final void setPlaybackSpeed(float playbackSpeed) {
        this.playbackSpeed = playbackSpeed;


        // Zero would make the 102 tick delay of 1000 / speed unbounded, so it falls back to normal
        // speed.
        if (playbackSpeed == 0.0F) {
            this.playbackSpeed = 1.0F;
        }
        ExoPlayerWrapper wrapper = this.getPlayer();
        float speed = this.playbackSpeed;
        PlaybackParameters currentParameters = wrapper.getPlaybackParameters();
        // Keeps the current pitch so only the tempo changes, and equal parameters skip the player
        // call.
        PlaybackParameters parameters = new PlaybackParameters(speed, currentParameters.pitch);
        if (!currentParameters.equals(parameters)) {
            wrapper.setPlaybackParameters(parameters);
        }

        float speedNow = this.playbackSpeed;
        ((MusicPlayService) this).dispatchMessage(101, false);
        EventBus.getDefault().post(new PlayingEvent(PlayingEventType.PlayerSpeedChanged, speedNow));
    }

    /**
     * Maps the mode onto Media3 flags, where repeat 2 is REPEAT_MODE_ALL and 1 is REPEAT_MODE_ONE.
     * Ordinal 0 reads back through getPlayOrder as PLAY_ALL, 1 as SHUFFLE and 2 as SINGLE. Any
     * other ordinal changes nothing, and the playOrder field is left as it is.
     */
    public final void setPlayOrder(PlayMode orderType) {
        Intrinsics.checkNotNullParameter(orderType, "playOrder");
        switch (orderType.ordinal()) {
            case 0: {
                ((BasePlaybackService) this).getPlayer().setShuffleModeEnabled(false);
                ((BasePlaybackService) this).getPlayer().setRepeatMode(2);
                break;
            }
            case 1: {
                ((BasePlaybackService) this).getPlayer().setShuffleModeEnabled(true);
                ((BasePlaybackService) this).getPlayer().setRepeatMode(2);
                break;
            }
            case 2: {
                ((BasePlaybackService) this).getPlayer().setShuffleModeEnabled(false);
                ((BasePlaybackService) this).getPlayer().setRepeatMode(1);
                break;
            }
        }
    }

    /**
     * Empties the player first, then gives every MusicQueueState collection a fresh empty value so
     * no index lookup can point at a removed item, and finally reports no source and no song to
     * subclasses.
     */
    public final void clearPlaylist() {
        ExoPlayerWrapper player = this.getPlayer();

        player.clearMediaItems();

        MusicQueueState.songs = new ArrayList<>();
        MusicQueueState.mediaSources = new ArrayList<>();
        MusicQueueState.songIndexMap = new HashMap<>();
        MusicQueueState.sourceQueue = null;
        MusicQueueState.currentSource = null;
        MusicQueueState.pendingSong = null;
        this.setCurrentSource(null);
        ((BasePlaybackService) this).onSongChanged(null);
    }

    /**
     * The delay is in milliseconds on the uptimeMillis clock that Handler.sendMessageAtTime uses;
     * for example, 1_800_000 puts the deadline 30 minutes ahead. Any earlier 104 is removed first,
     * so a zero or negative delay just cancels the timer.
     */
    public final void scheduleSleepStop(long delay) {
        this.sleepDeadline = SystemClock.uptimeMillis() + delay;
        this.getMainHandler().removeMessages(104);
        if (delay > 0L) {
            Handler handler = this.getMainHandler();
            Message message = Message.obtain(this.getMainHandler(), 104);
            // The message carries the deadline it was scheduled for.
            message.obj = this.sleepDeadline;
            handler.sendMessageAtTime(message, this.sleepDeadline);
        }

    }

    @Override
    public final IBinder onBind(Intent intent) {
        return this.mBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        String logMessage = this.getClass().getSimpleName() + " - onCreate";
        Intrinsics.checkNotNullParameter(logMessage, "msg");
        this.lockScreenPlaying = SpStore.getPreferences(this, "BasicSp").getBoolean("SpKey_LOCK_SCREEN_PLAYING_STATE", false);
        this.pauseOnDetach = SpStore.getPreferences(this, "BasicSp").getBoolean("SpKey_PAUSE_ON_DETACH_STATE", true);
        ExoPlayerWrapper player = this.getPlayer();
        MusicPlayerListener listener = new MusicPlayerListener(this);
        // One listener object gets every player event.
        player.addListener(listener);
        ExoPlayerWrapper wrapper = this.getPlayer();
        // Swaps in a new random shuffle order.
        ShuffleOrder shuffleOrder = new ShuffleOrder.DefaultShuffleOrder(0);
        wrapper.core.setShuffleOrder(shuffleOrder);

        // The player is prepared and set to play once here, and later playSongs and playAt only
        // change its items and position.
        this.getPlayer().prepare();
        this.getPlayer().setPlayWhenReady(true);
        // The effects attach to the player's audio session id, so the id is stored before the init
        // calls; they are enabled only when effectsAvailable, following the saved setting.
        int audioSessionId = this.getPlayer().getAudioSessionId();
        AudioEffectManager effectManager = AudioEffectManager.INSTANCE;
        AudioEffectManager.audioSessionId = audioSessionId;
        AudioEffectManager.initEqualizer();
        AudioEffectManager.initBassBoost();
        AudioEffectManager.initVirtualizer();
        AudioEffectManager.initPresetReverb();
        if (AudioEffectManager.effectsAvailable) {
            effectManager.setEnabled(AudioEffectManager.enabledSetting(this));
        }
        // Listens for AUDIO_BECOMING_NOISY (output about to change, as when headphones are
        // unplugged) and for screen on and off; on API 34 and up registration goes through
        // ReceiverCompat.
        if (!this.receiverRegistered) {
            this.receiverRegistered = true;
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.media.AUDIO_BECOMING_NOISY");
            filter.addAction("android.intent.action.SCREEN_ON");
            filter.addAction("android.intent.action.SCREEN_OFF");
            if (Build.VERSION.SDK_INT >= 34) {
                ReceiverCompat.register(this, this.noisyReceiver, filter);
            } else {
                this.registerReceiver(this.noisyReceiver, filter);
            }

        }

        // The session is activated only after the player and receiver are set up.
        this.getSessionHolder().setActive(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A zero delay cancels any pending sleep stop message.
        this.scheduleSleepStop(0L);
        String logMessage = this.getClass().getSimpleName() + " - onDestroy";
        Intrinsics.checkNotNullParameter(logMessage, "msg");
        if (this.receiverRegistered) {
            this.receiverRegistered = false;
            this.unregisterReceiver(this.noisyReceiver);
        }

        // Focus is returned and the session deactivated before the session is released.
        AudioManagerCompat.abandonAudioFocusRequest((AudioManager) ((Lazy) this.audioManager).getValue(), (AudioFocusRequestCompat) ((Lazy) this.audioFocusRequest).getValue());
        this.getSessionHolder().setActive(false);
        MediaSessionCompat token = this.getSessionHolder();
        // On API 27 the framework session keeps its callback handler; clear its pending messages
        if (Build.VERSION.SDK_INT == 27) {
            try {
                Field callbackField = token.getMediaSession().getClass().getDeclaredField("mCallback");
                callbackField.setAccessible(true);
                Handler callbackHandler = (Handler) callbackField.get(token.getMediaSession());
                if (callbackHandler != null) {
                    callbackHandler.removeCallbacksAndMessages((Object) null);
                }
            } catch (Exception ignored) {
            }
        }

        // Dropping the callback before release stops further session calls into this service.
        token.setCallback((MediaSessionCompat.Callback) null);
        token.release();
        ExoPlayerWrapper wrapper = this.getPlayer();
        // Seeks to the current item's default position (C.TIME_UNSET), then stops and releases;
        // release comes last, so no player call may follow it.
        wrapper.seekTo(wrapper.getCurrentMediaItemIndex(), C.TIME_UNSET);
        this.getPlayer().stop();
        this.getPlayer().release();
    }

    /**
     * Plays the song from MusicQueueState.getWantedSong if one is set, and otherwise falls back to
     * the player's next item.
     */
    public final void playCurrentSong() {
        playRequested = true;
        Song nextWantSong = MusicQueueState.getWantedSong();
        if (nextWantSong != null) {
            long nextWantSongId = nextWantSong.getId();
            Song currentPlayingSong = this.getPlayingSong();
            // When the same song is already loaded with progress past 0, the position is kept
            // instead of restarting, and focus is requested only if it is not playing.
            if (currentPlayingSong != null && nextWantSongId == currentPlayingSong.getId() && this.getPlayer().getCurrentPosition() > 0L) {
                MusicQueueState.pendingSong = null;
                if (!this.isPlayingNow()) {
                    this.ensureAudioFocus();
                }

                return;
            }

            Number number2 = (Integer) MusicQueueState.songIndexMap.get(nextWantSongId);
            if (number2 != null) {//查找歌曲再列表中的位置
                int nextWantSongIndex = number2.intValue();
                // The map can hold an index the player does not have, so only indices below the
                // item count are used; otherwise control falls through to the next-item path.
                if (nextWantSongIndex < this.getPlayer().getMediaItemCount()) {

                    playAt(nextWantSongIndex);

                    return;
                }
            }
        }

        if (this.getPlayer().getMediaItemCount() > 0) {
            // In SINGLE mode, when getNextMediaItemIndex is -1 (no next item), playback wraps to
            // index 0; in other modes the -1 reaches playAt, whose range check ignores it.
            this.playAt(this.getPlayOrder() == PlayMode.SINGLE && this.getPlayer().getNextMediaItemIndex() == -1 ? 0 : this.getPlayer().getNextMediaItemIndex());
        }

    }

    /**
     * An out-of-range index, including -1, does nothing; a valid one clears pendingSong, seeks to
     * the item's default position and then asks for focus.
     */
    public final void playAt(int index) {
        if (index >= 0 && index < this.getPlayer().getMediaItemCount()) {
            MusicQueueState.pendingSong = null;
            this.playRequested = true;
            this.getPlayer().seekTo(index, C.TIME_UNSET);
            this.ensureAudioFocus();
        }
    }

    public final Song getPlayingSong() {
        ExoPlayerWrapper wrapper = this.getPlayer();
        Timeline timeline = wrapper.getCurrentTimeline();
        // An empty timeline means there is no current item, and wrapper.window is reused as the
        // Window holder.
        MediaItem mediaItem = timeline.isEmpty() ? null : timeline.getWindow(wrapper.getCurrentMediaItemIndex(), wrapper.window, 0L).mediaItem;


        if (mediaItem != null) {
            MediaItem.LocalConfiguration mediaItemPlaybackProperties = mediaItem.localConfiguration;
            if (mediaItemPlaybackProperties != null) {
                // Songs travel as the MediaItem tag, so a missing configuration or a tag of
                // another type gives null.
                Object song = mediaItemPlaybackProperties.tag;
                if (song instanceof Song)
                    return (Song) song;
            }
        }
        return null;
    }

    /**
     * Prefers the wanted song, and otherwise looks up the player's next index in
     * MusicQueueState.songs, which relies on both sharing indices; getOrNull returns null for an
     * index past the list.
     */
    public final Song getNextSong() {
        ExoPlayerWrapper player = this.getPlayer();
        PlayMode order = this.getPlayOrder();
        Song song = MusicQueueState.getWantedSong();
        if (song == null) {
            if (player.getNextMediaItemIndex() != -1) {
                song = (Song) CollectionsKt.getOrNull(MusicQueueState.songs, player.getNextMediaItemIndex());
            } else if (order == PlayMode.SINGLE) {
                song = (Song) CollectionsKt.firstOrNull(MusicQueueState.songs);
            } else {
                song = null;
            }
        }
        return song;
    }

    /**
     * Works like getNextSong without the wanted-song step: it takes the previous index, else the
     * last song in SINGLE mode, else null.
     */
    public final Song getPreviousSong() {
        ExoPlayerWrapper player = this.getPlayer();
        PlayMode order = this.getPlayOrder();
        return player.getPreviousMediaItemIndex() != -1 ? (Song) CollectionsKt.getOrNull(MusicQueueState.songs, player.getPreviousMediaItemIndex()) : order == PlayMode.SINGLE ? (Song) CollectionsKt.lastOrNull(MusicQueueState.songs) : null;
    }

    /**
     * Advances to another MusicSource in sourceQueue rather than to another song.
     */
    public final void playNext() {
        MusicSource source = null;
        MusicSource previousSource = MusicQueueState.currentSource;
        MusicQueueState.currentSource = null;
        PlayMode order = this.playOrder;
        Intrinsics.checkNotNullParameter(order, "orderType");
        List<MusicSource> list = MusicQueueState.sourceQueue;


        if (list != null && !list.isEmpty()) {
            int currentIndex;
            if (order == PlayMode.SHUFFLE) {
                int size = list.size();
                // Shuffle can pick the source that was just played.
                currentIndex = Random.Default.nextInt(size);
            } else {
                currentIndex = 0;
                if (previousSource != null) {
                    // With 3 sources, a previous source at index 2 gives 3 % 3 = 0 and wraps to
                    // the first; a previous source not in the list gives indexOf -1, then 0.
                    currentIndex = list.indexOf(previousSource);
                    ++currentIndex;
                }
            }
            int nextIndex = currentIndex;
            source = list.get(nextIndex % list.size());
        }

        if (source != null) {
            MusicSource nextSource = source;
            // The chosen source and a SourceSongsCallback go to the model's loadSongs; when the
            // queue is null or empty nothing is loaded.
            SourceSongsCallback action = new SourceSongsCallback(this, nextSource);
            MusicPlayService service = (MusicPlayService) this;
            // The list's own sort (SortPreferences) is not kept here: the library's order is used.
            service.getMusicModel().loadSongs(service, nextSource, null, true, action);
        }

        // Message 101 is dispatched whether or not a source was found.
        this.dispatchMessage(101, false);
    }

    /**
     * MusicQueueState.songs, mediaSources and songIndexMap must keep matching indices: the map
     * gives the position, both lists drop it, and the player item is removed only if the player
     * holds that many items.
     */
    public final void removeSongById(long songId) {
        ExoPlayerWrapper player = this.getPlayer();
        IdCallbackFunction callback = new IdCallbackFunction(this, songId, 6);
        Integer index = (Integer) MusicQueueState.songIndexMap.remove(Long.valueOf(songId));
        if (index != null) {
            MusicQueueState.songs.remove(index.intValue());
            MusicQueueState.mediaSources.remove(index.intValue());
            int removeIndex = index;
            if (removeIndex < player.getMediaItemCount()) {
                player.removeMediaItem(removeIndex);
            }
            // Songs after the removed one move up by one position
            int size = MusicQueueState.songs.size();
            // Removing b from [a, b, c] leaves [a, c] and rewrites c's entry from 2 to 1; entries
            // before the removed index stay as they are.
            for (int position = removeIndex; position < size; position++) {
                Integer newIndex = position;
                MusicQueueState.songIndexMap.put(((Song) MusicQueueState.songs.get(position)).getId(), newIndex);
            }
            // The callback gets true when the id was queued and false when it was unknown.
            callback.invoke(Boolean.TRUE);
        } else {
            callback.invoke(Boolean.FALSE);
        }
    }

    /**
     * When already playing, this only reasserts playWhenReady; otherwise message 101 goes to
     * playbackHandler only when focus is granted, and a refused or delayed request leaves playback
     * stopped.
     */
    public final void ensureAudioFocus() {
        if (this.isPlayingNow()) {
            this.getPlayer().setPlayWhenReady(true);
        } else {
            if (AudioManagerCompat.requestAudioFocus((AudioManager) ((Lazy) this.audioManager).getValue(), (AudioFocusRequestCompat) ((Lazy) this.audioFocusRequest).getValue()) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                ((AnimationHolder) ((Lazy) this.playbackHandler).getValue()).sendEmptyMessage(101);
            }
        }

    }

    public abstract void onSongChanged(Song song);

    public final MediaSessionCompat getSessionHolder() {
        return (MediaSessionCompat) ((Lazy) this.sessionHolder).getValue();
    }

    /**
     * Buffering, ended or suppressed playback all give false.
     */
    public final boolean isPlayingNow() {
        ExoPlayerWrapper wrapper = this.getPlayer();
        if (wrapper.getPlaybackState() == Player.STATE_READY && wrapper.getPlayWhenReady()) {
            if (wrapper.getPlaybackSuppressionReason() == Player.PLAYBACK_SUPPRESSION_REASON_NONE) {
                return true;
            }
        }

        return false;
    }

    /**
     * Rebuilds the queue only when needed, and tells PlaybackResultCallback whether it did.
     */
    public final void playSongs(MusicSource musicSource, List<Song> songs, Song startSong) {
        int index = 0;
        setCurrentSource(musicSource);
        MediaSource.Factory mediaSourceFactory = (MediaSource.Factory) ((Lazy) this.mediaSourceFactory).getValue();
        ExoPlayerWrapper player = this.getPlayer();
        PlaybackResultCallback callback = new PlaybackResultCallback(this, 0);
        boolean changed;
        // The queue counts as unchanged when the source and size match and every song's id maps to
        // its own position; [a, b] against {a:0, b:1} is unchanged, while [b, a] is changed.
        if (musicSource.equals(MusicQueueState.currentSource) && songs.size() == MusicQueueState.mediaSources.size()) {
            changed = false;
            int position = 0;
            for (Object item : songs) {
                Song song = (Song) item;
                Integer songIndex = (Integer) MusicQueueState.songIndexMap.get(song.getId());
                if (songIndex == null || songIndex.intValue() != position) {
                    changed = true;
                }
                position++;
            }
        } else {
            changed = true;
        }
        if (changed) {
            // An ArrayList argument is stored as it is, so the caller's list becomes the live
            // queue that removeSongById edits.
            MusicQueueState.songs = songs instanceof ArrayList ? (ArrayList) songs : new ArrayList<>((Collection) songs);
            MusicQueueState.mediaSources = new ArrayList<>();
            MusicQueueState.songIndexMap = new HashMap<>();
            for (Object item : MusicQueueState.songs) {
                Song song = (Song) item;
                Integer songIndex = index;
                MusicQueueState.songIndexMap.put(song.getId(), songIndex);
                // One MediaSource per song, built with the shared factory, sits at the same index
                // as its song.
                MusicQueueState.mediaSources.add(song.createMediaSource(mediaSourceFactory));
                index++;
            }
        }
        MusicQueueState.currentSource = musicSource;
        if (changed) {
            int startIndex;
            if (startSong != null) {
                Integer songIndex = (Integer) MusicQueueState.songIndexMap.get(startSong.getId());
                if (songIndex != null) {
                    startIndex = songIndex;
                } else {
                    startIndex = -1;
                }
            } else {
                startIndex = -1;
            }
            // A startSong found in the map starts at its index from 0 ms; otherwise
            // setMediaSources resets to the default position.
            if (startIndex >= 0) {
                player.core.setMediaSources(MusicQueueState.mediaSources, startIndex, 0L);
            } else {
                player.core.setMediaSources(MusicQueueState.mediaSources, true);
            }
        } else {
            // When the queue is unchanged the player is not touched, and startSong is only
            // recorded in pendingSong.
            MusicQueueState.pendingSong = startSong;
        }
        callback.invoke(changed);
    }

    public final void playPrevious() {
        this.playRequested = true;
        if (this.getPlayer().getMediaItemCount() > 0) {
            // SINGLE wraps backward from the first item to the last at count - 1, for example to 4
            // with 5 items; in other modes -1 goes to playAt and is ignored.
            this.playAt(this.getPlayOrder() == PlayMode.SINGLE && this.getPlayer().getPreviousMediaItemIndex() == -1 ? this.getPlayer().getMediaItemCount() - 1 : this.getPlayer().getPreviousMediaItemIndex());
        }

    }

    public abstract void onPlayingChanged(boolean isPlaying);

    public abstract void onLoadingChanged(boolean state);

    public abstract void onPlayOrderChanged(PlayMode playOrder);

    /**
     * removePending drops queued messages with the same what before acting, so a repeating chain
     * can be restarted without doubling it.
     */
    public final void dispatchMessage(int what, boolean removePending) {
        if (removePending) {
            this.getMainHandler().removeMessages(what);
        }

        switch (what) {
            case 101: {
                MusicPlayService service = (MusicPlayService) this;
                service.startForegroundAndRun(new ServiceFactoryFunction(service, 4));
                break;
            }
            case 102: {
                long playTime = this.getPlayer().getCurrentPosition();
                EventBus.getDefault().post(new PlayingEvent(PlayingEventType.MusicPlayingProgressUpdated, playTime));
                if (this.isPlayingNow()) {
                    // Reschedules only while playing, so the loop stops on pause; at speed 2.0 the
                    // delay is 500 ms, which is one tick per second of track time.
                    this.getMainHandler().sendEmptyMessageDelayed(102, (long) (1000 / this.playbackSpeed));
                }
                break;
            }
            case 103: {
                this.onPlayingChanged(this.playWhenReady);
                break;
            }
        }
    }

    /**
     * Passing removePending as true drops any queued tick before the new chain starts.
     */
    public static void postProgressUpdate(BasePlaybackService service) {
        service.dispatchMessage(102, true);
    }

    /**
     * Shared immutable empty list.
     */
    public static List EMPTY_LIST = java.util.Collections.emptyList();

    public static final int BUFFER_SIZE = 31;
}
