/*
 * Immutable list backed by an array plus a length, where only the first length slots count as
 * elements. It reports offset 0 and is never partial, so internalArray and internalLength describe
 * the whole view.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.Objects;

public final class ImmutableArrayList extends ImmutableListFactory {

    public static final ImmutableArrayList EMPTY;
    public final transient Object[] array;
    public final transient int length;

    static {
        // Shared empty list backed by a zero-length array.
        EMPTY = new ImmutableArrayList(new Object[0], 0);
    }

    public ImmutableArrayList(Object[] array, int length) {
        this.array = array;
        this.length = length;
    }

    @Override
    public final int copyInto(int offset, Object[] dest) {
        // Copies length elements into dest starting at offset and returns the next free index. For
        // example, offset 4 with length 3 returns 7.
        System.arraycopy(this.array, 0, dest, offset, this.length);
        return offset + this.length;
    }

    @Override
    public final Object[] internalArray() {
        return this.array;
    }

    @Override
    public final int internalLength() {
        return this.length;
    }

    @Override
    public final int offset() {
        return 0;
    }

    @Override
    public final boolean isPartial() {
        return false;
    }

    @Override
    public final Object get(int index) {
        // The index must lie in [0, length), so slots past length are never read. A null element
        // makes requireNonNull throw.
        Preconditions2.checkElementIndex(index, this.length);
        Object element = this.array[index];
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
