/*
 * Implements the Room open-helper delegate for a local music database at schema version 1. It
 * creates and drops six tables (song lists, song-list membership, custom covers, play counts,
 * folders and custom sort orders). It runs registered callbacks on create, on open and on
 * destructive migration, and it checks the on-disk schema against the expected one. RoomOpenHelper
 * calls these hooks. Each hook reads the callback lists of the wrapped database and, on open,
 * stores the live connection in it. The schema checks run table by table and stop at the first
 * table that differs.
 */
package com.callevex.music.player.mp3.audio.view;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.basic.localmusic.data.LocalMusicDataBase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public final class LocalMusicDataBaseOpenHelperDelegate extends RoomOpenHelper.Delegate {
    /**
     * The Room database whose callback lists and opened-connection slot the hooks read and write.
     * It is a different object from the SupportSQLiteDatabase parameter that each hook also calls
     * db.
     */
    public final LocalMusicDataBase_Impl db;

    public LocalMusicDataBaseOpenHelperDelegate(LocalMusicDataBase_Impl database) {
        // Version 1 is the number that RoomOpenHelper compares with the version stored in the
        // database file to decide whether migrations or a destructive rebuild must run.
        super(1);
        this.db = database;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        // AUTOINCREMENT makes SQLite hand out ids that keep growing, so a deleted list's id is not
        // reused for a new list.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SongList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `customCover` TEXT, `firstSongCover` TEXT, `createType` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL)");
        // The composite key lets a song appear at most once per list. ON DELETE CASCADE removes a
        // list's membership rows when its SongList row is deleted, but only on connections where
        // onOpen has turned foreign keys on.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SongsInLocalSongList` (`songListId` INTEGER NOT NULL, `songId` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, PRIMARY KEY(`songListId`, `songId`), FOREIGN KEY(`songListId`) REFERENCES `SongList`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Keyed by (listId, listType), so the same numeric id under two list types holds two
        // separate covers.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CustomCover` (`listId` INTEGER NOT NULL, `customCover` TEXT NOT NULL, `listType` TEXT NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`listId`, `listType`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `MusicPlayedCount` (`id` INTEGER NOT NULL, `musicType` TEXT NOT NULL, `playedCount` INTEGER NOT NULL, `lastPlayedTime` INTEGER NOT NULL, PRIMARY KEY(`id`, `musicType`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Folder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `absolutePath` TEXT NOT NULL, `name` TEXT NOT NULL, `customCover` TEXT, `updateTime` INTEGER NOT NULL)");
        // The unique index makes a second Folder row with an already stored absolutePath fail on
        // insert unless the insert resolves the conflict.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Folder_absolutePath` ON `Folder` (`absolutePath`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CustomSort` (`musicSourceId` INTEGER NOT NULL, `musicSourceType` TEXT NOT NULL, `sort` TEXT, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`musicSourceId`, `musicSourceType`))");
        // Room keeps a single row, id 42, holding the schema identity hash. On open it compares
        // that hash with its own to detect a changed schema, and INSERT OR REPLACE keeps that row
        // unique.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '064a3fbf337850a3a82d0adc32aeb471')");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `SongList`");
        db.execSQL("DROP TABLE IF EXISTS `SongsInLocalSongList`");
        db.execSQL("DROP TABLE IF EXISTS `CustomCover`");
        db.execSQL("DROP TABLE IF EXISTS `MusicPlayedCount`");
        db.execSQL("DROP TABLE IF EXISTS `Folder`");
        db.execSQL("DROP TABLE IF EXISTS `CustomSort`");
        // A null list means no callbacks were registered. Otherwise each callback is told about
        // the destructive migration only after all six tables are gone.
        if (LocalMusicDataBase_Impl.getDropCallbacks(this.db) != null) {
            int i = 0;
            // The size is read once, before the loop starts.
            int l = LocalMusicDataBase_Impl.getDropCallbacksForCount(this.db).size();
            while (i < l) {
                ((RoomDatabase.Callback) LocalMusicDataBase_Impl.getDropCallbacksForItem(this.db).get(i)).onDestructiveMigration(db);
                i++;
            }
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        // Runs only after createAllTables has built a fresh database, so callbacks can seed rows
        // into tables that already exist.
        if (LocalMusicDataBase_Impl.getCreateCallbacks(this.db) != null) {
            int i = 0;
            int l = LocalMusicDataBase_Impl.getCreateCallbacksForCount(this.db).size();
            while (i < l) {
                ((RoomDatabase.Callback) LocalMusicDataBase_Impl.getCreateCallbacksForItem(this.db).get(i)).onCreate(db);
                i++;
            }
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        // The connection is stored first so that the invalidation tracker and the open callbacks
        // below can already use it.
        LocalMusicDataBase_Impl.setOpenedDatabase(this.db, db);
        db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up Room's change tracking on this connection, which observable queries rely on to
        // learn that a table changed.
        this.db.internalInitInvalidationTracker(db);
        // Open callbacks run last, after the connection has been stored and configured.
        if (LocalMusicDataBase_Impl.getOpenCallbacks(this.db) != null) {
            int i = 0;
            int l = LocalMusicDataBase_Impl.getOpenCallbacksForCount(this.db).size();
            while (i < l) {
                ((RoomDatabase.Callback) LocalMusicDataBase_Impl.getOpenCallbacksForItem(this.db).get(i)).onOpen(db);
                i++;
            }
        }
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        // Drops Room's full-text-search sync triggers before migrations change any tables.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase db) {
    }

    // Compares each table's expected schema with the one found in the database.
    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The Column arguments are: name, type affinity, not-null, primary key position (0 means
        // the column is not part of the key, 1 and up give its order in the key), default value,
        // and 1 meaning the column comes from the entity.
        HashMap hashMap = new HashMap(8);
        TableInfo.Column column = new TableInfo.Column("id", "INTEGER", true, 1, (String) null, 1);
        hashMap.put("id", column);
        column = new TableInfo.Column("name", "TEXT", true, 0, (String) null, 1);
        hashMap.put("name", column);
        column = new TableInfo.Column("description", "TEXT", false, 0, (String) null, 1);
        hashMap.put("description", column);
        column = new TableInfo.Column("customCover", "TEXT", false, 0, (String) null, 1);
        hashMap.put("customCover", column);
        column = new TableInfo.Column("firstSongCover", "TEXT", false, 0, (String) null, 1);
        hashMap.put("firstSongCover", column);
        column = new TableInfo.Column("createType", "TEXT", true, 0, (String) null, 1);
        hashMap.put("createType", column);
        column = new TableInfo.Column("createTime", "INTEGER", true, 0, (String) null, 1);
        hashMap.put("createTime", column);
        column = new TableInfo.Column("updateTime", "INTEGER", true, 0, (String) null, 1);
        hashMap.put("updateTime", column);
        // SongList declares no foreign keys and no indices, so both sets stay empty. The real
        // table must have none either for equals to pass.
        HashSet hashSet = new HashSet(0);
        HashSet hashSet2 = new HashSet(0);
        TableInfo tableInfo = new TableInfo("SongList", hashMap, hashSet, hashSet2);
        TableInfo existing = TableInfo.read(db, "SongList");
        if (!tableInfo.equals(existing)) {
            StringBuilder stringBuilder = new StringBuilder();
            // The message names the table and its entity class, then shows the expected and found
            // descriptions. Returning false makes Room reject the database.
            stringBuilder.append("SongList(com.basic.localmusic.bean.SongList).\n Expected:\n");
            stringBuilder.append(tableInfo);
            stringBuilder.append("\n Found:\n");
            stringBuilder.append(existing);
            return new RoomOpenHelper.ValidationResult(false, stringBuilder.toString());
        } else {
            hashMap = new HashMap(3);
            hashMap.put("songListId", new TableInfo.Column("songListId", "INTEGER", true, 1, (String) null, 1));
            // Position 2 matches the column order in PRIMARY KEY(songListId, songId). With the
            // positions swapped, the check would fail even against a table this class created
            // itself.
            hashMap.put("songId", new TableInfo.Column("songId", "INTEGER", true, 2, (String) null, 1));
            hashMap.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, (String) null, 1));
            hashSet = new HashSet(1);
            // The arguments are the referenced table, ON DELETE CASCADE, ON UPDATE NO ACTION, the
            // local columns and the referenced columns. They must match the FOREIGN KEY clause in
            // createAllTables.
            hashSet.add(new TableInfo.ForeignKey("SongList", "CASCADE", "NO ACTION", Arrays.asList(new String[]{"songListId"}), Arrays.asList(new String[]{"id"})));
            hashSet2 = new HashSet(0);
            tableInfo = new TableInfo("SongsInLocalSongList", hashMap, hashSet, hashSet2);
            existing = TableInfo.read(db, "SongsInLocalSongList");
            if (!tableInfo.equals(existing)) {
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append("SongsInLocalSongList(com.basic.localmusic.bean.SongsInLocalSongList).\n Expected:\n");
                stringBuilder2.append(tableInfo);
                stringBuilder2.append("\n Found:\n");
                stringBuilder2.append(existing);
                return new RoomOpenHelper.ValidationResult(false, stringBuilder2.toString());
            } else {
                hashMap = new HashMap(4);
                hashMap.put("listId", new TableInfo.Column("listId", "INTEGER", true, 1, (String) null, 1));
                hashMap.put("customCover", new TableInfo.Column("customCover", "TEXT", true, 0, (String) null, 1));
                // listType is the second key column, after listId, matching PRIMARY KEY(listId,
                // listType).
                hashMap.put("listType", new TableInfo.Column("listType", "TEXT", true, 2, (String) null, 1));
                hashMap.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, (String) null, 1));
                hashSet = new HashSet(0);
                hashSet2 = new HashSet(0);
                tableInfo = new TableInfo("CustomCover", hashMap, hashSet, hashSet2);
                existing = TableInfo.read(db, "CustomCover");
                if (!tableInfo.equals(existing)) {
                    StringBuilder stringBuilder3 = new StringBuilder();
                    stringBuilder3.append("CustomCover(com.basic.localmusic.bean.CustomCover).\n Expected:\n");
                    stringBuilder3.append(tableInfo);
                    stringBuilder3.append("\n Found:\n");
                    stringBuilder3.append(existing);
                    return new RoomOpenHelper.ValidationResult(false, stringBuilder3.toString());
                } else {
                    hashMap = new HashMap(4);
                    hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String) null, 1));
                    hashMap.put("musicType", new TableInfo.Column("musicType", "TEXT", true, 2, (String) null, 1));
                    hashMap.put("playedCount", new TableInfo.Column("playedCount", "INTEGER", true, 0, (String) null, 1));
                    hashMap.put("lastPlayedTime", new TableInfo.Column("lastPlayedTime", "INTEGER", true, 0, (String) null, 1));
                    hashSet = new HashSet(0);
                    hashSet2 = new HashSet(0);
                    tableInfo = new TableInfo("MusicPlayedCount", hashMap, hashSet, hashSet2);
                    existing = TableInfo.read(db, "MusicPlayedCount");
                    if (!tableInfo.equals(existing)) {
                        StringBuilder stringBuilder4 = new StringBuilder();
                        stringBuilder4.append("MusicPlayedCount(com.basic.localmusic.bean.MusicPlayedCount).\n Expected:\n");
                        stringBuilder4.append(tableInfo);
                        stringBuilder4.append("\n Found:\n");
                        stringBuilder4.append(existing);
                        return new RoomOpenHelper.ValidationResult(false, stringBuilder4.toString());
                    } else {
                        hashMap = new HashMap(5);
                        hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String) null, 1));
                        hashMap.put("absolutePath", new TableInfo.Column("absolutePath", "TEXT", true, 0, (String) null, 1));
                        hashMap.put("name", new TableInfo.Column("name", "TEXT", true, 0, (String) null, 1));
                        hashMap.put("customCover", new TableInfo.Column("customCover", "TEXT", false, 0, (String) null, 1));
                        hashMap.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, (String) null, 1));
                        hashSet = new HashSet(0);
                        hashSet2 = new HashSet(1);
                        // Must match the unique index created in createAllTables: same name,
                        // unique, on absolutePath only.
                        hashSet2.add(new TableInfo.Index("index_Folder_absolutePath", true, Arrays.asList(new String[]{"absolutePath"})));
                        tableInfo = new TableInfo("Folder", hashMap, hashSet, hashSet2);
                        existing = TableInfo.read(db, "Folder");
                        if (!tableInfo.equals(existing)) {
                            StringBuilder stringBuilder5 = new StringBuilder();
                            stringBuilder5.append("Folder(com.basic.localmusic.bean.Folder).\n Expected:\n");
                            stringBuilder5.append(tableInfo);
                            stringBuilder5.append("\n Found:\n");
                            stringBuilder5.append(existing);
                            return new RoomOpenHelper.ValidationResult(false, stringBuilder5.toString());
                        }
                        // Reached only after the other five tables have matched, so CustomSort is
                        // the last check.
                        hashMap = new HashMap(4);
                        hashMap.put("musicSourceId", new TableInfo.Column("musicSourceId", "INTEGER", true, 1, (String) null, 1));
                        hashMap.put("musicSourceType", new TableInfo.Column("musicSourceType", "TEXT", true, 2, (String) null, 1));
                        hashMap.put("sort", new TableInfo.Column("sort", "TEXT", false, 0, (String) null, 1));
                        hashMap.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, (String) null, 1));
                        hashSet = new HashSet(0);
                        hashSet2 = new HashSet(0);
                        tableInfo = new TableInfo("CustomSort", hashMap, hashSet, hashSet2);
                        existing = TableInfo.read(db, "CustomSort");
                        // A valid result with a null message comes back only when all six tables
                        // match.
                        if (tableInfo.equals(existing)) {
                            return new RoomOpenHelper.ValidationResult(true, null);
                        }
                        StringBuilder stringBuilder6 = new StringBuilder();
                        stringBuilder6.append("CustomSort(com.basic.localmusic.bean.CustomSort).\n Expected:\n");
                        stringBuilder6.append(tableInfo);
                        stringBuilder6.append("\n Found:\n");
                        stringBuilder6.append(existing);
                        return new RoomOpenHelper.ValidationResult(false, stringBuilder6.toString());
                    }
                }
            }
        }
    }
}
