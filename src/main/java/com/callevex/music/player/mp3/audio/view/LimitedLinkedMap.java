package com.callevex.music.player.mp3.audio.view;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LimitedLinkedMap<K, V> extends LinkedHashMap<K, V> {

  // Evicts the eldest entry once more than four entries are held
  @Override
  public final boolean removeEldestEntry(Map.Entry eldest) {
    return this.size() > 4;
  }

  /**
   * With accessOrder true, the least recently accessed entry is evicted first. With false, the
   * oldest inserted entry is evicted first.
   */
  public LimitedLinkedMap(int initialCapacity, float loadFactor, boolean accessOrder) {
    super(initialCapacity, loadFactor, accessOrder);
  }
}
