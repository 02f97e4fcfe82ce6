/*
 * Backs EqParameterDataBase with one preset table: createOpenHelper builds a RoomOpenHelper
 * delegate that creates, drops, opens and checks that table. The identity hash written at creation
 * is the same one expected on every later open. The invalidation tracker watches the table so
 * observers hear of changes, clearAllTables empties it, and eqDao builds its DAO once, on first
 * use.
 */
package com.basic.vbeqlibrary.equalizer.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.callevex.music.player.mp3.audio.view.EqParameterDao;

import java.util.HashMap;
import java.util.HashSet;

/**
 * What Room's annotation processor generates for EqParameterDataBase (kapt is off in this build),
 * written by hand: schema version 1 with the one table EqParameterListPreset, the invalidation
 * tracker over it and the DAO.
 */
public final class EqParameterDataBase_Impl extends EqParameterDataBase {
    private static final String IDENTITY_HASH = "5d2f0f0d3c1b6a4e9f7d8c2b1a0e4f36";
    private volatile EqParameterDao _eqDao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // Version 1 is the schema version RoomOpenHelper compares with the file's; a different
        // version triggers migration handling.
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `EqParameterListPreset` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `presetType` INTEGER NOT NULL, `data` TEXT NOT NULL, `isAndroidP` INTEGER NOT NULL)");
                // RoomOpenHelper reads the identity hash back from room_master_table, from its
                // single row with id 42, on each open.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                // Drops only the preset table; room_master_table stays.
                db.execSQL("DROP TABLE IF EXISTS `EqParameterListPreset`");
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // Stores the opened database and starts invalidation tracking; without this,
                // changes to EqParameterListPreset would not reach observers.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
                // Removes FTS sync triggers before a migration; the schema creates no FTS table,
                // so there are none to drop.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
            }

            @NonNull
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                // Each expected column gives its name, type, not-null flag, primary key position
                // (1 for id, 0 for the rest) and no default value.
                HashMap<String, TableInfo.Column> columns = new HashMap<>(5);
                columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("presetType", new TableInfo.Column("presetType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("isAndroidP", new TableInfo.Column("isAndroidP", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The two empty sets mean that no foreign keys and no indices are expected.
                TableInfo expected = new TableInfo("EqParameterListPreset", columns, new HashSet<>(0), new HashSet<>(0));
                TableInfo existing = TableInfo.read(db, "EqParameterListPreset");
                // Any difference, such as a missing column or one of another type, fails
                // validation, and RoomOpenHelper reports it with this message listing both forms.
                if (!expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(false, "EqParameterListPreset(com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset).\n Expected:\n" + expected + "\n Found:\n" + existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        // Passing the identity hash twice makes it both the expected and the legacy hash, so only
        // this one value is accepted.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(config, delegate, IDENTITY_HASH, IDENTITY_HASH);
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The empty maps mean no shadow tables and no views.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "EqParameterListPreset");
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `EqParameterListPreset`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // Sits in finally, so the checkpoint runs even if the delete failed; VACUUM waits
            // until no transaction is open.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public EqParameterDao eqDao() {
        if (_eqDao != null) {
            return _eqDao;
        }
        // Synchronized on this with a second check, so concurrent first calls share one DAO.
        synchronized (this) {
            if (_eqDao == null) {
                _eqDao = new EqParameterDao(this);
            }
            return _eqDao;
        }
    }
}
