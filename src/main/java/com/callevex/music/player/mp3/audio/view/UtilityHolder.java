/*
 * A holder that cannot be created directly; the marker constructor just calls the private one.
 */
package com.callevex.music.player.mp3.audio.view;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UtilityHolder {
   private UtilityHolder() {
   }

   public UtilityHolder(DefaultConstructorMarker marker) {
      this();
   }
}
