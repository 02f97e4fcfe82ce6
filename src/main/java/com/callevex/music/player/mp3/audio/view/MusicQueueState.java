package com.callevex.music.player.mp3.audio.view;

import com.basic.localmusic.bean.MusicSource;
import com.basic.localmusic.bean.Song;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.media3.exoplayer.source.MediaSource;

/**
 * The playing queue. songs, mediaSources and songIndexMap (song id -> position) stay in step
 * with the player's items. currentSource is the list the queue came from; sourceQueue lists the
 * sources played one after the other; pendingSong is the song asked for next.
 */
public final class MusicQueueState {
    public static ArrayList songs = new ArrayList<>();
    public static ArrayList mediaSources = new ArrayList<>();
    public static HashMap songIndexMap = new HashMap<>();
    public static List<MusicSource> sourceQueue;
    public static MusicSource currentSource;
    public static Song pendingSong;
    /** The song a play request is waiting to start. */
    public static Object pendingPlayItem;

    private MusicQueueState() {
    }

    /** The song asked for next, or null. */
    public static Song getWantedSong() {
        return pendingSong;
    }

    public static boolean isValidIndex(int index) {
        return index >= 0 && index < songs.size();
    }

    /**
     * Replaces the queue with songs and hands it to the player without starting playback: the
     * player is prepared at the first song.
     */
    public static void load(MediaSource.Factory factory, ExoPlayerWrapper player, List<Song> list) {
        ArrayList newSongs = new ArrayList<>(list);
        ArrayList sources = new ArrayList<>();
        HashMap indexMap = new HashMap<>();
        int index = 0;
        for (Song song : list) {
            indexMap.put(song.getId(), index++);
            sources.add(song.createMediaSource(factory));
        }
        songs = newSongs;
        mediaSources = sources;
        songIndexMap = indexMap;
        pendingSong = null;
        // Restoring the queue does not start playback.
        player.core.setPlayWhenReady(false);
        player.core.setMediaSources(sources, true);
        player.core.prepare();
    }
}
