/*
 * Room insertion adapter for SongListEntry rows, where kind, fixed at construction, must be 6, or
 * createQuery throws when Room compiles the statement.
 */
package com.callevex.music.player.mp3.audio.view;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room insertion adapter of the library DAOs; kind selects the table. Kind 6 inserts
 * SongsInLocalSongList rows (SongListSongDao).
 */
public final class DaoInsertionAdapter extends EntityInsertionAdapter<Object> {
    public final int kind;

    public DaoInsertionAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @NonNull
    @Override
    protected String createQuery() {
        if (kind == 6) {
            // On a constraint conflict, OR REPLACE removes the old row and inserts this one
            // instead of failing.
            return "INSERT OR REPLACE INTO `SongsInLocalSongList` (`songListId`,`songId`,`createTime`) VALUES (?,?,?)";
        }
        throw new IllegalArgumentException("No insertion adapter of kind " + kind);
    }

    @Override
    protected void bind(@NonNull SupportSQLiteStatement statement, Object value) {
        // Every entity must be a SongListEntry; the three binds follow the column order in the
        // INSERT.
        SongListEntry entry = (SongListEntry) value;
        statement.bindLong(1, entry.songListId);
        statement.bindLong(2, entry.songId);
        statement.bindLong(3, entry.createTime);
    }
}
