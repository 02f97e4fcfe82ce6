/*
 * Turns a SongList bean into the INSERT statement that Room runs for SongListDao. createQuery
 * supplies the SQL, and bind fills its eight placeholders from the bean's getters in column order.
 */
package com.callevex.music.player.mp3.audio.view;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.basic.localmusic.bean.SongList;

/**
 * Room insertion adapter of SongList rows (SongListDao); an id of 0 lets SQLite choose the new
 * row's id. kind is the DAO's number for it.
 */
public final class SongListInsertAdapter extends EntityInsertionAdapter<SongList> {
    public final int kind;

    public SongListInsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @NonNull
    @Override
    protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the row id. With INSERT OR
        // ABORT, an id that already exists fails the statement instead of replacing the row.
        return "INSERT OR ABORT INTO `SongList` (`id`,`name`,`description`,`customCover`,`firstSongCover`,`createType`,`createTime`,`updateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }

    @Override
    protected void bind(@NonNull SupportSQLiteStatement statement, SongList value) {
        // Placeholder indexes must follow the column list above. name and createType go through
        // bindString, which does not take null, so both must be set before inserting.
        statement.bindLong(1, value.getId());
        statement.bindString(2, value.getName());
        bindNullable(statement, 3, value.getDescription());
        bindNullable(statement, 4, value.getCustomCover());
        bindNullable(statement, 5, value.getFirstSongCover());
        statement.bindString(6, value.getCreateType());
        statement.bindLong(7, value.getCreateTime());
        statement.bindLong(8, value.getUpdateTime());
    }

    /**
     * The three optional text columns bind SQL NULL for a null string, which bindString would
     * refuse.
     */
    private static void bindNullable(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
