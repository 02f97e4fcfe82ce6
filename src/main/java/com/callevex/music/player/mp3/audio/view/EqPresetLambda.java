/*
 * Holds two lambdas, switched by kind, over one stored string. Kind 0 runs a Room query for
 * EqParameterListPreset rows whose name equals the string and whose isAndroidP flag matches
 * DeviceInfo.isAndroidP, then emits the first row. Any other kind formats the string with a
 * TextToken through StringUtils2.format.
 */
package com.callevex.music.player.mp3.audio.view;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.basic.vbeqlibrary.equalizer.db.EqParameterDataBase_Impl;
import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset;

import java.util.ArrayList;

public final class EqPresetLambda extends LambdaBase2 implements Function1 {
   public final int kind;
   public final String presetName;

   public EqPresetLambda(String s, int kind) {
      super(1);
      this.kind = kind;
      this.presetName = s;
   }

   @Override
   public final Object invoke(Object obj) {
      switch(kind) {
         case 0: {
            Emitter emitter = (Emitter) obj;
            aE.o(emitter, "emitter");
            CallbackObserver cache = AnalyticsTracker.cache;
            // Without AnalyticsTracker.cache this branch ends in an exception before any query is
            // built.
            if (cache == null) {
               aE.P("eqDao");
               throw null;
            }

            RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `EqParameterListPreset`.`id` AS `id`, `EqParameterListPreset`.`name` AS `name`, `EqParameterListPreset`.`presetType` AS `presetType`, `EqParameterListPreset`.`data` AS `data`, `EqParameterListPreset`.`isAndroidP` AS `isAndroidP` FROM EqParameterListPreset Where name=? AND isAndroidP=?", 2);
            _statement.bindString(1, this.presetName);
            // The flag column stores booleans as 0 or 1, so the current device flag is bound the
            // same way; a preset saved with the other flag value does not match.
            int isAndroidP = DeviceInfo.isAndroidP ? 1 : 0;
            _statement.bindLong(2, (long) isAndroidP);
            EqParameterDataBase_Impl __db = (EqParameterDataBase_Impl) cache.db;
            __db.assertNotSuspendingTransaction();
            Cursor _cursor = DBUtil.query(__db, _statement, false, null);

            ArrayList _result;
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfPresetType = CursorUtil.getColumnIndexOrThrow(_cursor, "presetType");
               int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
               int _cursorIndexOfIsAndroidP = CursorUtil.getColumnIndexOrThrow(_cursor, "isAndroidP");
               // The list is sized to the row count up front. Each row becomes one
               // EqParameterListPreset, with its data column parsed into parameters by
               // AdLabelSource.parseEqParameters.
               _result = new ArrayList(_cursor.getCount());

               while (_cursor.moveToNext()) {
                  long id = _cursor.getLong(_cursorIndexOfId);
                  String name = _cursor.getString(_cursorIndexOfName);
                  int presetType = _cursor.getInt(_cursorIndexOfPresetType);
                  ArrayList parameters = AdLabelSource.parseEqParameters(_cursor.getString(_cursorIndexOfData));
                  boolean androidP = _cursor.getInt(_cursorIndexOfIsAndroidP) != 0;
                  EqParameterListPreset preset = new EqParameterListPreset(id, name, parameters, presetType, androidP);
                  _result.add(preset);
               }
            } finally {
               // Closing the cursor and releasing the statement run even when a column lookup or a
               // parse throws, which returns the pooled query to Room.
               _cursor.close();
               _statement.release();
            }

            // Only the first matching row is used. With no match, a new plain Object is emitted
            // instead, so the emitter always receives a non-null value.
            Object first = (EqParameterListPreset) CollectionUtils.firstOrNull(_result);
            emitter.a(first == null ? new Object() : first);
            return Unit.INSTANCE;
         }
         default: {
            TextToken token = (TextToken) obj;
            aE.o(token, "it");
            return StringUtils2.format(this.presetName, token);
         }
      }
   }
}
