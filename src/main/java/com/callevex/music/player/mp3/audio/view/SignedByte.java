/*
 * Byte wrapper that orders and prints its value as unsigned 0 to 255, while equality and hashing
 * use the raw signed byte.
 */
package com.callevex.music.player.mp3.audio.view;

public final class SignedByte implements Comparable {
    public final byte value;

    public SignedByte(byte b) {
        this.value = b;
    }

    @Override
    public final int compareTo(Object obj) {
        byte other = ((SignedByte) obj).value;
        // Masking with 255 makes -1 compare as 255, above 127.
        return RuntimeChecks.compare(this.value & 255, other & 255);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof SignedByte)) {
            return false;
        }
        byte b = this.value;
        byte valueB = ((SignedByte) other).value;
        return b == valueB;
    }

    @Override
    public final int hashCode() {
        // The hash is the signed value, e.g. -1 for the byte that prints as 255.
        return this.value;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.value & 255);
    }
}
