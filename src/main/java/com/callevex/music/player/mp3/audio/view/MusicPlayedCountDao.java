/*
 * Room data access for play counts: findPlayedCount selects a MusicPlayedCount row by type and id,
 * deletePlayedCount looks one up and deletes it, and the record methods insert and delete entries
 * through adapters built on the same database. Every write runs inside a beginTransaction,
 * setTransactionSuccessful and endTransaction sequence, so an exception thrown before
 * setTransactionSuccessful ends the transaction without committing.
 */
package com.callevex.music.player.mp3.audio.view;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.basic.localmusic.bean.MusicSource;
import com.basic.localmusic.data.LocalMusicDataBase_Impl;

public final class MusicPlayedCountDao {
    public final LocalMusicDataBase_Impl __db;
    public final LocalDeleteOrUpdateAdapter __deleteAdapterOfMusicPlayedCount;
    public final LocalDeleteOrUpdateAdapter __deleteAdapterOfMusicPlayedCountRecord;
    public final LocalInsertAdapter __insertAdapterOfMusicPlayedCount;
    public final LocalInsertAdapter __insertAdapterOfMusicPlayedCountRecord;
    public final LocalDeleteOrUpdateAdapter __updateAdapterOfMusicPlayedCountRecord;

    public MusicPlayedCountDao(LocalMusicDataBase_Impl localMusicDataBase_Impl) {
        this.__db = localMusicDataBase_Impl;
        this.__insertAdapterOfMusicPlayedCount = new LocalInsertAdapter(localMusicDataBase_Impl, 3);
        this.__insertAdapterOfMusicPlayedCountRecord = new LocalInsertAdapter(localMusicDataBase_Impl, 4);
        this.__deleteAdapterOfMusicPlayedCount = new LocalDeleteOrUpdateAdapter(localMusicDataBase_Impl, 3);
        this.__updateAdapterOfMusicPlayedCountRecord = new LocalDeleteOrUpdateAdapter(localMusicDataBase_Impl, 4);
        this.__deleteAdapterOfMusicPlayedCountRecord = new LocalDeleteOrUpdateAdapter(localMusicDataBase_Impl, 5);
    }

    public final void deletePlayedCount(MusicSource musicSource) {
        // Lookup and delete share one outer transaction, so the row found is the row removed; the
        // type is matched by its enum name.
        this.__db.beginTransaction();
        try {
            MusicPlayedCount findPlayedCount = findPlayedCount(musicSource.getId(), musicSource.getType().name());
            if (findPlayedCount != null) {
                this.__db.assertNotSuspendingTransaction();
                // This transaction nests inside the outer one; in Android SQLite, an inner end
                // without success makes the outer transaction roll back too.
                this.__db.beginTransaction();
                try {
                    this.__deleteAdapterOfMusicPlayedCount.handle(findPlayedCount);
                    this.__db.setTransactionSuccessful();
                } finally {
                    this.__db.endTransaction();
                }
            }
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public final MusicPlayedCount findPlayedCount(long id, String musicType) {
        MusicPlayedCount musicPlayedCount;
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT `MusicPlayedCount`.`id` AS `id`, `MusicPlayedCount`.`musicType` AS `musicType`, `MusicPlayedCount`.`playedCount` AS `playedCount`, `MusicPlayedCount`.`lastPlayedTime` AS `lastPlayedTime` FROM MusicPlayedCount Where musicType = ? AND id = ?", 2);
        // A null type binds SQL NULL, and since "musicType = NULL" never matches, the lookup then
        // returns null.
        if (musicType == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, musicType);
        }
        statement.bindLong(2, id);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, statement, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "musicType");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "playedCount");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "lastPlayedTime");
            // Only the first matching row is read; with no row the result is null.
            if (cursor.moveToFirst()) {
                // The constructor takes playedCount, musicType, id and lastPlayedTime in that
                // order, which differs from the column order of the query.
                musicPlayedCount = new MusicPlayedCount(cursor.getInt(columnIndexOrThrow3), cursor.getString(columnIndexOrThrow2), cursor.getLong(columnIndexOrThrow), cursor.getLong(columnIndexOrThrow4));
            } else {
                musicPlayedCount = null;
            }
            return musicPlayedCount;
        } finally {
            // The cursor and statement are released even when reading throws, which returns the
            // statement to Room's pool.
            cursor.close();
            statement.release();
        }
    }

    public final void insertRecord(SongListEntry songListEntry) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The generated row id is not used.
            this.__insertAdapterOfMusicPlayedCountRecord.insertAndReturnId(songListEntry);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * All given entries are deleted in one transaction, so either all are removed or none are.
     */
    public final void deleteRecords(SongListCoverEntry... songTitleEntryArr) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__deleteAdapterOfMusicPlayedCountRecord.handleMultiple(songTitleEntryArr);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
