/*
 * Reusable lookup key for bitmaps, matched by size and Bitmap.Config. release() returns the key to
 * the KeyPool it was created with, so callers should stop using it after releasing it.
 */
package com.callevex.music.player.mp3.audio.view;

import android.graphics.Bitmap;

public final class BitmapPoolKey implements Poolable {
    public int size;
    public Bitmap.Config config;
    public final KeyPool pool;

    public BitmapPoolKey(KeyPool keyPool) {
        this.pool = keyPool;
    }

    @Override
    public final void release() {
        this.pool.offer(this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BitmapPoolKey)) {
            return false;
        }
        BitmapPoolKey bitmapPoolKey = (BitmapPoolKey) obj;
        return this.size == bitmapPoolKey.size && MainThreadPoster2.bothNullOrEqual(this.config, bitmapPoolKey.config);
    }

    public final int hashCode() {
        // Agrees with equals, and a null config adds 0. Example: size 10 with a null config hashes
        // to 310.
        int i = this.size * 31;
        Bitmap.Config config = this.config;
        return i + (config != null ? config.hashCode() : 0);
    }

    public final String toString() {
        return BitmapSizeStrategy.bitmapString(this.size, this.config);
    }
}
