/*
 * Adapts an iterator of Map entries into one over their values, passing hasNext and remove
 * straight through.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.Iterator;
import java.util.Map;

public final class ValueIterator implements Iterator {
    public final Iterator iterator;

    public ValueIterator(Iterator it) {
        if (it != null) {
            this.iterator = it;
        } else {
            // A null iterator is rejected at once with a NullPointerException.
            throw null;
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        return ((Map.Entry) this.iterator.next()).getValue();
    }

    @Override // java.util.Iterator
    public final void remove() {
        // Removing through this value view removes the whole entry from the underlying iterator's
        // source.
        this.iterator.remove();
    }
}
