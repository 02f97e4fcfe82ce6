package com.callevex.music.player.mp3.audio.view;

import android.content.Context;
import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.basic.localmusic.bean.Song;
import com.basic.localmusic.bean.SongList;

import java.util.List;

/** The SongListDao work that runs inside the transactions the DAO opens. */
public final class SongListDaoHelper {
    private SongListDaoHelper() {
    }

    /**
     * Each list's firstSongCover becomes the album art of the song added to it last (null when it
     * holds none of the library's songs); changed covers are written back to the SongList rows.
     */
    public static void refreshSongListCovers(SongListDao dao, List songLists) {
        for (Object item : songLists) {
            SongList songList = (SongList) item;
            Long songId = latestSongId(dao, songList.getId());
            String cover = null;
            if (songId != null) {
                for (Song song : MusicLibrary.songs) {
                    if (song.getId() == songId) {
                        cover = AlbumArtUris.getAlbumArtUri(song.getAlbumId()).toString();
                        break;
                    }
                }
            }
            if (cover == null ? songList.getFirstSongCover() != null : !cover.equals(songList.getFirstSongCover())) {
                songList.setFirstSongCover(cover);
                dao.entryUpdateAdapter.handle(new SongListCoverEntry(songList.getId(), cover));
            }
        }
    }

    /**
     * The number of songs in the list of this id; the DAO's callers keep it as the list's song
     * count (SongList.setSongCount).
     */
    public static int getSongCountByIdInTransaction(SongListDao dao, Context context, long id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM SongsInLocalSongList WHERE songListId = ?", 1);
        query.bindLong(1, id);
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    private static Long latestSongId(SongListDao dao, long songListId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT songId FROM SongsInLocalSongList WHERE songListId = ? ORDER BY createTime DESC LIMIT 1", 1);
        query.bindLong(1, songListId);
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
