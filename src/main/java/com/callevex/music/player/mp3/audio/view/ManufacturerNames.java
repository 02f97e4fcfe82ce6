/*
 * Constant holder for a manufacturer name; the private constructor leaves the single static
 * instance as the only one.
 */
package com.callevex.music.player.mp3.audio.view;

public final class ManufacturerNames {

  public static final String MANUFACTURER_AMAZON = "Amazon";

  static final ManufacturerNames $$INSTANCE = new ManufacturerNames();

  private ManufacturerNames() {}
}
