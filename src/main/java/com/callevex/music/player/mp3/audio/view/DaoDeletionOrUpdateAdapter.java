/*
 * Room delete/update adapter whose kind, fixed at construction, picks both the SQL text in
 * createQuery and the bind layout in bind; Room compiles the statement through createQuery and
 * then calls bind once per entity.
 */
package com.callevex.music.player.mp3.audio.view;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room delete/update adapter of the library DAOs; kind selects table and statement. Kind 12
 * deletes and kind 13 updates SongsInLocalSongList rows (SongListSongDao).
 */
public final class DaoDeletionOrUpdateAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public final int kind;

    public DaoDeletionOrUpdateAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @NonNull
    @Override
    protected String createQuery() {
        switch (kind) {
            case 12:
                return "DELETE FROM `SongsInLocalSongList` WHERE `songListId` = ? AND `songId` = ?";
            case 13:
                return "UPDATE OR ABORT `SongsInLocalSongList` SET `songListId` = ?,`songId` = ?,`createTime` = ? WHERE `songListId` = ? AND `songId` = ?";
            default:
                // Room compiles the statement before binding anything, so an unknown kind fails
                // here before bind can run.
                throw new IllegalArgumentException("No deletion or update adapter of kind " + kind);
        }
    }

    @Override
    protected void bind(@NonNull SupportSQLiteStatement statement, Object value) {
        // Every entity must be a SongListEntry; other types fail the cast.
        SongListEntry entry = (SongListEntry) value;
        if (kind == 12) {
            statement.bindLong(1, entry.songListId);
            statement.bindLong(2, entry.songId);
        } else {
            statement.bindLong(1, entry.songListId);
            statement.bindLong(2, entry.songId);
            statement.bindLong(3, entry.createTime);
            // The key goes in twice, into SET and into WHERE, so the row keeps its key and only
            // createTime changes: entry (5, 9, 1000) runs SET 5, 9, 1000 WHERE songListId 5 AND
            // songId 9.
            statement.bindLong(4, entry.songListId);
            statement.bindLong(5, entry.songId);
        }
    }
}
