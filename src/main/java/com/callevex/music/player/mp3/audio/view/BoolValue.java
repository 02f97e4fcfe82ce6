/*
 * Immutable wrapper around one boolean, with a shared FALSE instance and equality by value.
 */
package com.callevex.music.player.mp3.audio.view;

public final class BoolValue {
    public static final BoolValue FALSE = new BoolValue(false);
    public final boolean value;

    public BoolValue(boolean value) {
        this.value = value;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && BoolValue.class == other.getClass()) {
            BoolValue bool = (BoolValue)other;
            return this.value == bool.value;
        } else {
            return false;
        }
    }

    public final int hashCode() {
        // Maps false to 1 and true to 0, so the two values hash differently and equal instances
        // always share a hash.
        return !this.value ? 1 : 0;
    }
}
