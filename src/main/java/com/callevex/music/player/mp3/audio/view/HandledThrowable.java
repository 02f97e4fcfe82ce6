/*
 * Wraps a Throwable with a handled flag stored as a volatile int, 1 for handled and 0 otherwise,
 * so handledUpdater can change it atomically without a lock.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class HandledThrowable {
   /**
    * The updater looks up the field by the name "_handled", so renaming that field makes class
    * initialization fail.
    */
   public static final AtomicIntegerFieldUpdater handledUpdater = AtomicIntegerFieldUpdater.newUpdater(HandledThrowable.class, "_handled");
   public final Throwable cause;
   private volatile int _handled;

   public HandledThrowable(Throwable cause, boolean handled) {
      this.cause = cause;
      this._handled = handled ? 1 : 0;
   }

   @Override
   public final String toString() {
      String simpleName = this.getClass().getSimpleName();
      return simpleName + '[' + this.cause + ']';
   }
}
