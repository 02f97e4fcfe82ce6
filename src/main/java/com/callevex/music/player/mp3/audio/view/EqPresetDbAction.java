/*
 * Runs one write on a single equalizer preset row as a one-argument Kotlin lambda: kind 0 deletes,
 * 1 inserts and any other value updates. invoke takes an Emitter, fetches the DAO from
 * Utils2.cache, runs the write inside a Room transaction on the DAO's database and hands the
 * result to emitter.onSuccess. A delete that removes the active preset also reloads all presets
 * from the DAO and applies them through EqPresetManager, so that shared state is refreshed before
 * the emitter is told.
 */
package com.callevex.music.player.mp3.audio.view;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.basic.vbeqlibrary.equalizer.db.EqParameterDataBase_Impl;
import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EqPresetDbAction extends Lambda implements Function1 {
    public EqPresetDbAction(EqParameterListPreset preset, int op) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes exactly one argument.
        super(1);
        kind = op;
        this.preset = preset;
    }

    @Override public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        boolean affected = false;
        EqParameterListPreset preset = this.preset;

        switch (kind) {
            case 0: {
                // delete the preset; re-apply presets if the active one was removed
                Emitter emitter = (Emitter) arg;
                // A null emitter fails here, before the DAO is read or any row is written.
                Intrinsics.checkNotNullParameter(emitter, "emitter");
                EqParameterDao eqDao = Utils2.cache;
                // The DAO must already be set in Utils2.cache; otherwise the Kotlin helper throws
                // an uninitialized-property exception naming eqDao, and the throw after it is
                // never reached.
                if (eqDao == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("eqDao");
                    throw null;
                }
                EqParameterListPreset[] presets = {preset};
                RoomDatabase database = (EqParameterDataBase_Impl) eqDao.database;
                // Room rejects this blocking transaction if it is started inside a suspending one;
                // the finally block ends the transaction even when the adapter throws, and without
                // setTransactionSuccessful Room rolls it back.
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                int deletedRows;
                try {
                    deletedRows = ((EntityDeletionOrUpdateAdapter) eqDao.deleteAdapter).handleMultiple(presets);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // handleMultiple returns the number of deleted rows: 1 means the preset existed,
                // while 0 means nothing matched, so the emitter gets false.
                if (deletedRows > 0) {
                    affected = true;
                }
                if (affected) {
                    // Compared with equals against the manager's active preset; the reload reads
                    // from the DAO after the delete has committed, so the removed preset is no
                    // longer among those applied.
                    if (preset.equals(EqPresetManager.activePreset)) {
                        EqParameterDao currentDao = Utils2.cache;
                        if (currentDao == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("eqDao");
                            throw null;
                        }
                        EqPresetManager.applyPresets(Preconditions2.loadPresets(currentDao));
                    }
                }
                // Delete reports a Boolean, insert a Long row id and update an Integer row count,
                // so subscribers must expect a different result type for each kind.
                emitter.onSuccess(affected);
                return unit;
            }

            case 1: {
                Emitter emitter = (Emitter) arg;
                Intrinsics.checkNotNullParameter(emitter, "emitter");
                EqParameterDao eqDao = Utils2.cache;
                if (eqDao == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("eqDao");
                    throw null;
                }
                RoomDatabase database = (EqParameterDataBase_Impl) eqDao.database;
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                long insertedId;
                try {
                    insertedId = ((EqPresetInsertAdapter) eqDao.insertAdapter).insertAndReturnId(preset);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                emitter.onSuccess(insertedId);
                return unit;
            }

            default: {
                Emitter emitter = (Emitter) arg;
                Intrinsics.checkNotNullParameter(emitter, "emitter");
                EqParameterDao eqDao = Utils2.cache;
                if (eqDao == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("eqDao");
                    throw null;
                }
                EqParameterListPreset[] presets = {preset};
                RoomDatabase database = (EqParameterDataBase_Impl) eqDao.database;
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                int updatedRows;
                try {
                    updatedRows = ((EqPresetUpdateAdapter) eqDao.updateAdapter).handleMultiple(presets);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                emitter.onSuccess(updatedRows);
                return unit;
            }
        }
    }

    /**
     * Selects the write: 0 delete, 1 insert, anything else update.
     */
    public final int kind;
    public final EqParameterListPreset preset;
}
