/*
 * Keeps an in-memory set of hidden folder paths loaded from the "BasicSp" preferences under the
 * key "SP_KEY_HIDE_FOLDER_PATH_LIST". loadState starts as Unit.INSTANCE and is set to null after
 * the first load, so it acts as the not-yet-loaded flag. Later calls return the cached set without
 * reading preferences again.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

public abstract class HiddenFolderStore {
   public static long lastChecked = -2L;
   public static final Object lazyHidden;
   public static long cachedTime;
   public static final Object lazySettings;
   public static final Object lazyPreferences;
   public static Unit loadState;
   public static LinkedHashSet hiddenFolderPaths;

   // The stored paths are read from preferences on the first call only.
   public static LinkedHashSet getHiddenFolderPaths(Context context) {
      if (loadState != null) {
         // The lock is the single object produced by lazyPreferences, so every loader synchronizes
         // on the same instance.
         synchronized(((Lazy)lazyPreferences).getValue()) {
            // A fresh set replaces the field. If nothing is stored, the set stays empty rather
            // than null.
            hiddenFolderPaths = new LinkedHashSet();
            Set<String> storedPaths = SpStore.getPreferences(context, "BasicSp").getStringSet("SP_KEY_HIDE_FOLDER_PATH_LIST", null);
            if (storedPaths != null) {
               hiddenFolderPaths.addAll((Collection)storedPaths);
            }
            // Clearing loadState here, after the set is filled, is what stops later calls from
            // reloading.
            loadState = null;
         }
      }
      return hiddenFolderPaths;
   }

   static {
      // PUBLICATION mode lets concurrent first accesses each run the initializer, but all callers
      // then see one published value.
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
      lazyHidden = LazyKt.lazy(mode, () -> new Object());
      cachedTime = -2L;
      lazySettings = LazyKt.lazy(mode, () -> new Object());
      lazyPreferences = LazyKt.lazy(mode, () -> new Object());
      loadState = Unit.INSTANCE;
      hiddenFolderPaths = new LinkedHashSet();
   }
}
