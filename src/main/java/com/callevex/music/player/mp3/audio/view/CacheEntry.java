/*
 * Keeps the bookkeeping for one key of a file cache that stores `valueCount` values per key. Each
 * value index i gets a clean file "key.i", a dirty file "key.i.tmp" in the cache directory, and a
 * recorded length. `joinLengths` turns those lengths into one line of text.
 */
package com.callevex.music.player.mp3.audio.view;

import java.io.File;

public final class CacheEntry {
  public boolean readable;

  public DiskCacheEditor currentEditor;

  public final FileCache cache;
  public final String key;

  /** Lengths of this entry's files. */
  public final long[] lengths;

  public final File[] cleanFiles;
  public final File[] dirtyFiles;

  public CacheEntry(FileCache cache, String key) {
    this.cache = cache;
    this.key = key;
    lengths = new long[cache.valueCount];
    cleanFiles = new File[cache.valueCount];
    dirtyFiles = new File[cache.valueCount];

    // Re-use the same builder for each file name.
    StringBuilder fileBuilder = new StringBuilder(key).append('.');
    // `truncateTo` marks the length just after "key.", so each pass resets the builder to it. For
    // example, key "abc" gives "abc.0" and "abc.0.tmp", then goes back to "abc." before index 1.
    int truncateTo = fileBuilder.length();
    for (int i = 0; i < cache.valueCount; i++) {
      fileBuilder.append(i);
      cleanFiles[i] = new File(cache.directory, fileBuilder.toString());
      fileBuilder.append(".tmp");
      dirtyFiles[i] = new File(cache.directory, fileBuilder.toString());
      fileBuilder.setLength(truncateTo);
    }
  }

  /**
   * Puts a space before every length, so {3, 10} gives " 3 10" and an empty array gives "".
   */
  public final String joinLengths() {
    StringBuilder result = new StringBuilder();
    for (long size : lengths) {
      result.append(' ').append(size);
    }
    return result.toString();
  }
}
