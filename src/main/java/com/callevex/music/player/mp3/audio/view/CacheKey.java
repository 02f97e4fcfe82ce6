/*
 * Immutable key that pairs a window index with a flag, and is compared and hashed on both fields
 * so it can serve as a map key.
 */
package com.callevex.music.player.mp3.audio.view;

public final class CacheKey {
    public final boolean mediaItemBatchAvailable;
    public final int windowIndex;

    public CacheKey(int windowIndex, boolean mediaItemBatchAvailable) {
        this.windowIndex = windowIndex;
        this.mediaItemBatchAvailable = mediaItemBatchAvailable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class check means only CacheKey instances can compare equal.
        if (obj == null || CacheKey.class != obj.getClass()) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) obj;
        return this.windowIndex == cacheKey.windowIndex && this.mediaItemBatchAvailable == cacheKey.mediaItemBatchAvailable;
    }

    @Override
    public final int hashCode() {
        // Example: index 2 with the flag true hashes to 2*31+1 = 63, and the same index with false
        // hashes to 62.
        return (this.windowIndex * 31) + (this.mediaItemBatchAvailable ? 1 : 0);
    }
}
