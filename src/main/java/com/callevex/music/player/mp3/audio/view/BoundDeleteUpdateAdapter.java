/*
 * Binds one entity's fields to the positional parameters of the Room delete or update statement
 * that createQuery returns for the same kind. The two switches must stay in step, since each index
 * in bind is the position of a ? in that kind's SQL. Deletes bind only the key columns. Updates
 * bind the new value of every listed column first, then the key again for the WHERE clause, and
 * nullable string fields bind SQL NULL when null.
 */
package com.callevex.music.player.mp3.audio.view;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.basic.localmusic.bean.SongList;
import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset;

// One adapter for several entities; kind selects the statement and the columns bound to it.
public final class BoundDeleteUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    /**
     * Kinds outside 0 to 12 take the default branch in both methods, which is a SongList cover
     * update.
     */
    public final int kind;

    public BoundDeleteUpdateAdapter(RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.kind = i;
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        switch (this.kind) {
            case 0:
                CustomCover customCover = (CustomCover) obj;
                supportSQLiteStatement.bindLong(1, customCover.listId);
                String listType = customCover.listType;
                // A null listType binds NULL. Since `listType` = NULL is never true in SQL, that
                // delete matches no row.
                if (listType == null) {
                    supportSQLiteStatement.bindNull(2);
                    return;
                } else {
                    supportSQLiteStatement.bindString(2, listType);
                    return;
                }
            case 1:
                CustomSort customSort = (CustomSort) obj;
                supportSQLiteStatement.bindLong(1, customSort.musicSourceId);
                String sourceType = customSort.musicSourceType;
                if (sourceType == null) {
                    supportSQLiteStatement.bindNull(2);
                    return;
                } else {
                    supportSQLiteStatement.bindString(2, sourceType);
                    return;
                }
            case 2:
                // EqParameterListPreset here and SongList in kind 6 are both deleted by id alone.
                supportSQLiteStatement.bindLong(1, ((EqParameterListPreset) obj).getId());
                return;
            case 3:
                MusicPlayedCount musicPlayedCount = (MusicPlayedCount) obj;
                // The `id` column is bound from musicId and paired with musicType; kind 8 binds
                // the same two values for the same statement.
                supportSQLiteStatement.bindLong(1, musicPlayedCount.musicId);
                String deletedType = musicPlayedCount.musicType;
                if (deletedType == null) {
                    supportSQLiteStatement.bindNull(2);
                    return;
                } else {
                    supportSQLiteStatement.bindString(2, deletedType);
                    return;
                }
            case 4:
                // The six parameters are musicId, musicType, playedCount and lastPlayedTime for
                // the SET list, then musicId and musicType again for WHERE. Example: id 7 with
                // type t binds 7, t, count, time, 7, t.
                MusicPlayedCount musicPlayedCount2 = (MusicPlayedCount) obj;
                supportSQLiteStatement.bindLong(1, musicPlayedCount2.musicId);
                String musicType = musicPlayedCount2.musicType;
                if (musicType == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, musicType);
                }
                supportSQLiteStatement.bindLong(3, musicPlayedCount2.playedCount);
                supportSQLiteStatement.bindLong(4, musicPlayedCount2.lastPlayedTime);
                supportSQLiteStatement.bindLong(5, musicPlayedCount2.musicId);
                // The WHERE key is the entity's own key, so the SET writes the same id and type
                // back and the row keeps its key.
                if (musicType == null) {
                    supportSQLiteStatement.bindNull(6);
                    return;
                } else {
                    supportSQLiteStatement.bindString(6, musicType);
                    return;
                }
            case 5:
                // Kinds 5, 11 and the default bind SongListCoverEntry alike: id, firstSongCover
                // and updateTime, then id again for WHERE `id` = ?.
                SongListCoverEntry coverEntry = (SongListCoverEntry) obj;
                supportSQLiteStatement.bindLong(1, coverEntry.id);
                String firstSongCover = coverEntry.firstSongCover;
                if (firstSongCover == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, firstSongCover);
                }
                supportSQLiteStatement.bindLong(3, coverEntry.updateTime);
                supportSQLiteStatement.bindLong(4, coverEntry.id);
                return;
            case 6:
                supportSQLiteStatement.bindLong(1, ((SongList) obj).getId());
                return;
            case 7:
                // Same entity, statement and binding as kind 0.
                CustomCover customCover2 = (CustomCover) obj;
                supportSQLiteStatement.bindLong(1, customCover2.listId);
                String coverListType = customCover2.listType;
                if (coverListType == null) {
                    supportSQLiteStatement.bindNull(2);
                    return;
                } else {
                    supportSQLiteStatement.bindString(2, coverListType);
                    return;
                }
            case 8:
                MusicPlayedCount musicPlayedCount3 = (MusicPlayedCount) obj;
                supportSQLiteStatement.bindLong(1, musicPlayedCount3.musicId);
                String countType = musicPlayedCount3.musicType;
                if (countType == null) {
                    supportSQLiteStatement.bindNull(2);
                    return;
                } else {
                    supportSQLiteStatement.bindString(2, countType);
                    return;
                }
            case 9:
                EntityChecks.reject(obj);
                throw null;
            case 10:
                // Follows the cover pattern with name in place of firstSongCover.
                SongListNamed songListNamed = (SongListNamed) obj;
                supportSQLiteStatement.bindLong(1, songListNamed.id);
                String listName = songListNamed.name;
                if (listName == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, listName);
                }
                supportSQLiteStatement.bindLong(3, songListNamed.updateTime);
                supportSQLiteStatement.bindLong(4, songListNamed.id);
                return;
            case 11:
                SongListCoverEntry coverEntry2 = (SongListCoverEntry) obj;
                supportSQLiteStatement.bindLong(1, coverEntry2.id);
                String songCover = coverEntry2.firstSongCover;
                if (songCover == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, songCover);
                }
                supportSQLiteStatement.bindLong(3, coverEntry2.updateTime);
                supportSQLiteStatement.bindLong(4, coverEntry2.id);
                return;
            case 12:
                // songListId then songId, in the order of the WHERE clause.
                SongListEntry songListEntry = (SongListEntry) obj;
                supportSQLiteStatement.bindLong(1, songListEntry.songListId);
                supportSQLiteStatement.bindLong(2, songListEntry.songId);
                return;
            default:
                SongListCoverEntry coverEntry3 = (SongListCoverEntry) obj;
                supportSQLiteStatement.bindLong(1, coverEntry3.id);
                String cover = coverEntry3.firstSongCover;
                if (cover == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, cover);
                }
                supportSQLiteStatement.bindLong(3, coverEntry3.updateTime);
                supportSQLiteStatement.bindLong(4, coverEntry3.id);
                return;
        }
    }

    @Override
    public final String createQuery() {
        // UPDATE OR ABORT makes SQLite undo the current statement on a constraint conflict while
        // keeping the transaction's earlier changes.
        switch (this.kind) {
            case 0:
                return "DELETE FROM `CustomCover` WHERE `listId` = ? AND `listType` = ?";
            case 1:
                return "DELETE FROM `CustomSort` WHERE `musicSourceId` = ? AND `musicSourceType` = ?";
            case 2:
                return "DELETE FROM `EqParameterListPreset` WHERE `id` = ?";
            case 3:
                return "DELETE FROM `MusicPlayedCount` WHERE `id` = ? AND `musicType` = ?";
            case 4:
                return "UPDATE OR ABORT `MusicPlayedCount` SET `id` = ?,`musicType` = ?,`playedCount` = ?,`lastPlayedTime` = ? WHERE `id` = ? AND `musicType` = ?";
            case 5:
                return "UPDATE OR ABORT `SongList` SET `id` = ?,`firstSongCover` = ?,`updateTime` = ? WHERE `id` = ?";
            case 6:
                return "DELETE FROM `SongList` WHERE `id` = ?";
            case 7:
                return "DELETE FROM `CustomCover` WHERE `listId` = ? AND `listType` = ?";
            case 8:
                return "DELETE FROM `MusicPlayedCount` WHERE `id` = ? AND `musicType` = ?";
            case 9:
                return "UPDATE OR ABORT `SongList` SET `id` = ?,`customCover` = ?,`updateTime` = ? WHERE `id` = ?";
            case 10:
                return "UPDATE OR ABORT `SongList` SET `id` = ?,`name` = ?,`updateTime` = ? WHERE `id` = ?";
            case 11:
                return "UPDATE OR ABORT `SongList` SET `id` = ?,`firstSongCover` = ?,`updateTime` = ? WHERE `id` = ?";
            case 12:
                return "DELETE FROM `SongsInLocalSongList` WHERE `songListId` = ? AND `songId` = ?";
            default:
                return "UPDATE OR ABORT `SongList` SET `id` = ?,`firstSongCover` = ?,`updateTime` = ? WHERE `id` = ?";
        }
    }
}
