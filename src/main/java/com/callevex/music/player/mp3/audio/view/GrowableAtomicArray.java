/*
 * Array of references that grows on write. Reads past the end return null, and a put past the end
 * copies the contents into a larger AtomicReferenceArray, then publishes it through the volatile
 * field.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GrowableAtomicArray {
    private volatile AtomicReferenceArray array;

    public GrowableAtomicArray(int i) {
        this.array = new AtomicReferenceArray(i);
    }

    public final int length() {
        return this.array.length();
    }

    public final Object valueAt(int i) {
        // Reads the field once, so the length check and the get use the same array.
        AtomicReferenceArray atomicReferenceArray = this.array;
        if (i < atomicReferenceArray.length()) {
            return atomicReferenceArray.get(i);
        }
        return null;
    }

    public final void put(int i, ArrayEntry value) {
        AtomicReferenceArray atomicReferenceArray = this.array;
        int length = atomicReferenceArray.length();
        if (i < length) {
            atomicReferenceArray.set(i, value);
            return;
        }
        // grow to at least twice the current length
        int i2 = i + 1;
        // The new length is the larger of index + 1 and twice the old length; from length 4,
        // putting at index 5 gives 8, and index 10 gives 11.
        int i3 = length * 2;
        AtomicReferenceArray atomicReferenceArray2 = new AtomicReferenceArray(i2 < i3 ? i3 : i2);
        for (int i4 = 0; i4 < length; i4++) {
            atomicReferenceArray2.set(i4, atomicReferenceArray.get(i4));
        }
        atomicReferenceArray2.set(i, value);
        // Assigned only after copying, so a reader sees either the old array or the filled new
        // one.
        this.array = atomicReferenceArray2;
    }

}
