/*
 * Binder endpoint of the music playback service: onTransact checks the interface token, reads the
 * arguments for each transaction code from the parcel, calls the matching method and writes the
 * reply. Most methods forward to the held BasePlaybackService. The queue edits in moveSong and
 * setQueue rewrite the static songs, mediaSources and songIndexMap of MusicQueueState and repeat
 * the same change in the ExoPlayerWrapper, so both stay aligned by index. Registered
 * SpectrumCallback listeners are kept in a RemoteCallbackList and receive the audio data sent with
 * transaction 35.
 */
package com.callevex.music.player.mp3.audio.view;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.os.SystemClock;

import com.basic.localmusic.bean.MusicSource;
import com.basic.localmusic.bean.Song;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MediaSource;

import com.callevex.music.player.mp3.audio.service.MusicPlayService;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MusicServiceStub extends Binder implements IMusicPlayer {
    public static final int FLAGS;
    /**
     * Receives every forwarded call; apart from the callback list, the stub keeps no playback
     * state of its own.
     */
    public final BasePlaybackService controller;
    /**
     * Listeners are added by transaction 33 and removed by 34, and each one receives the broadcast
     * in transaction 35.
     */
    public final RemoteCallbackList callbacks;

    static {
        FLAGS = 0;
    }

    public MusicServiceStub(BasePlaybackService basePlaybackService) {
        super();
        this.controller = basePlaybackService;
        // Registering the descriptor lets a caller in the same process get this object back from
        // queryLocalInterface instead of a proxy.
        attachInterface(this, "com.basic.localmusic.service.MusicServiceAIDL");
        this.callbacks = new RemoteCallbackList();
    }

    /**
     * Passes the song's id to removeSongById and ignores a null song; transaction 21 reaches here.
     */
    @Override
    public final void addToQueue(Song song) {
        Song song2 = song;
        if (song2 != null) {
            this.controller.removeSongById(song2.getId());
        }
    }

    /**
     * Moves the queue entry at index from to index to through adjacent swaps, keeping songs,
     * sources and indexById aligned, then moves the same item in the player's list.
     * resultFunction receives true only when both indices are valid.
     */
    @Override
    public final void moveSong(int from, int to) {
        // Equal indices leave the lists and the player untouched, and resultFunction is not
        // called.
        if (from == to) {
            return;
        }
        BasePlaybackService basePlaybackService = this.controller;
        ExoPlayerWrapper player = basePlaybackService.getPlayer();
        ResultFunction resultFunction = new ResultFunction(basePlaybackService, 1);
        Intrinsics.checkNotNullParameter(player, "mPlayer");
        // If either index is invalid, nothing moves and resultFunction gets false.
        if (MusicQueueState.isValidIndex(from) && MusicQueueState.isValidIndex(to)) {
            // Forward move: the song at from rises one slot per swap, and the song that dropped
            // into index gets its id remapped. E.g. from=1, to=3 swaps (1,2) then (2,3).
            if (from < to) {
                int next;
                for (int index = from; index < to; index = next) {
                    next = index + 1;
                    Collections.swap(MusicQueueState.songs, index, next);
                    Collections.swap(MusicQueueState.mediaSources, index, next);
                    MusicQueueState.songIndexMap.put(((Song) MusicQueueState.songs.get(index)).getId(), index);
                }
                // The moved song's own entry is written once, after the loop, at its final index
                // to.
                MusicQueueState.songIndexMap.put(((Song) MusicQueueState.songs.get(to)).getId(), to);
            } else {
                // Backward move: swaps walk down from index from to to+1, so the song at from ends
                // at to.
                // E.g. from=3, to=1 swaps (3,2) then (2,1).
                int last = to + 1;
                if (last <= from) {
                    int index = from;
                    while (true) {
                        int previous = index - 1;
                        Collections.swap(MusicQueueState.songs, index, previous);
                        Collections.swap(MusicQueueState.mediaSources, index, previous);
                        MusicQueueState.songIndexMap.put(((Song) MusicQueueState.songs.get(index)).getId(), index);
                        // The loop stops after the swap between last and to, which leaves the
                        // moved song at to.
                        if (index == last) {
                            break;
                        }
                        index--;
                    }
                }
                MusicQueueState.songIndexMap.put(((Song) MusicQueueState.songs.get(to)).getId(), to);
            }
            if (from != to) {
                // Move the matching item inside the player's own list as well
                int end = from + 1;
                // Clamps the target so the moved range still fits. E.g. with 5 items, moving one
                // item to 9 gives min(9, 4) = 4.
                int newIndex = Math.min(to, player.getMediaItemCount() - (end - from));
                // The same item moves in the player, so its item order stays matched to songs and
                // mediaSources by index.
                player.moveMediaItem(from, newIndex);
            }
            resultFunction.invoke(Boolean.TRUE);
        } else {
            resultFunction.invoke(Boolean.FALSE);
        }
    }

    @Override
    public final void playSource(MusicSource musicSource, Song song, String musicListOrderTypeName) {
        MusicSource musicSource2 = musicSource;
        Intrinsics.checkNotNullParameter(musicListOrderTypeName, "musicListOrderTypeName");
        // A null source does nothing; transaction 2 reaches here.
        if (musicSource2 != null) {
            // Dropping sourceQueue ends any source list that setPlaylistSource stored.
            MusicQueueState.sourceQueue = null;
            BasePlaybackService controller = this.controller;
            // With an empty player, playback first seeks to item retryCount at 0 ms.
            if (controller.getPlayer().getSize() == 0) {
                controller.getPlayer().seekTo(controller.retryCount, 0L);
            }
            // valueOf throws IllegalArgumentException for a name that is not a PlayMode, and
            // NO_CHANGE keeps the current order.
            PlayMode valueOf = PlayMode.valueOf(musicListOrderTypeName);
            if (valueOf != PlayMode.NO_CHANGE) {
                controller.setPlayOrder(valueOf);
            }
            // The songs of the source are loaded after the queue is emptied (PlaybackResultCallback);
            // song is the one to start with.
            MusicQueueState.pendingPlayItem = song;
            controller.playSongs(musicSource2, BasePlaybackService.EMPTY_LIST, song);
        }
    }

    @Override
    public final void setPlaylistSource(String musicListOrderTypeName, List list) {
        Intrinsics.checkNotNullParameter(musicListOrderTypeName, "musicListOrderTypeName");
        // Stores the source list, then restarts from position 0 of the player's list.
        MusicQueueState.sourceQueue = list;
        PlayMode valueOf = PlayMode.valueOf(musicListOrderTypeName);
        // Only SHUFFLE is kept, and every other mode, NO_CHANGE included, becomes PLAY_ALL.
        PlayMode playMode = PlayMode.SHUFFLE;
        if (valueOf != playMode) {
            playMode = PlayMode.PLAY_ALL;
        }
        BasePlaybackService basePlaybackService = this.controller;
        basePlaybackService.getClass();
        basePlaybackService.playOrder = playMode;
        // When the player holds items, retryCount takes their count and playback seeks to the
        // start of item 0; with an empty player neither step runs.
        if (basePlaybackService.getPlayer().getSize() != 0) {
            basePlaybackService.retryCount = basePlaybackService.getPlayer().getSize();
            basePlaybackService.getPlayer().seekTo(0, 0L);
        }
        // pendingPosition is set to 0 before playCurrentSong runs.
        basePlaybackService.pendingPosition = 0;
        basePlaybackService.playCurrentSong();
    }

    @Override
    public final void setQueue(List list) {
        Collection collection = list;
        // A null or empty list is ignored, and playback is not touched.
        if (collection != null && !collection.isEmpty()) {
            BasePlaybackService basePlaybackService = this.controller;
            MediaSource.Factory factory = (MediaSource.Factory) ((Lazy) basePlaybackService.mediaSourceFactory).getValue();
            ExoPlayerWrapper player = basePlaybackService.getPlayer();
            Intrinsics.checkNotNullParameter(factory, "mediaSourceFactory");
            Intrinsics.checkNotNullParameter(player, "mPlayer");
            Intrinsics.checkNotNullParameter(list, "nextSongs");
            if (!list.isEmpty()) {
                // The current song is the tag on the media item of the current timeline window; an
                // empty timeline, a missing local configuration or a missing tag each give null.
                Timeline timeline = player.getCurrentTimeline();
                MediaItem entry;
                if (timeline.isEmpty()) {
                    entry = null;
                } else {
                    entry = timeline.getWindow(player.getCurrentMediaItemIndex(), player.window, 0L).mediaItem;
                }
                MediaItem.LocalConfiguration config;
                Song current;
                if (entry == null || (config = entry.localConfiguration) == null || (current = (Song) config.tag) == null) {
                    current = null;
                }
                // Without a current song, or with a one-song queue, load replaces the whole queue
                // instead.
                if (current != null && MusicQueueState.songs.size() != 1) {
                    // Rebuild the queue so the new songs follow the current one
                    HashSet set = new HashSet(Math.max(16, list.size() * 2));
                    set.addAll(list);
                    // The current song never moves; if the new list holds only that song, set is
                    // empty and the queue stays as it is.
                    set.remove(current);
                    if (!set.isEmpty()) {
                        HashMap indexById = new HashMap();
                        ArrayList sources = new ArrayList();
                        ArrayList songs = new ArrayList();
                        ArrayList before = new ArrayList();
                        ArrayList after = new ArrayList();
                        IndexCounter counter = new IndexCounter();
                        // adder records each song in the new songs, indexById and sources, and
                        // mapper returns the MediaSource that goes to the player.
                        QueueEntryAdder adder = new QueueEntryAdder(songs, indexById, counter, sources, factory);
                        SongSourceMapper mapper = new SongSourceMapper(indexById, sources, factory, 10);
                        Iterator iterator = MusicQueueState.songs.iterator();
                        boolean beforeCurrent = true;
                        // The walk over the old queue puts every new song except the current one,
                        // in list order, right after the current song; old songs that also appear
                        // in the new list are dropped from their old place, and the rest keep
                        // their side. E.g. old [A,B,C,D] with current B and new [D,E] gives
                        // [A,B,D,E,C].
                        while (iterator.hasNext()) {
                            Song song = (Song) iterator.next();
                            if (Intrinsics.areEqual(song, current)) {
                                adder.invoke(song);
                                for (Song inserted : (Iterable<Song>) list) {
                                    if (!Intrinsics.areEqual(inserted, current)) {
                                        adder.invoke(inserted);
                                        after.add(mapper.invoke(inserted));
                                    }
                                }
                                beforeCurrent = false;
                                continue;
                            }
                            if (!set.contains(song)) {
                                adder.invoke(song);
                                MediaSource source = (MediaSource) mapper.invoke(song);
                                if (beforeCurrent) {
                                    before.add(source);
                                    continue;
                                }
                                after.add(source);
                            }
                        }
                        // Player edits use the current song's old queue index; if that index is
                        // missing or invalid the player is left alone, but the new state below is
                        // still stored.
                        Integer index = (Integer) MusicQueueState.songIndexMap.get(current.getId());
                        if (index != null && MusicQueueState.isValidIndex(index)) {
                            int intValue = index;
                            if (intValue >= 0) {
                                int removeEnd = index;
                                // Removes every item before the current one, so the current item
                                // moves to index 0 and is never removed or re-added, e.g. index 2
                                // of [A,B,C,D] leaves [C,D].
                                player.removeMediaItems(0, Math.min(removeEnd, player.getMediaItemCount()));
                                index = 0;
                            }
                            if (!before.isEmpty()) {
                                // Puts the earlier songs back in front, which makes the current
                                // item's index before.size().
                                player.core.addMediaSources(0, before);
                                index = before.size();
                            }
                            int start = index.intValue() + 1;
                            int count = player.getMediaItemCount();
                            // Then drops everything after the current item and appends after, e.g.
                            // [A,B,C,D] with current C at 2 removes index 3 and appends the new
                            // tail.
                            if (start < count) {
                                player.removeMediaItems(start, count);
                            }
                            if (!after.isEmpty()) {
                                player.core.addMediaSources(after);
                            }
                        }
                        // The static state is replaced only after the player edits, with all three
                        // collections swapped together.
                        MusicQueueState.songIndexMap = indexById;
                        MusicQueueState.mediaSources = sources;
                        MusicQueueState.songs = songs;
                        // A first song other than the current one becomes pendingSong; otherwise
                        // pendingSong keeps its earlier value.
                        Song first = (Song) CollectionsKt.firstOrNull(list);
                        if (first != null && !first.equals(current)) {
                            MusicQueueState.pendingSong = first;
                        }
                    }
                } else {
                    // load replaces the whole queue with list, and pendingSong follows the same
                    // rule as above.
                    MusicQueueState.load(factory, player, list);
                    Song first = (Song) CollectionsKt.firstOrNull(list);
                    if (first != null && !first.equals(current)) {
                        MusicQueueState.pendingSong = first;
                    }
                }
            }
            // Both paths end here: when nothing is playing, playNext runs if no song is set, and
            // ensureAudioFocus is called otherwise.
            basePlaybackService.setCurrentSource(MusicQueueState.currentSource);
            if (!basePlaybackService.isPlayingNow()) {
                if (basePlaybackService.getPlayingSong() == null) {
                    playNext();
                } else {
                    basePlaybackService.ensureAudioFocus();
                }
            }
        }
    }

    @Override
    public final void setPlaylist(List list) {
        Collection collection = list;
        // Like the fallback path of setQueue: the full list always replaces the queue, with no
        // handling of the current song.
        if (collection != null && !collection.isEmpty()) {
            BasePlaybackService basePlaybackService = this.controller;
            MusicQueueState.load((MediaSource.Factory) ((Lazy) basePlaybackService.mediaSourceFactory).getValue(), basePlaybackService.getPlayer(), list);
            basePlaybackService.setCurrentSource(MusicQueueState.currentSource);
            if (!basePlaybackService.isPlayingNow()) {
                if (basePlaybackService.getPlayingSong() == null) {
                    playNext();
                } else {
                    basePlaybackService.ensureAudioFocus();
                }
            }
        }
    }

    @Override
    public final void setSourceName(String musicListOrderTypeName) {
        // Unlike in playSource, NO_CHANGE is passed to setPlayOrder as it is, and an unknown name
        // throws IllegalArgumentException.
        Intrinsics.checkNotNullParameter(musicListOrderTypeName, "musicListOrderTypeName");
        this.controller.setPlayOrder(PlayMode.valueOf(musicListOrderTypeName));
    }

    @Override
    public final String getSourceName() {
        // Returns the enum name, so the value round-trips through setSourceName.
        return this.controller.getPlayOrder().name();
    }

    @Override
    public final void playNext() {
        // Delegates to playCurrentSong; transaction 8 and the no-song paths of setQueue and
        // setPlaylist use it.
        this.controller.playCurrentSong();
    }

    @Override
    public final void playPrevious() {
        this.controller.playPrevious();
    }

    /**
     * Requires the controller to be a MusicPlayService; any other BasePlaybackService throws
     * ClassCastException here.
     */
    @Override
    public final void stop() {
        ((MusicPlayService) this.controller).stopPlaybackService();
    }

    @Override
    public final void removeFromQueue(Song song) {
        BasePlaybackService basePlaybackService = this.controller;
        if (song != null) {
            Song playingSong = basePlaybackService.getPlayingSong();
            // For a song other than the one playing, plays the queue entry found by its id; the
            // playing song itself causes no change.
            if (playingSong == null || !song.equals(playingSong)) {
                Integer index = (Integer) MusicQueueState.songIndexMap.get(song.getId());
                // An id missing from songIndexMap skips playAt, but the session is still made
                // active.
                if (index != null) {
                    basePlaybackService.playAt(index.intValue());
                }
                if (!basePlaybackService.getSessionHolder().isActive()) {
                    basePlaybackService.getSessionHolder().setActive(true);
                }
            }
        } else {
            basePlaybackService.getClass();
        }
    }

    @Override
    public final Song getCurrentSong() {
        return this.controller.getPlayingSong();
    }

    @Override
    public final Song getNextSong() {
        return this.controller.getNextSong();
    }

    public final void stopPlayback() {
        // Transaction 20 reaches here and clears the controller's playlist.
        this.controller.clearPlaylist();
    }

    @Override
    public final void pause() {
        this.controller.getClass();
    }

    @Override
    public final void updateProgress(long positionMs) {
        BasePlaybackService basePlaybackService = this.controller;
        ExoPlayerWrapper player = basePlaybackService.getPlayer();
        // Seeks only within the current item, then calls ensureAudioFocus.
        player.seekTo(player.getCurrentWindowIndex(), positionMs);
        basePlaybackService.ensureAudioFocus();
    }

    @Override
    public final void setShuffle(boolean shuffle) {
        BasePlaybackService basePlaybackService = this.controller;
        basePlaybackService.getClass();
        // Both actions carry the same flag; modes 0 and 1 here, and 2 and 3 in setRepeat, choose
        // which PlaybackToggle actions runGuarded receives.
        CharTableOne.runGuarded(new PlaybackToggle(basePlaybackService, shuffle, 0), new PlaybackToggle(basePlaybackService, shuffle, 1));
    }

    @Override
    public final void play() {
        BasePlaybackService basePlaybackService = this.controller;
        // Branches on isPlayingNow: while playing, it clears the handler's active flag and sends
        // message 102, and otherwise it calls ensureAudioFocus. Transaction 11 sends 102 without
        // this check.
        if (basePlaybackService.isPlayingNow()) {
            AnimationHolder handler = (AnimationHolder) ((Lazy) basePlaybackService.playbackHandler).getValue();
            handler.active = false;
            handler.sendEmptyMessage(102);
        } else {
            basePlaybackService.ensureAudioFocus();
        }
    }

    @Override
    public final void setRepeat(boolean repeat) {
        BasePlaybackService basePlaybackService = this.controller;
        basePlaybackService.getClass();
        CharTableOne.runGuarded(new PlaybackToggle(basePlaybackService, repeat, 2), new PlaybackToggle(basePlaybackService, repeat, 3));
    }

    @Override
    public final void setSpeed(float speed) {
        this.controller.setPlaybackSpeed(speed);
    }

    /**
     * delay goes to scheduleSleepStop; getDuration reports the time left until that stop.
     */
    @Override
    public final void seekTo(long delay) {
        this.controller.scheduleSleepStop(delay);
    }

    @Override
    public final boolean isRepeating() {
        // Returns the controller's lockScreenPlaying flag; transaction 29 sends it as 1 or 0.
        return this.controller.lockScreenPlaying;
    }

    @Override
    public final void registerCallback(SpectrumCallback playerCallback) {
        this.callbacks.register(playerCallback);
    }

    @Override
    public final boolean hasNext() {
        // Returns pauseOnDetach; transaction 28 sends it as 1 or 0.
        return this.controller.pauseOnDetach;
    }

    @Override
    public final boolean isPlaying() {
        return this.controller.isPlayingNow();
    }

    @Override
    public final long getCurrentProgress() {
        return this.controller.getPlayer().getCurrentPosition();
    }

    @Override
    public final long getDuration() {
        // The time left until sleepDeadline on the uptime clock, floored at 0: a deadline of 9000
        // at uptime 6500 gives 2500, and any time past the deadline gives 0.
        long uptimeMillis = this.controller.sleepDeadline - SystemClock.uptimeMillis();
        return uptimeMillis <= 0 ? 0 : uptimeMillis;
    }

    @Override
    public final float getSpeed() {
        return this.controller.playbackSpeed;
    }

    @Override
    public final ArrayList getPlaylist() {
        ArrayList arrayList = new ArrayList();
        BasePlaybackService basePlaybackService = this.controller;
        Song playingSong = basePlaybackService.getPlayingSong();
        Song previousSong = basePlaybackService.getPreviousSong();
        // Previous and next are added only when they are a different object from the playing song,
        // so when all three getters return the same object the list holds one song.
        if (previousSong != playingSong) {
            arrayList.add(previousSong);
        }
        arrayList.add(playingSong);
        Song nextSong = basePlaybackService.getNextSong();
        if (nextSong != playingSong) {
            arrayList.add(nextSong);
        }
        return arrayList;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        Parcel parcel3 = parcel;
        Parcel parcel4 = parcel2;
        BasePlaybackService basePlaybackService = this.controller;
        // Codes 1 through 16777215 must begin with this descriptor, and enforceInterface throws
        // SecurityException otherwise.
        if (i >= 1 && i <= 16777215) {
            parcel3.enforceInterface("com.basic.localmusic.service.MusicServiceAIDL");
        }
        // Descriptor query: the reply is the descriptor string alone, with no exception header.
        if (i == 1598968902) {
            parcel4.writeString("com.basic.localmusic.service.MusicServiceAIDL");
            return true;
        }
        SpectrumCallback callback = null;
        // z stays false unless case 30 or 31 reads a nonzero int.
        boolean z = false;
        switch (i) {
            case 1:
                removeFromQueue((Song) CharTableOne.readParcelable(parcel3, Song.CREATOR));
                // Each case writes the no-exception header first and any result value after it.
                parcel2.writeNoException();
                break;
            case 2:
                playSource((MusicSource) CharTableOne.readParcelable(parcel3, MusicSource.CREATOR), (Song) CharTableOne.readParcelable(parcel3, Song.CREATOR), parcel.readString());
                parcel2.writeNoException();
                break;
            case 3:
                List createTypedArrayList = parcel3.createTypedArrayList(MusicSource.CREATOR);
                setPlaylistSource(parcel.readString(), createTypedArrayList);
                parcel2.writeNoException();
                break;
            case 4:
                setQueue(parcel3.createTypedArrayList(Song.CREATOR));
                parcel2.writeNoException();
                break;
            case 5:
                setPlaylist(parcel3.createTypedArrayList(Song.CREATOR));
                parcel2.writeNoException();
                break;
            case 6:
                setSourceName(parcel.readString());
                parcel2.writeNoException();
                break;
            case 7:
                String sourceName = getSourceName();
                parcel2.writeNoException();
                parcel4.writeString(sourceName);
                break;
            case 8:
                playNext();
                parcel2.writeNoException();
                break;
            case 9:
                stop();
                parcel2.writeNoException();
                break;
            case 10:
                // Code 10 calls ensureAudioFocus directly and code 11 sends message 102
                // unconditionally, while play (code 12) picks between the two by isPlayingNow.
                basePlaybackService.ensureAudioFocus();
                parcel2.writeNoException();
                break;
            case 11:
                AnimationHolder handler = (AnimationHolder) ((Lazy) basePlaybackService.playbackHandler).getValue();
                handler.active = false;
                handler.sendEmptyMessage(102);
                parcel2.writeNoException();
                break;
            case 12:
                play();
                parcel2.writeNoException();
                break;
            case 13:
                updateProgress(parcel.readLong());
                parcel2.writeNoException();
                break;
            case 14:
                setSpeed(parcel.readFloat());
                parcel2.writeNoException();
                break;
            case 15:
                // Reads the speed field directly, the same value getSpeed returns.
                float f = basePlaybackService.playbackSpeed;
                parcel2.writeNoException();
                parcel4.writeFloat(f);
                break;
            // Code 16 only acknowledges the call and invokes no method.
            case 16:
                parcel2.writeNoException();
                break;
            case 17:
                Song previousSong = basePlaybackService.getPreviousSong();
                parcel2.writeNoException();
                CharTableOne.writeParcelable(parcel4, previousSong, 1);
                break;
            case 18:
                Song playingSong = basePlaybackService.getPlayingSong();
                parcel2.writeNoException();
                CharTableOne.writeParcelable(parcel4, playingSong, 1);
                break;
            case 19:
                Song nextSong = basePlaybackService.getNextSong();
                parcel2.writeNoException();
                CharTableOne.writeParcelable(parcel4, nextSong, 1);
                break;
            case 20:
                stopPlayback();
                parcel2.writeNoException();
                break;
            case 21:
                addToQueue((Song) CharTableOne.readParcelable(parcel3, Song.CREATOR));
                parcel2.writeNoException();
                break;
            case 22:
                ArrayList playlist = getPlaylist();
                parcel2.writeNoException();
                CharTableOne.writeTypedList(parcel4, playlist, 1);
                break;
            case 23:
                long currentProgress = getCurrentProgress();
                parcel2.writeNoException();
                parcel4.writeLong(currentProgress);
                break;
            case 24:
                boolean isPlaying = isPlaying();
                parcel2.writeNoException();
                parcel4.writeInt(isPlaying ? 1 : 0);
                break;
            case 25:
                moveSong(parcel.readInt(), parcel.readInt());
                parcel2.writeNoException();
                break;
            case 26:
                seekTo(parcel.readLong());
                parcel2.writeNoException();
                break;
            case 27:
                long duration = getDuration();
                parcel2.writeNoException();
                parcel4.writeLong(duration);
                break;
            case 28:
                boolean hasNext = hasNext();
                parcel2.writeNoException();
                parcel4.writeInt(hasNext ? 1 : 0);
                break;
            case 29:
                boolean isRepeating = isRepeating();
                parcel2.writeNoException();
                parcel4.writeInt(isRepeating ? 1 : 0);
                break;
            case 30:
                if (parcel.readInt() != 0) {
                    z = true;
                }
                setRepeat(z);
                parcel2.writeNoException();
                break;
            case 31:
                if (parcel.readInt() != 0) {
                    z = true;
                }
                setShuffle(z);
                parcel2.writeNoException();
                break;
            case 32:
                pause();
                parcel2.writeNoException();
                break;
            case 33: {
                // A binder from the same process resolves to its local SpectrumCallback, any other
                // binder is wrapped in a new RemoteCallbackProxy, and a null binder passes null
                // on.
                IBinder binder = parcel.readStrongBinder();
                if (binder != null) {
                    IInterface local = binder.queryLocalInterface("com.basic.localmusic.service.IRemoteCallback");
                    if (local != null && local instanceof SpectrumCallback) {
                        callback = (SpectrumCallback) local;
                    } else {
                        RemoteCallbackProxy proxy = new RemoteCallbackProxy();
                        callback = proxy;
                        proxy.remote = binder;
                    }
                }
                registerCallback(callback);
                parcel2.writeNoException();
                break;
            }
            case 34: {
                // Resolves the binder the same way as code 33 before unregistering.
                IBinder binder = parcel.readStrongBinder();
                if (binder != null) {
                    IInterface local = binder.queryLocalInterface("com.basic.localmusic.service.IRemoteCallback");
                    if (local != null && local instanceof SpectrumCallback) {
                        callback = (SpectrumCallback) local;
                    } else {
                        RemoteCallbackProxy proxy = new RemoteCallbackProxy();
                        callback = proxy;
                        proxy.remote = binder;
                    }
                }
                unregisterCallback(callback);
                parcel2.writeNoException();
                break;
            }
            case 35:
                float[] createFloatArray = parcel3.createFloatArray();
                RemoteCallbackList remoteCallbackList = this.callbacks;
                // Sends the float array to each registered listener; a RemoteException from one
                // listener is printed and the loop moves on to the next.
                int beginBroadcast = remoteCallbackList.beginBroadcast();
                for (int i3 = 0; i3 < beginBroadcast; i3++) {
                    IInterface broadcastItem = remoteCallbackList.getBroadcastItem(i3);
                    Intrinsics.checkNotNullExpressionValue(broadcastItem, "getBroadcastItem(...)");
                    SpectrumCallback playerCallback = (SpectrumCallback) broadcastItem;
                    try {
                        playerCallback.onAudioData(createFloatArray);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
                // Every beginBroadcast must be matched by finishBroadcast before another broadcast
                // can begin.
                remoteCallbackList.finishBroadcast();
                parcel2.writeNoException();
                break;
            default:
                // Unknown codes fall through to Binder's default handling.
                return super.onTransact(i, parcel, parcel2, i2);
        }
        // Returning true reports the code as handled.
        return true;
    }

    @Override
    public final void unregisterCallback(SpectrumCallback playerCallback) {
        this.callbacks.unregister(playerCallback);
    }

    @Override
    public final IBinder asBinder() {
        // The stub is itself the Binder, so it returns itself.
        return this;
    }
}
