/*
 * Supplies the concrete database behind LocalMusicDataBase: createOpenHelper wires RoomOpenHelper
 * to the schema delegate, and createInvalidationTracker names the six tables that observers can
 * watch. Each DAO is built once, on first request. The static accessors expose RoomDatabase's
 * protected callback list and opened-database field to the delegate, which sits in another
 * package.
 */
package com.basic.localmusic.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.callevex.music.player.mp3.audio.view.LocalMusicDataBaseOpenHelperDelegate;
import com.callevex.music.player.mp3.audio.view.SongListDao;
import com.callevex.music.player.mp3.audio.view.SongListSongDao;

import java.util.HashMap;
import java.util.List;

/**
 * What Room's annotation processor generates for LocalMusicDataBase (kapt is off in this build),
 * written by hand: the open helper with LocalMusicDataBaseOpenHelperDelegate (schema version 1,
 * identity hash 064a3fbf337850a3a82d0adc32aeb471), the invalidation tracker over the six tables and
 * the DAOs.
 */
public final class LocalMusicDataBase_Impl extends LocalMusicDataBase {
    /**
     * Volatile, together with the checks in the DAO getters, so each DAO is built at most once and
     * every thread sees it whole.
     */
    private volatile SongListSongDao _songListSongDao;
    private volatile SongListDao _songListDao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // On open, RoomOpenHelper compares the identity hash stored in the file with the first
        // hash and, on a mismatch, also accepts the second, legacy hash before failing.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(config, new LocalMusicDataBaseOpenHelperDelegate(this),
                "064a3fbf337850a3a82d0adc32aeb471", "2b2b0c7f0a0ee4e5cf5e9a0ee1e3d9d4");
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build();
        // The factory from the builder's configuration opens the file named in config, here
        // "LocalMusicDataBase".
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views; the table names must match the
        // schema, or change notifications never reach observers.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0),
                "SongList", "SongsInLocalSongList", "CustomCover", "MusicPlayedCount", "Folder", "CustomSort");
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            // Defers foreign key checks until commit, so the tables can be emptied one by one in
            // any order.
            db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            db.execSQL("DELETE FROM `SongList`");
            db.execSQL("DELETE FROM `SongsInLocalSongList`");
            db.execSQL("DELETE FROM `CustomCover`");
            db.execSQL("DELETE FROM `MusicPlayedCount`");
            db.execSQL("DELETE FROM `Folder`");
            db.execSQL("DELETE FROM `CustomSort`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // The log checkpoint and VACUUM shrink the file after the deletes; VACUUM is skipped
            // while a transaction is open, because SQLite refuses it there.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public SongListSongDao songListSongDao() {
        if (_songListSongDao != null) {
            return _songListSongDao;
        }
        // Locks on this and checks again, so two threads asking at once share one DAO.
        synchronized (this) {
            if (_songListSongDao == null) {
                _songListSongDao = new SongListSongDao(this);
            }
            return _songListSongDao;
        }
    }

    @Override
    public SongListDao songListDao() {
        if (_songListDao != null) {
            return _songListDao;
        }
        synchronized (this) {
            if (_songListDao == null) {
                _songListDao = new SongListDao(this);
            }
            return _songListDao;
        }
    }

    /** Opened to the open-helper delegate (another package). */
    @Override
    public void internalInitInvalidationTracker(@NonNull SupportSQLiteDatabase db) {
        super.internalInitInvalidationTracker(db);
    }

    // Accessors the open-helper delegate uses for the callbacks and the opened database.
    public static List getDropCallbacks(LocalMusicDataBase_Impl db) {
        // Returns RoomDatabase's mCallbacks list itself, not a copy; each accessor below returns
        // that same list.
        return db.mCallbacks;
    }

    public static List getDropCallbacksForCount(LocalMusicDataBase_Impl db) {
        return db.mCallbacks;
    }

    public static List getDropCallbacksForItem(LocalMusicDataBase_Impl db) {
        return db.mCallbacks;
    }

    public static List getCreateCallbacks(LocalMusicDataBase_Impl db) {
        return db.mCallbacks;
    }

    public static List getCreateCallbacksForCount(LocalMusicDataBase_Impl db) {
        return db.mCallbacks;
    }

    public static List getCreateCallbacksForItem(LocalMusicDataBase_Impl db) {
        return db.mCallbacks;
    }

    public static List getOpenCallbacks(LocalMusicDataBase_Impl db) {
        return db.mCallbacks;
    }

    public static List getOpenCallbacksForCount(LocalMusicDataBase_Impl db) {
        return db.mCallbacks;
    }

    public static List getOpenCallbacksForItem(LocalMusicDataBase_Impl db) {
        return db.mCallbacks;
    }

    public static void setOpenedDatabase(LocalMusicDataBase_Impl db, SupportSQLiteDatabase sdb) {
        // Sets RoomDatabase's protected mDatabase field, which its queries and transactions use
        // once the database is open.
        db.mDatabase = sdb;
    }
}
