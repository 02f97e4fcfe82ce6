/*
 * Declares playback operations that start, play or queue a song from a music source together with
 * its song list and a PlayMode. Other operations set the queue directly and read or pass the
 * PlayMode.
 */
package com.callevex.music.player.mp3.audio.view;

import kotlin.Unit;

import com.basic.localmusic.bean.MusicSource;
import com.basic.localmusic.bean.Song;

import java.util.List;

public interface SourcePlaybackActions {
    Unit getSessionRef(PlayMode playMode);

    Unit playFromSource(MusicSource musicSource, Song song, List list, PlayMode playMode);

    Unit queueFromSource(MusicSource musicSource, Song song, List list, PlayMode playMode);

    PlayMode sessionRef();

    void setQueue(List list, PlayMode playMode);

    Unit startFromSource(MusicSource musicSource, Song song, List list, PlayMode playMode);
}
