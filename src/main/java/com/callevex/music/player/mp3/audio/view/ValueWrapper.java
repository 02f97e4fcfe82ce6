/*
 * Wraps one StubLoader reference and bases equality and hashing on it alone: two wrappers are
 * equal when Equality.areEqual accepts their sources, and the hash is the source's hash, or 0 when
 * it is null.
 */
package com.callevex.music.player.mp3.audio.view;

public final class ValueWrapper implements Cloneable {
    public StubLoader source;

    @Override
    public final ValueWrapper clone() {
        try {
            return (ValueWrapper) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    public final boolean isSameAs(Object obj) {
        if (obj instanceof ValueWrapper) {
            ValueWrapper valueWrapper = (ValueWrapper) obj;
            return Equality.areEqual(source, valueWrapper.source);
        }
        return false;
    }

    public final int computeHash() {
        if (source != null) {
            return source.hashCode();
        }
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ValueWrapper) && isSameAs(obj);
    }

    @Override
    public final int hashCode() {
        return computeHash();
    }
}
