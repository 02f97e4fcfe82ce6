package com.callevex.music.player.mp3.audio.view;

import com.basic.localmusic.bean.MusicSource;
import com.basic.localmusic.bean.Song;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The songs of the next source in the source queue arrived: an empty source is passed over
 * (while sources remain), otherwise its songs play.
 */
public final class SourceSongsCallback implements Function1 {
    public final BasePlaybackService service;
    public final MusicSource source;
    /** The song to start with, or null for the list's first. */
    public final Song startSong;

    public SourceSongsCallback(BasePlaybackService service, MusicSource source) {
        this(service, source, null);
    }

    public SourceSongsCallback(BasePlaybackService service, MusicSource source, Song startSong) {
        this.service = service;
        this.source = source;
        this.startSong = startSong;
    }

    @Override
    public Object invoke(Object value) {
        List list = (List) value;
        if (list != null) {
            if (list.isEmpty()) {
                List sources = MusicQueueState.sourceQueue;
                if (service.pendingPosition < (sources != null ? sources.size() : 0)) {
                    service.pendingPosition++;
                    MusicQueueState.currentSource = source;
                    service.playNext();
                }
            } else {
                service.playSongs(source, list, startSong);
            }
        }
        return Unit.INSTANCE;
    }
}
