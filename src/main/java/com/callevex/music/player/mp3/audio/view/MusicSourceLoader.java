package com.callevex.music.player.mp3.audio.view;

import com.basic.localmusic.bean.MusicSource;
import com.basic.localmusic.bean.Song;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Every method returns a Unit that carries no data, so any outcome has to come through the
 * callback.
 */
public interface MusicSourceLoader {
    public Unit loadByIdRange(long id1, long id2, Function1 callback);

    public Unit loadByAlbumRange(long id1, long id2, Function1 callback);

    public Unit loadSource(MusicSource music, boolean convert, Function1 callback);

    public Unit loadSong(Song song, boolean convert, Function1 callback);

    public Unit loadByPath(String path, boolean convert, Function1 callback);

    public Unit loadPlaylist(ArrayList songs, long id, Function1 callback);
}
