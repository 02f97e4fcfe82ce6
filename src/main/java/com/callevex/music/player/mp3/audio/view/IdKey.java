/*
 * Wraps a long so it can serve as a value-compared key in hashed collections.
 */
package com.callevex.music.player.mp3.audio.view;

public final class IdKey {
    public final long value;

    public IdKey(long j) {
        this.value = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdKey)) {
            return false;
        }
        IdKey idKey = (IdKey) obj;
        idKey.getClass();
        return this.value == idKey.value;
    }

    @Override
    public final int hashCode() {
        long j = this.value;
        // Folds the high 32 bits into the low ones, then multiplies by 29791 (31 cubed); a value
        // of 5 gives 148955.
        return (((int) (j ^ (j >>> 32))) + (((int) 0) * 31)) * 29791;
    }
}
