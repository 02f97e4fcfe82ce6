/*
 * An option with a name, a value and a KeyDigestUpdater. Identity rests on the key alone, so two
 * options with the same key but different values or updaters are equal and hash alike.
 */
package com.callevex.music.player.mp3.audio.view;

import android.text.TextUtils;

public final class Option {
    public static final ObjectPool DEFAULT_UPDATER = new ObjectPool(9);
    public final KeyDigestUpdater updater;
    public volatile byte[] keyBytes;
    public final String key;
    public final Object value;

    public Option(String key, Object value, KeyDigestUpdater updater) {
        // Null and empty keys are rejected.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = value;
        this.updater = updater;
    }

    // Creates an option that uses the default key updater.
    public static Option of(Object value, String key) {
        // The argument order is value first, then key, which is the reverse of the constructor.
        return new Option(key, value, DEFAULT_UPDATER);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option other = (Option) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{key='" + key + '\'' + '}';
    }
}
