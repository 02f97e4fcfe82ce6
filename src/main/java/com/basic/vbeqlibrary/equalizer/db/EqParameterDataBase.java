package com.basic.vbeqlibrary.equalizer.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.callevex.music.player.mp3.audio.view.EqParameterDao;

/**
 * The equalizer presets (table EqParameterListPreset), file "EqParameterDataBase". Room's
 * generated class is EqParameterDataBase_Impl. The queries are small and run where the equalizer
 * screen asks for them, so main-thread queries are allowed.
 */
public abstract class EqParameterDataBase extends RoomDatabase {
    private static volatile EqParameterDataBase instance;

    public abstract EqParameterDao eqDao();

    public static EqParameterDataBase getInstance(Context context) {
        EqParameterDataBase db = instance;
        if (db == null) {
            synchronized (EqParameterDataBase.class) {
                db = instance;
                if (db == null) {
                    db = Room.databaseBuilder(context.getApplicationContext(), EqParameterDataBase.class, "EqParameterDataBase")
                            .allowMainThreadQueries()
                            .build();
                    instance = db;
                }
            }
        }
        return db;
    }
}
