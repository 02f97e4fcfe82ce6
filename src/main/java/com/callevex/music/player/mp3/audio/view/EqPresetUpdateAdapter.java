/*
 * Room adapter on EqParameterListPreset keyed by id, where the delete flag, fixed at construction,
 * picks both the SQL and the bind layout: deletion binds only the id, while update rewrites every
 * column.
 */
package com.callevex.music.player.mp3.audio.view;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset;

/** Updates (or, made with delete, deletes) EqParameterListPreset rows by id. */
public final class EqPresetUpdateAdapter extends EntityDeletionOrUpdateAdapter<EqParameterListPreset> {
    public final boolean delete;

    public EqPresetUpdateAdapter(RoomDatabase database, boolean delete) {
        super(database);
        this.delete = delete;
    }

    @Override
    protected String createQuery() {
        if (delete) {
            return "DELETE FROM `EqParameterListPreset` WHERE `id` = ?";
        }
        return "UPDATE OR ABORT `EqParameterListPreset` SET `id` = ?,`name` = ?,`presetType` = ?,`data` = ?,`isAndroidP` = ? WHERE `id` = ?";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, EqParameterListPreset preset) {
        if (delete) {
            // DELETE has a single placeholder, so only the id is bound.
            statement.bindLong(1, preset.getId());
            return;
        }
        statement.bindLong(1, preset.getId());
        statement.bindString(2, preset.getName());
        statement.bindLong(3, preset.getPresetType());
        statement.bindString(4, EqParameterDao.encodeEqParameters(preset.getParameters()));
        statement.bindLong(5, preset.isAndroidP() ? 1 : 0);
        // The id goes into both SET and WHERE, so an update never changes a preset's id: preset 7
        // runs SET id 7 WHERE id 7.
        statement.bindLong(6, preset.getId());
    }
}
