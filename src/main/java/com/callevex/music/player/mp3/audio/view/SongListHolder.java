/*
 * Pairs two untyped lists that start empty at construction; the fields are final, so the lists can
 * change only in content.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.ArrayList;

public final class SongListHolder {

  public final ArrayList items;
  public final ArrayList entries;

  public SongListHolder() {
    this.items = new ArrayList();
    this.entries = new ArrayList();
  }
}
