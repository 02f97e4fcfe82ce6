/*
 * Maps a Song to the MediaSource already built for it while a queue is rebuilt. indexById gives
 * the song's position in sources, and invoke returns the source stored there.
 */
package com.callevex.music.player.mp3.audio.view;

import com.basic.localmusic.bean.Song;

import java.util.ArrayList;
import java.util.HashMap;

import androidx.media3.exoplayer.source.MediaSource;

import kotlin.jvm.functions.Function1;

/** The media source of a song already added to a queue being rebuilt (see QueueEntryAdder). */
public final class SongSourceMapper implements Function1 {
    public final HashMap indexById;
    public final ArrayList sources;
    public final MediaSource.Factory factory;
    public final int kind;

    public SongSourceMapper(HashMap indexById, ArrayList sources, MediaSource.Factory factory, int kind) {
        this.indexById = indexById;
        this.sources = sources;
        this.factory = factory;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // The song's id must be a key of indexById. A missing id yields a null Integer, and
        // unboxing it for get throws NullPointerException.
        Integer index = (Integer) indexById.get(((Song) value).getId());
        return sources.get(index);
    }
}
