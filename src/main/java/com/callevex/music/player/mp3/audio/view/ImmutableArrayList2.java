/*
 * Fixed-size list view over an interleaved array: element i lives at the offset plus twice i, and
 * the slots in between are skipped.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.Objects;

public final class ImmutableArrayList2 extends ImmutableListFactory {
    public final transient Object[] elements;
    public final transient int offset;
    public final transient int length;

    public ImmutableArrayList2(Object[] objArr, int i, int i2) {
        this.elements = objArr;
        this.offset = i;
        this.length = i2;
    }

    // Reads every second slot of the backing array, starting at the offset.
    @Override // java.util.List
    public final Object get(int i) {
        // The bound is the logical length, not the length of the backing array.
        Preconditions2.checkElementIndex(i, this.length);
        // Example: offset 1 and i 2 give slot 5; a null found there throws instead of being
        // returned.
        Object obj = this.elements[(i * 2) + this.offset];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final boolean isPartial() {
        return true;
    }
}
