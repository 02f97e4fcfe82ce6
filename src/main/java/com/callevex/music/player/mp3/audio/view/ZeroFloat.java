/*
 * Has no fields, so equals holds for any two ZeroFloat instances, and hashCode is always 16337.
 */
package com.callevex.music.player.mp3.audio.view;

public final class ZeroFloat {

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return this == obj || (obj != null && ZeroFloat.class == obj.getClass() && Float.compare(0.0f, 0.0f) == 0);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Float.floatToIntBits(0.0f) + 16337;
    }
}
