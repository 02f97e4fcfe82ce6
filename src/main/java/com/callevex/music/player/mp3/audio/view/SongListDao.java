/*
 * Reads song lists and their custom covers from the local music Room database using hand-written
 * SQL, mapping each cursor row into a SongList. Each query resolves its column indices by name,
 * closes the cursor and releases the query in finally, and yields null or an empty list when no
 * row matches. After loading, fillCover sets song counts through getSongCountById, which runs a
 * helper inside its own transaction; getSongLists also refreshes covers for the whole batch in one
 * transaction before counting. Writes go through adapters built once in the constructor against
 * the same database.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;
import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.basic.localmusic.bean.SongList;
import com.basic.localmusic.data.LocalMusicDataBase_Impl;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class SongListDao {
    public final LocalMusicDataBase_Impl database;
    public final SongListInsertAdapter insertAdapter;
    public final BoundDeleteUpdateAdapter updateAdapter;
    public final BoundDeleteUpdateAdapter deleteAdapter;
    public final BoundDeleteUpdateAdapter coverInsertAdapter;
    public final BoundDeleteUpdateAdapter coverUpdateAdapter;
    public final BoundDeleteUpdateAdapter entryUpdateAdapter;

    public SongListDao(LocalMusicDataBase_Impl database) {
        this.database = database;
        // Every adapter gets this DAO's database and a distinct int, and several of them share the
        // BoundDeleteUpdateAdapter class.
        insertAdapter = new SongListInsertAdapter(database, 5);
        updateAdapter = new BoundDeleteUpdateAdapter(database, 6);
        deleteAdapter = new BoundDeleteUpdateAdapter(database, 7);
        coverInsertAdapter = new BoundDeleteUpdateAdapter(database, 8);
        // built but never kept
        new BoundDeleteUpdateAdapter(database, 9);
        coverUpdateAdapter = new BoundDeleteUpdateAdapter(database, 10);
        entryUpdateAdapter = new BoundDeleteUpdateAdapter(database, 11);
    }

    public final ArrayList getSongLists(Context context, boolean sortByCreateTimeAsc) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The two SQL texts differ only in the createTime sort direction, both return only rows
        // whose createType is 'custom', and neither has bound arguments.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sortByCreateTimeAsc
                ? "SELECT `SongList`.`id` AS `id`, `SongList`.`name` AS `name`, `SongList`.`description` AS `description`, `SongList`.`customCover` AS `customCover`, `SongList`.`firstSongCover` AS `firstSongCover`, `SongList`.`createType` AS `createType`, `SongList`.`createTime` AS `createTime`, `SongList`.`updateTime` AS `updateTime` FROM SongList Where createType = 'custom' Order By createTime Asc"
                : "SELECT `SongList`.`id` AS `id`, `SongList`.`name` AS `name`, `SongList`.`description` AS `description`, `SongList`.`customCover` AS `customCover`, `SongList`.`firstSongCover` AS `firstSongCover`, `SongList`.`createType` AS `createType`, `SongList`.`createTime` AS `createTime`, `SongList`.`updateTime` AS `updateTime` FROM SongList Where createType = 'custom' Order By createTime Desc",
                0);
        database.assertNotSuspendingTransaction();
        ArrayList songLists;
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Column indices are looked up once by name and throw if a column is missing, so
            // renaming a column in the SELECT breaks the mapping at runtime.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int customCoverIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customCover");
            int firstSongCoverIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstSongCover");
            int createTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createType");
            int createTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
            int updateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
            // The list is sized from the cursor's row count; an empty result gives an empty list,
            // which still passes through the cover refresh and the count loop without doing any
            // work.
            songLists = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                songLists.add(new SongList(cursor.getLong(idIndex), cursor.getString(nameIndex),
                        cursor.getString(descriptionIndex), cursor.getString(customCoverIndex),
                        cursor.getString(firstSongCoverIndex), cursor.getString(createTypeIndex),
                        cursor.getLong(createTimeIndex), cursor.getLong(updateTimeIndex)));
            }
        } finally {
            // The cursor is closed and the query released in finally, so an exception while
            // mapping rows doesn't leak the cursor or the pooled query.
            cursor.close();
            query.release();
        }

        // The cover refresh for all loaded lists runs in one transaction; if the helper throws,
        // the transaction ends unmarked and is rolled back, and the exception skips the count
        // loop.
        database.beginTransaction();
        try {
            SongListDaoHelper.refreshSongListCovers(this, songLists);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }

        // Each list then costs at least one counting transaction through fillCover; unlike
        // getSongListById, this method does not load the custom cover.
        Iterator iterator = songLists.iterator();
        while (iterator.hasNext()) {
            fillCover(context, (SongList) iterator.next());
        }
        return songLists;
    }

    public final SongList getSongListById(Context context, long id) {
        Intrinsics.checkNotNullParameter(context, "context");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `SongList`.`id` AS `id`, `SongList`.`name` AS `name`, `SongList`.`description` AS `description`, `SongList`.`customCover` AS `customCover`, `SongList`.`firstSongCover` AS `firstSongCover`, `SongList`.`createType` AS `createType`, `SongList`.`createTime` AS `createTime`, `SongList`.`updateTime` AS `updateTime` FROM SongList Where id = ?",
                1);
        // The id binds to placeholder 1; with no matching row the method returns null and skips
        // both fillCover and loadCustomCover.
        query.bindLong(1, id);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        SongList songList;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int customCoverIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customCover");
            int firstSongCoverIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstSongCover");
            int createTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createType");
            int createTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
            int updateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
            if (cursor.moveToFirst()) {
                songList = new SongList(cursor.getLong(idIndex), cursor.getString(nameIndex),
                        cursor.getString(descriptionIndex), cursor.getString(customCoverIndex),
                        cursor.getString(firstSongCoverIndex), cursor.getString(createTypeIndex),
                        cursor.getLong(createTimeIndex), cursor.getLong(updateTimeIndex));
            } else {
                songList = null;
            }
        } finally {
            cursor.close();
            query.release();
        }

        if (songList != null) {
            fillCover(context, songList);
            loadCustomCover(songList);
        }

        return songList;
    }

    public final int getSongCountById(Context context, long id) {
        // The count is returned only after endTransaction; if the helper throws, the transaction
        // is left unmarked and Room rolls it back. The context is passed on to the helper
        // unchanged.
        database.beginTransaction();
        int songCount;
        try {
            songCount = SongListDaoHelper.getSongCountByIdInTransaction(this, context, id);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }

        return songCount;
    }

    public final SongList getDefaultSongListByName(String name) {
        // LIMIT 1 with ascending createTime returns the earliest default list with that name; this
        // method fills in no song count or cover on the result.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `SongList`.`id` AS `id`, `SongList`.`name` AS `name`, `SongList`.`description` AS `description`, `SongList`.`customCover` AS `customCover`, `SongList`.`firstSongCover` AS `firstSongCover`, `SongList`.`createType` AS `createType`, `SongList`.`createTime` AS `createTime`, `SongList`.`updateTime` AS `updateTime` FROM SongList Where name = ? And createType = 'default' Order by createTime LIMIT 1",
                1);
        // A null name binds SQL NULL, and name = NULL matches no row, so a null argument always
        // yields null.
        if (name == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, name);
        }
        database.assertNotSuspendingTransaction();
        SongList songList = null;
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int customCoverIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customCover");
            int firstSongCoverIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstSongCover");
            int createTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createType");
            int createTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
            int updateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
            if (cursor.moveToFirst()) {
                songList = new SongList(cursor.getLong(idIndex), cursor.getString(nameIndex),
                        cursor.getString(descriptionIndex), cursor.getString(customCoverIndex),
                        cursor.getString(firstSongCoverIndex), cursor.getString(createTypeIndex),
                        cursor.getLong(createTimeIndex), cursor.getLong(updateTimeIndex));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return songList;
    }

    public final int updateEntries(SongListCoverEntry... entries) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        int updatedRows;
        try {
            // All entries are written in one transaction, so a failure on any entry rolls back the
            // whole batch; the return value is the row count reported by handleMultiple.
            updatedRows = entryUpdateAdapter.handleMultiple(entries);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return updatedRows;
    }

    public final void loadCustomCover(SongList songList) {
        Intrinsics.checkNotNullParameter(songList, "list");
        long listId = songList.getId();
        // Looks up covers whose listType is 'SongList' for this id and skips rows whose
        // customCover is empty; only the first row found is used.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `CustomCover`.`listId` AS `listId`, `CustomCover`.`customCover` AS `customCover`, `CustomCover`.`listType` AS `listType`, `CustomCover`.`updateTime` AS `updateTime` FROM CustomCover Where listType = ? And listId = ? And customCover !=''",
                2);
        query.bindString(1, "SongList");
        query.bindLong(2, listId);
        database.assertNotSuspendingTransaction();
        String customCover = null;
        Cursor cursor = DBUtil.query(database, query, false, null);
        CustomCover cover;
        try {
            int listIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "listId");
            int customCoverIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customCover");
            int listTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "listType");
            int updateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
            if (cursor.moveToFirst()) {
                cover = new CustomCover(cursor.getLong(listIdIndex), cursor.getString(customCoverIndex),
                        cursor.getString(listTypeIndex), cursor.getLong(updateTimeIndex));
            } else {
                cover = null;
            }
        } finally {
            cursor.close();
            query.release();
        }
        // The path is copied only when it is non-null and non-empty; otherwise the list's custom
        // cover is overwritten with null, so a list with no CustomCover row ends up with a null
        // cover.
        if (cover != null) {
            String coverPath = cover.customCover;
            if (coverPath != null && coverPath.length() > 0) {
                customCover = coverPath;
            }
        }
        songList.setCustomCover(customCover);
    }

    public final void fillCover(Context context, SongList songList) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(songList, "songList");
        // A default list also updates the shared static list with the same id, so it can cost two
        // counting transactions, while a custom list costs one.
        if (songList.isDefaultList()) {
            long listId = songList.getId();
            // the matching shared default list gets the same song count
            SongList defaultList;
            // Ids are tested in this order and the first match wins; a default list whose id
            // matches none of the four updates only itself.
            if (listId == SongList.getFavoriteSongList().getId()) {
                defaultList = SongList.getFavoriteSongList();
            } else if (listId == SongList.getRecentlyPlayed().getId()) {
                defaultList = SongList.getRecentlyPlayed();
            } else if (listId == SongList.getDefault().getId()) {
                defaultList = SongList.getDefault();
            } else if (listId == SongList.getMostPlayed().getId()) {
                defaultList = SongList.getMostPlayed();
            } else {
                defaultList = null;
            }

            if (defaultList != null) {
                defaultList.setSongCount(getSongCountById(context, songList.getId()));
            }
        }
        // The count is fetched again rather than reusing the one above, so the two values come
        // from separate transactions.
        songList.setSongCount(getSongCountById(context, songList.getId()));
    }
}
