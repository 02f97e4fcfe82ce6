package com.callevex.music.player.mp3.audio.view;

import com.basic.localmusic.bean.Song;

import java.util.ArrayList;
import java.util.HashMap;

import androidx.media3.exoplayer.source.MediaSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Appends a song to a queue being rebuilt: to songs, its position to indexById and its media
 * source to sources, so the three stay in step.
 */
public final class QueueEntryAdder implements Function1 {
    public final ArrayList songs;
    public final HashMap indexById;
    public final IndexCounter counter;
    public final ArrayList sources;
    public final MediaSource.Factory factory;

    public QueueEntryAdder(ArrayList songs, HashMap indexById, IndexCounter counter, ArrayList sources, MediaSource.Factory factory) {
        this.songs = songs;
        this.indexById = indexById;
        this.counter = counter;
        this.sources = sources;
        this.factory = factory;
    }

    @Override
    public Object invoke(Object value) {
        Song song = (Song) value;
        songs.add(song);
        indexById.put(song.getId(), counter.value++);
        sources.add(song.createMediaSource(factory));
        return Unit.INSTANCE;
    }
}
