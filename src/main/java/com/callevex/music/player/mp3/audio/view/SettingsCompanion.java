/*
 * Companion that returns the shared SettingsHolderSerializer instance; its public constructor only
 * delegates to the private one.
 */
package com.callevex.music.player.mp3.audio.view;

public final class SettingsCompanion {
   private SettingsCompanion() {
   }

   public SettingsCompanion(AbstractTrackBase $constructor_marker) {
      this();
   }

   public final ContentSource serializer() {
      return SettingsHolderSerializer.INSTANCE;
   }
}
