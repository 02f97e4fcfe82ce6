package com.callevex.music.player.mp3.audio.view;

import com.basic.localmusic.bean.MusicSource;
import com.basic.localmusic.bean.Song;

import java.util.ArrayList;

/**
 * Every method returns a UnitValue that carries no data, so any outcome has to come through the ex
 * callback.
 */
public interface MusicSourceLoader {
    public UnitValue loadByIdRange(long id1, long id2, ex callback);

    public UnitValue loadByAlbumRange(long id1, long id2, ex callback);

    public UnitValue loadSource(MusicSource music, boolean convert, ex callback);

    public UnitValue loadSong(Song song, boolean convert, ex callback);

    public UnitValue loadByPath(String path, boolean convert, ex callback);

    public UnitValue loadPlaylist(ArrayList songs, long id, ex callback);
}
