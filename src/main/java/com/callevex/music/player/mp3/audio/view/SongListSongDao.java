/*
 * Reads and removes rows of SongsInLocalSongList, the table linking song lists to songs with a
 * creation time, through Room queries on a shared database. Each query acquires a statement, binds
 * one id, reads a cursor, and releases the cursor and statement in a finally block. Deletion runs
 * through an adapter inside a transaction. refreshFirstSongCover combines the latest-song query
 * with a song lookup to update a list's cover.
 */
package com.callevex.music.player.mp3.audio.view;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.basic.localmusic.bean.Song;
import com.basic.localmusic.data.LocalMusicDataBase_Impl;

import java.util.ArrayList;

public final class SongListSongDao {
    public final LocalMusicDataBase_Impl database;
    public final DaoInsertionAdapter insertAdapter;
    public final DaoDeletionOrUpdateAdapter deleteAdapter;
    public final DaoDeletionOrUpdateAdapter updateAdapter;

    public SongListSongDao(LocalMusicDataBase_Impl __db) {
        database = __db;
        insertAdapter = new DaoInsertionAdapter(__db, 6);
        deleteAdapter = new DaoDeletionOrUpdateAdapter(__db, 12);
        updateAdapter = new DaoDeletionOrUpdateAdapter(__db, 13);
    }



    /**
     * Deletes the given entries in one transaction, so if the adapter throws, none of them are
     * removed. Returns the int that the adapter gives back.
     */
    public int deleteSongs(final ArrayList<SongListEntry> entries) {
        // Room's guard against a blocking call inside a suspending transaction runs before this
        // method opens its own transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            final int _result = deleteAdapter.handleMultiple(entries);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns the songId of the list's row with the largest createTime. It returns null when the
     * list has no rows or that songId is NULL, and when two rows tie on createTime, SQLite picks
     * one.
     */
    public Long getLatestSongId(final long songListId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT songId FROM SongsInLocalSongList Where songListId = ? Order By createTime Desc LIMIT 1", 1);
        // Room binds arguments starting at 1, matching the single ? in the query.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, songListId);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final Long _result;
            // moveToFirst is false for an empty result, which gives null instead of an exception.
            if (_cursor.moveToFirst()) {
                final Long _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(0);
                }
                _result = _tmp;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the statement returned to Room even if reading throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every songId in the list, in no guaranteed order, with NULL ids kept as null
     * elements. An unknown list id gives an empty list.
     */
    public ArrayList<Long> getSongIds(final long songListId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT songId FROM SongsInLocalSongList Where songListId = ?", 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, songListId);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Capacity is the row count, so the list never resizes while it fills.
            final ArrayList<Long> _result = new ArrayList<Long>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Long _item;
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getLong(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same as getSongIds but ordered newest first by createTime. Example: rows created at 10, 30
     * and 20 come back as 30, 20, 10.
     */
    public ArrayList<Long> getSongIdsByCreateTime(final long songListId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT songId FROM SongsInLocalSongList Where songListId = ? Order By createTime Desc", 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, songListId);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final ArrayList<Long> _result = new ArrayList<Long>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Long _item;
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getLong(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }



    /**
     * Returns every link row for one song, one entry for each song list that holds it, so the
     * result shows which lists contain that song.
     */
    public ArrayList<SongListEntry> getEntriesBySongId(final long songId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `SongsInLocalSongList`.`songListId` AS `songListId`, `SongsInLocalSongList`.`songId` AS `songId`, `SongsInLocalSongList`.`createTime` AS `createTime` FROM SongsInLocalSongList Where songId = ?", 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, songId);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Each index lookup throws if its column is missing, which keeps the getLong reads
            // below valid.
            final int _cursorIndexOfSongListId = CursorUtil.getColumnIndexOrThrow(_cursor, "songListId");
            final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final ArrayList<SongListEntry> _result = new ArrayList<SongListEntry>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SongListEntry _item;
                final long _tmpSongListId;
                _tmpSongListId = _cursor.getLong(_cursorIndexOfSongListId);
                final long _tmpSongId;
                _tmpSongId = _cursor.getLong(_cursorIndexOfSongId);
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                // SongListEntry takes songListId, songId and createTime, in that order.
                _item = new SongListEntry(_tmpSongListId,_tmpSongId,_tmpCreateTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }


    /**
     * The lookup runs inside a transaction. updateFirstSongCover runs after endTransaction, so it is
     * outside that transaction. song stays null when the list is empty or the latest id is null,
     * and that null is still passed on.
     */
    public void refreshFirstSongCover(Context context, long songListId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Song song = null;
        database.beginTransaction();
        try {
            Long latestSongId = getLatestSongId(songListId);
            if(latestSongId != null) {
                // longValue unboxes an id already checked to be non-null. Example: if the newest
                // row for the list has songId 42, the lookup uses 42.
                song = MusicLibrary.INSTANCE.getSongById(context, latestSongId.longValue());
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }

        SongListHelper.updateFirstSongCover(this,songListId,song);
    }
}
