/*
 * Value pair of an EntryKey and a boolean, with equality and hashing over both fields.
 */
package com.callevex.music.player.mp3.audio.view;

public final class KeyFlagPair {
    public final EntryKey key;
    public final boolean flag;

    public KeyFlagPair(EntryKey key, boolean flag) {
        this.key = key;
        this.flag = flag;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof KeyFlagPair) {
            KeyFlagPair that = (KeyFlagPair) other;
            return that.key.equals(key) && that.flag == flag;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the key's hash with Boolean's hash (1231 for true, 1237 for false) using the
        // multiplier 1000003.
        return (key.hashCode() ^ 1000003) * 1000003 ^ Boolean.valueOf(flag).hashCode();
    }
}
