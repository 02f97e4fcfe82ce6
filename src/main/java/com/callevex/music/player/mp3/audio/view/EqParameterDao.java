/*
 * Reads and writes EqParameterListPreset rows: every read builds a RoomSQLiteQuery from one shared
 * SELECT plus a WHERE clause, and query turns the cursor into preset objects, decoding the data
 * column with parseEqParameters. Writes go through the three adapters, which encode bands with
 * encodeEqParameters, so the two codec methods must stay in step.
 */
package com.callevex.music.player.mp3.audio.view;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.basic.vbeqlibrary.equalizer.db.EqParameterDataBase_Impl;
import com.basic.vbeqlibrary.equalizer.parameter.EqParameter;
import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset;

import java.util.ArrayList;
import java.util.List;

/**
 * The DAO of the equalizer presets (what Room generates for the eq library's DAO, by hand). The
 * bands are kept in the data column as "frequency|gain|+" entries joined by "#" ("++" marks a band
 * that is off).
 */
public final class EqParameterDao {
    /**
     * The column aliases match the names query looks up; each finder appends its own WHERE clause
     * to this text.
     */
    private static final String SELECT = "SELECT `EqParameterListPreset`.`id` AS `id`, `EqParameterListPreset`.`name` AS `name`, `EqParameterListPreset`.`presetType` AS `presetType`, `EqParameterListPreset`.`data` AS `data`, `EqParameterListPreset`.`isAndroidP` AS `isAndroidP` FROM EqParameterListPreset";

    public final EqParameterDataBase_Impl database;
    public final EqPresetInsertAdapter insertAdapter;
    public final EqPresetUpdateAdapter updateAdapter;
    /**
     * Same adapter class as updateAdapter, made with delete set, so it runs the DELETE by id.
     */
    public final EqPresetUpdateAdapter deleteAdapter;

    public EqParameterDao(EqParameterDataBase_Impl database) {
        this.database = database;
        this.insertAdapter = new EqPresetInsertAdapter(database);
        this.updateAdapter = new EqPresetUpdateAdapter(database, false);
        this.deleteAdapter = new EqPresetUpdateAdapter(database, true);
    }

    /** The presets made for the given engine, in row order. */
    public ArrayList<EqParameterListPreset> getPresets(boolean isAndroidP) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(SELECT + " Where isAndroidP=?", 1);
        // SQLite has no boolean type, so the engine flag is stored and compared as 1 or 0.
        statement.bindLong(1, isAndroidP ? 1 : 0);
        return query(statement);
    }

    /** The first preset of this name made for the given engine, or null. */
    public EqParameterListPreset findByName(String name, boolean isAndroidP) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(SELECT + " Where name=? AND isAndroidP=?", 2);
        statement.bindString(1, name);
        statement.bindLong(2, isAndroidP ? 1 : 0);
        ArrayList<EqParameterListPreset> result = query(statement);
        return result.isEmpty() ? null : result.get(0);
    }

    /**
     * The preset with this id, or null when no row has it.
     */
    public EqParameterListPreset findById(long id) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(SELECT + " Where id=?", 1);
        statement.bindLong(1, id);
        ArrayList<EqParameterListPreset> result = query(statement);
        return result.isEmpty() ? null : result.get(0);
    }

    /** Inserts the presets in one transaction. */
    public void insertAll(List<EqParameterListPreset> presets) {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls every row
        // back, so either all presets land or none.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(presets);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    private ArrayList<EqParameterListPreset> query(RoomSQLiteQuery statement) {
        database.assertNotSuspendingTransaction();
        // A plain query on the calling thread, without copying the cursor and without a
        // cancellation signal.
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            // A column missing from the result throws here instead of reading the wrong index
            // later.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int presetTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "presetType");
            int dataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "data");
            int isAndroidPIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isAndroidP");
            // Pre-sized to the row count, so the list never grows during the loop.
            ArrayList<EqParameterListPreset> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(new EqParameterListPreset(cursor.getLong(idIndex), cursor.getString(nameIndex),
                        parseEqParameters(cursor.getString(dataIndex)), cursor.getInt(presetTypeIndex),
                        cursor.getInt(isAndroidPIndex) != 0));
            }
            return result;
        } finally {
            // Closing the cursor and releasing the statement back to Room's pool happens even when
            // mapping a row throws.
            cursor.close();
            statement.release();
        }
    }

    /**
     * Writes each band as frequency|gain|flag, with + for enabled and ++ for disabled, and puts #
     * only between bands; an empty list gives "".
     */
    public static String encodeEqParameters(List<EqParameter> list) {
        StringBuilder sb = new StringBuilder();
        for (EqParameter p : list) {
            if (sb.length() > 0) sb.append('#');
            sb.append(p.getFrequency()).append('|').append(p.getGain()).append('|').append(p.isEnabled() ? "+" : "++");
        }
        return sb.toString();
    }

    /** Entries with fewer than three fields, or numbers that do not parse, are skipped. */
    public static ArrayList<EqParameter> parseEqParameters(String str) {
        ArrayList<EqParameter> res = new ArrayList<>();
        // Null or empty data gives an empty band list instead of one failed entry.
        if (str == null || str.isEmpty()) return res;
        for (String item : str.split("#")) {
            // The bar is escaped because split takes a regex and a bare | would split between
            // every character.
            String[] arr = item.split("\\|");
            // Entries with two fields or fewer are skipped, as is the empty entry "a##b" yields;
            // fields after the third are ignored.
            if (arr.length <= 2) continue;
            try {
                // Only an exact "+" means enabled: "60|3|+#230|-2|++" gives 60 at gain 3 on and
                // 230 at gain -2 off.
                res.add(new EqParameter(Float.parseFloat(arr[0]), Float.parseFloat(arr[1]), "+".equals(arr[2])));
            } catch (NumberFormatException ignored) {
            }
        }
        return res;
    }
}
