/*
 * Function that tells an emitter whether a song belongs to a local song list. It runs a one-row
 * Room query on SongsInLocalSongList filtered by list id and song id, turns a found row into a
 * SongListEntry, and emits true if a row exists and false otherwise. Any exception from the query
 * propagates to the caller, and the emitter then receives nothing.
 */
package com.callevex.music.player.mp3.audio.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.callevex.music.player.mp3.audio.mvp.model.MusicModel;

public final class SongInLocalSongListLookup extends Lambda implements Function1 {
    public final MusicModel musicModel;
    public final long songId;
    public final long songListId;

    public SongInLocalSongListLookup(MusicModel musicModel, long songListId, long songId) {
        super(1);
        this.musicModel = musicModel;
        this.songListId = songListId;
        this.songId = songId;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        Emitter emitter = (Emitter) obj;
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        SongListSongDao songDao = this.musicModel.getSongListSongDao();
        // getClass serves only as a null check on the DAO.
        songDao.getClass();
        // The 2 is the number of placeholders; LIMIT 1 suffices because only the existence of a
        // row matters.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT `SongsInLocalSongList`.`songListId` AS `songListId`, `SongsInLocalSongList`.`songId` AS `songId`, `SongsInLocalSongList`.`createTime` AS `createTime` FROM SongsInLocalSongList Where songListId = ? And songId=? LIMIT 1", 2);
        // Bind indexes follow the placeholder order: 1 is songListId, 2 is songId.
        acquire.bindLong(1, this.songListId);
        acquire.bindLong(2, this.songId);
        RoomDatabase roomDatabase = songDao.database;
        // Room check that this blocking query is not running inside a suspending transaction.
        roomDatabase.assertNotSuspendingTransaction();
        SongListEntry songListEntry = null;
        // Runs without copying the cursor and without a cancellation signal.
        Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            // Columns are looked up by name, and a missing column throws instead of returning -1.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "songListId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "songId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "createTime");
            // An empty result makes moveToFirst return false and leaves songListEntry null, which
            // later emits false.
            if (query.moveToFirst()) {
                songListEntry = new SongListEntry(query.getLong(columnIndexOrThrow), query.getLong(columnIndexOrThrow2), query.getLong(columnIndexOrThrow3));
            }
        } finally {
            // Runs even if reading a row throws, so the cursor is always closed and the query is
            // returned to Room's pool.
            query.close();
            acquire.release();
        }
        // Only whether a row was found is used; the entry's field values are never read.
        if (songListEntry != null) {
            z = true;
        } else {
            z = false;
        }
        emitter.onSuccess(Boolean.valueOf(z));
        return Unit.INSTANCE;
    }
}
