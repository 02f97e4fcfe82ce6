package com.callevex.music.player.mp3.audio.view;

import com.basic.localmusic.bean.MusicSource;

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

    public SourceSongsCallback(BasePlaybackService service, MusicSource source) {
        this.service = service;
        this.source = source;
    }

    @Override
    public Object invoke(Object value) {
        List list = (List) value;
        if (list != null) {
            if (list.isEmpty()) {
                List sources = MusicQueueState.sourceQueue;
                if (service.pendingPosition < (sources != null ? sources.size() : 0)) {
                    service.pendingPosition++;
                    service.playNext();
                }
            } else {
                service.playSongs(source, list, null);
            }
        }
        return Unit.INSTANCE;
    }
}
