/*
 * Companion that returns the shared ConfigHolderSerializer instance; its public constructor only
 * delegates to the private one.
 */
package com.callevex.music.player.mp3.audio.view;

public final class ConfigCompanion {
  public ConfigCompanion(AbstractTrackBase $constructor_marker) {
    this();
  }

  public final ContentSource serializer() {
    return ConfigHolderSerializer.INSTANCE;
  }

  private ConfigCompanion() {
  }
}
