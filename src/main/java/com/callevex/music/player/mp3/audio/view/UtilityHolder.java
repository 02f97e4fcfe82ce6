package com.callevex.music.player.mp3.audio.view;

/**
 * Only built through the marker overload, which ignores its argument.
 */
public final class UtilityHolder {
   private UtilityHolder() {
   }

   public UtilityHolder(ConstructorMarker marker) {
      this();
   }
}
