/*
 * Holds one process-wide ImageLoader, built lazily from the application context with
 * double-checked locking, plus a static counter that never drops below zero.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;

public abstract class SharedLoader {
   public static int count = 0;
   public static volatile ImageLoader instance;
   public static volatile MultiModeCallback callback;

   public static void decrementCount() {
      if (count > 0) {
         --count;
      }
   }

   public static ImageLoader getInstance(Context context) {
      // Using the application context keeps the shared loader from holding on to an Activity.
      Context appContext = context.getApplicationContext();
      ImageLoader inst = instance;
      if (inst == null) {
         synchronized(ImageLoader.class) {
            inst = instance;
            if (inst == null) {
               inst = new ImageLoader(new TypedDelegate(appContext, 8), 0);
               instance = inst;
            }
         }
      }

      return inst;
   }
}
