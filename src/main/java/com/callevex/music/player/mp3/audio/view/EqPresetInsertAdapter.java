/*
 * Room insertion adapter for equalizer presets: bind writes the id, name, type, encoded bands and
 * engine flag in column order, and the SQL maps an id of 0 to NULL.
 */
package com.callevex.music.player.mp3.audio.view;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset;

/** Inserts an EqParameterListPreset; an id of 0 lets the database choose one. */
public final class EqPresetInsertAdapter extends EntityInsertionAdapter<EqParameterListPreset> {
    public EqPresetInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    protected String createQuery() {
        // nullif turns a bound 0 into NULL so SQLite picks the id; OR ABORT makes a conflicting id
        // fail the statement.
        return "INSERT OR ABORT INTO `EqParameterListPreset` (`id`,`name`,`presetType`,`data`,`isAndroidP`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, EqParameterListPreset preset) {
        statement.bindLong(1, preset.getId());
        statement.bindString(2, preset.getName());
        statement.bindLong(3, preset.getPresetType());
        // Bands are stored as one string in EqParameterDao's encoding, which its parser reads
        // back.
        statement.bindString(4, EqParameterDao.encodeEqParameters(preset.getParameters()));
        statement.bindLong(5, preset.isAndroidP() ? 1 : 0);
    }
}
