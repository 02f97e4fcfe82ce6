/*
 * Gives a Map.Entry subclass the usual entry equality, hash code and "key=value" text, all
 * computed only from getKey and getValue, so a subclass supplies just those two accessors and
 * compares equal to any other Map.Entry, of any class, with equal contents.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.Map;

public abstract class AbstractMapEntry implements Map.Entry {
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            if (Preconditions2.equal(getKey(), entry.getKey()) && Preconditions2.equal(getValue(), entry.getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object key = getKey();
        Object value = getValue();
        // XOR of the two hashes, with null counting as 0, so an entry whose key and value hash
        // alike, such as 5=5, hashes to 0.
        return (key == null ? 0 : key.hashCode()) ^ (value != null ? value.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String keyStr = String.valueOf(getKey());
        String valueStr = String.valueOf(getValue());
        // Capacity is key length plus one for "=" plus value length; key "a" and value "bc"
        // reserve 4 characters.
        int totalLength = keyStr.length() + 1;
        int capacity = valueStr.length() + totalLength;
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(keyStr);
        sb.append("=");
        sb.append(valueStr);
        return sb.toString();
    }
}
