package com.callevex.music.player.mp3.audio.view;

import com.basic.localmusic.bean.Song;

/** What a song list keeps of its newest song. */
public final class SongListHelper {
    private SongListHelper() {
    }

    /**
     * Stores the newest song's album art as the list's first-song cover (null when the list is
     * empty).
     */
    public static void updateFirstSongCover(SongListSongDao dao, long songListId, Song song) {
        String cover = song != null ? song.getAlbumArtUri().toString() : null;
        dao.database.getOpenHelper().getWritableDatabase().execSQL(
                "UPDATE `SongList` SET `firstSongCover` = ? WHERE `id` = ?", new Object[]{cover, songListId});
    }
}
