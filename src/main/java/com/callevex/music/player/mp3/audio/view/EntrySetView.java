/*
 * Presents the entries of a GroupedMap as a set. Size and membership come from the map's submap
 * entry set, and iteration from an EntryIterator. Removal goes through the map's SizedMultimap so
 * its totalSize stays in step with the removed values. Bulk removal and retention try the base set
 * first and fall back to per-element loops when that throws UnsupportedOperationException.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class EntrySetView extends BaseSet {
    public final GroupedMap map;

    public EntrySetView(final GroupedMap map) {
        this.map = map;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(final Object o) {
        final Collection collection = this.map.submap.entrySet();
        // An entry of an incompatible type, or a null, reports false instead of throwing.
        try {
            return collection.contains(o);
        }
        catch (final ClassCastException | NullPointerException ex) {
            return false;
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new EntryIterator(this.map);
    }

    @Override
    public final boolean remove(final Object o) {
        // Checking membership first means the cast below is reached only for an entry present in
        // the submap.
        if (!this.contains(o)) {
            return false;
        }
        final Map.Entry entry = (Map.Entry)o;
        Objects.requireNonNull(entry);
        final SizedMultimap multimap = this.map.multimap;
        final Object key = entry.getKey();
        final Map backingMap = multimap.backingMap;
        Object removedValue = null;
        try {
            // An incompatible key is treated as absent rather than propagating the exception.
            removedValue = backingMap.remove(key);
        }
        catch (final ClassCastException | NullPointerException ex) {
            // an incompatible key is treated as absent
        }
        final Collection removed = (Collection)removedValue;
        // The removed value collection is cleared and its size subtracted from totalSize; removing
        // a key that held 3 values lowers totalSize by 3.
        if (removed != null) {
            final int size = removed.size();
            removed.clear();
            multimap.totalSize -= size;
        }
        // Returns true even when backingMap held nothing for the key, because contains already
        // confirmed the entry.
        return true;
    }

    @Override
    public final boolean removeAll(final Collection collection) {
        try {
            // Throws NullPointerException for a null collection before delegating.
            collection.getClass();
            return super.removeAll((Collection<Object>)collection);
        }
        catch (final UnsupportedOperationException ex) {
            // Fallback: removes each element one at a time and returns true if any single removal
            // succeeded.
            final Iterator<Object> iterator = collection.iterator();
            boolean b = false;
            while (iterator.hasNext()) {
                b |= this.remove(iterator.next());
            }
            return b;
        }
    }

    @Override
    public final boolean retainAll(final Collection collection) {
        try {
            collection.getClass();
            return super.retainAll(collection);
        }
        catch (final UnsupportedOperationException ex) {
            // fall back to retaining the keys of the matching entries
            final int size = collection.size();
            // Sizes the key set so the expected keys fit under the 0.75 load factor; 12 elements
            // give 12 / 0.75 + 1 = 17, and 2 elements give 3.
            int capacity;
            if (size < 3) {
                // Rejects a negative size before using it.
                ArgumentChecks.checkNonNegative(size, "expectedSize");
                capacity = size + 1;
            }
            else if (size < 1073741824) {
                capacity = (int)(size / 0.75f + 1.0f);
            }
            else {
                // Sizes of 2^30 or more use Integer.MAX_VALUE as the capacity.
                capacity = Integer.MAX_VALUE;
            }
            final HashSet keys = new HashSet<>(capacity);
            for (final Object o : collection) {
                // Only entries present in this set contribute their keys.
                if (this.contains(o) && o instanceof Map.Entry) {
                    keys.add(((Map.Entry)o).getKey());
                }
            }
            // Retaining those keys on the map's key set drops every other key from the map.
            return this.map.keySet().retainAll(keys);
        }
    }

    @Override
    public final int size() {
        return this.map.submap.size();
    }
}
