/*
 * A serializable map entry whose key and value are fixed at construction.
 */
package com.callevex.music.player.mp3.audio.view;

import java.io.Serializable;

public final class SimpleEntry
        extends AbstractMapEntry
        implements Serializable {
    public final Object key;
    public final Object value;

    public SimpleEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final Object setValue(Object newValue) {
        // The entry is read-only, so any attempt to change its value throws.
        throw new UnsupportedOperationException();
    }

}
