/*
 * Read-only Collection view over a byte array. Every mutating method throws
 * UnsupportedOperationException, while lookups, size, hashing and iteration work on the stored
 * bytes. Membership tests accept only SignedByte objects and compare their value field with the
 * array in a linear scan.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class UByteArrayCollection implements Collection, ReadOnlyMarker {
    /**
     * Stored without copying, so later writes to the caller's array show through this collection.
     */
    public final byte[] storage;

    public UByteArrayCollection(byte[] storage) {
        this.storage = storage;
    }

    @Override
    public boolean add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean contains(Object obj) {
        // Arguments that are not SignedByte, including null, return false instead of throwing.
        if (!(obj instanceof SignedByte)) {
            return false;
        }
        byte value = ((SignedByte) obj).value;
        int i = 0;
        int length = storage.length;
        while (true) {
            if (i >= length) {
                // -1 marks not found, so the result is true only when a match stopped the scan.
                // For example, storage {1, 5} with value 5 stops at i = 1 and returns true.
                i = -1;
                break;
            }
            if (value == storage[i]) {
                break;
            }
            i++;
        }
        return i >= 0;
    }

    @Override
    public boolean containsAll(Collection elements) {
        // An empty argument returns true. Otherwise every element must be a SignedByte found in
        // storage, and one failure returns false at once.
        if (!elements.isEmpty()) {
            for (Object element : elements) {
                if (!(element instanceof SignedByte)) {
                    return false;
                }
                byte value = ((SignedByte) element).value;
                int i = 0;
                int length = storage.length;
                while (true) {
                    if (i >= length) {
                        i = -1;
                        break;
                    }
                    if (value == storage[i]) {
                        break;
                    }
                    i++;
                }
                // Each element may scan the whole array, so the worst case costs the element count
                // times the storage length.
                if (i < 0) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override // java.util.Collection
    public boolean equals(Object obj) {
        // Equal only to another UByteArrayCollection whose storage RuntimeHelpers.areEqual
        // accepts; other collection types are never equal.
        return (obj instanceof UByteArrayCollection)
                && RuntimeHelpers.areEqual(this.storage, ((UByteArrayCollection) obj).storage);
    }

    @Override // java.util.Collection
    public int hashCode() {
        // Hash depends on the array contents, so equal byte sequences hash the same.
        return Arrays.hashCode(this.storage);
    }

    @Override
    public boolean isEmpty() {
        return this.storage.length == 0;
    }

    @Override
    public Iterator iterator() {
        return new IndexedArrayIterator(this.storage, 3);
    }

    @Override
    public boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public int size() {
        // The size is the array length, so a zero-length array gives an empty collection.
        return this.storage.length;
    }

    @Override // java.util.Collection
    public Object[] toArray() {
        return RuntimeHelpers.toArray(this);
    }

    @Override
    public String toString() {
        return "UByteArray(storage=" + Arrays.toString(this.storage) + ")";
    }

    @Override // java.util.Collection
    public Object[] toArray(Object[] array) {
        return RuntimeHelpers.toArray(this, array);
    }
}
