/*
 * Opens the music library database once per process: getInstance builds it lazily under a class
 * lock and hands every caller the same instance, whose DAOs reach song lists and their songs.
 */
package com.basic.localmusic.data;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.callevex.music.player.mp3.audio.view.SongListDao;
import com.callevex.music.player.mp3.audio.view.SongListSongDao;

/**
 * The music library's own data (song lists and their songs, play counts, folders, covers,
 * sorts), file "LocalMusicDataBase". Room's generated class is LocalMusicDataBase_Impl.
 */
public abstract class LocalMusicDataBase extends RoomDatabase {
    /**
     * Volatile, so a thread that skips the lock still sees a fully built database.
     */
    private static volatile LocalMusicDataBase instance;

    public abstract SongListSongDao songListSongDao();

    public abstract SongListDao songListDao();

    public static LocalMusicDataBase getInstance(Context context) {
        LocalMusicDataBase db = instance;
        if (db == null) {
            synchronized (LocalMusicDataBase.class) {
                // Checked again inside the lock, because another thread may have built the
                // database while this one waited.
                db = instance;
                if (db == null) {
                    // Uses the application context, so the singleton keeps no Activity alive; the
                    // onCreate callback runs only when the file is first created, and INSERT OR
                    // IGNORE leaves an existing row 1 unchanged.
                    db = Room.databaseBuilder(context.getApplicationContext(), LocalMusicDataBase.class, "LocalMusicDataBase")
                            .addCallback(new Callback() {
                                @Override
                                public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase sdb) {
                                    // The favorite list is the fixed row 1 that SongList.favoriteSongList names.
                                    long now = System.currentTimeMillis();
                                    sdb.execSQL("INSERT OR IGNORE INTO `SongList` (`id`,`name`,`createType`,`createTime`,`updateTime`) VALUES (?,?,?,?,?)",
                                            new Object[]{1L, "Favorite", "Favorite", now, now});
                                }
                            })
                            .build();
                    instance = db;
                }
            }
        }
        return db;
    }
}
