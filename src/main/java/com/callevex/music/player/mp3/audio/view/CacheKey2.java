/*
 * Cache key made of a string, a byte array and a priority. Equality compares the array's contents,
 * not its identity, and the hash mixes all three parts with the multiplier 1000003.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.Arrays;

public final class CacheKey2 extends CacheKeyBase {

    public final String key;
    public final byte[] data;
    public final Priority priorityT;

    public CacheKey2(String str, byte[] bArr, Priority priority) {
        this.key = str;
        this.data = bArr;
        this.priorityT = priority;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CacheKeyBase) {
            CacheKeyBase other = (CacheKeyBase) obj;
            if (this.key.equals(((CacheKey2) other).key)) {
                // Arrays.equals matches arrays element by element, so two keys holding separate
                // arrays with the same bytes are equal.
                if (Arrays.equals(this.data, other instanceof CacheKey2 ? ((CacheKey2) other).data : ((CacheKey2) other).data) && this.priorityT.equals(((CacheKey2) other).priorityT)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each part is XORed in and then multiplied by 1000003, so two equal keys, byte-equal data
        // included, always get the same hash.
        return ((((this.key.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.data)) * 1000003) ^ this.priorityT.hashCode();
    }
}
