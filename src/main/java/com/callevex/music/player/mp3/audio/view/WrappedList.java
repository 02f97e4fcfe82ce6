/*
 * List view over the values stored under one key of a multimap. It keeps the multimap's totalSize
 * in step with each change and keeps the key registered in the backing map only while its
 * collection is non-empty. Sublists hold the root wrapper as ancestor and route refresh,
 * registration and removal through it. Before using the delegate, methods refresh it, directly or
 * through size(). A refresh may adopt a newer collection for the key, or throw
 * ConcurrentModificationException for a sublist whose root collection was replaced.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class WrappedList extends AbstractCollection implements List {
    /**
     * Root wrapper for a sublist, null for a top-level list. subList always passes the root, never
     * an intermediate sublist, so chains are one level deep.
     */
    public final WrappedList ancestor;
    /**
     * The root's delegate as captured at creation; refreshDelegate compares against it to spot a
     * replaced root collection.
     */
    public final Collection ancestorDelegate;
    /**
     * The constructor sets this and owner to the same multimap, so methods using either one update
     * a single shared totalSize.
     */
    public final SizedMultimap backingMap;
    /**
     * Not final because a root may swap in the collection it finds in the map for its key.
     */
    public Collection delegate;
    public final Object key;
    public final SizedMultimap owner;

    public WrappedList(SizedMultimap sizedMultimap, Object obj, List list, WrappedList wrappedList) {
        this.owner = sizedMultimap;
        this.backingMap = sizedMultimap;
        this.key = obj;
        this.delegate = list;
        this.ancestor = wrappedList;
        this.ancestorDelegate = wrappedList == null ? null : wrappedList.delegate;
    }

    // Registers the delegate under the key once it is no longer empty; sublists defer to their root.
    public final void putDelegateIntoMap() {
        WrappedList wrappedList = this.ancestor;
        if (wrappedList != null) {
            wrappedList.putDelegateIntoMap();
        } else {
            // Only the root's collection is stored; a sublist's delegate is a view into it.
            this.backingMap.backingMap.put(this.key, this.delegate);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean add(Object obj) {
        refreshDelegate();
        // Checked before adding, because going from 0 to 1 element is what registers the key in
        // the map.
        boolean isEmpty = this.delegate.isEmpty();
        boolean add = this.delegate.add(obj);
        if (add) {
            // totalSize moves only when the delegate reports that it changed.
            this.backingMap.totalSize++;
            if (isEmpty) {
                putDelegateIntoMap();
            }
        }
        return add;
    }

    @Override // java.util.Collection, java.util.List
    public final boolean addAll(Collection collection) {
        boolean addAll;
        if (collection.isEmpty()) {
            return false;
        }
        int size = size();
        addAll = this.delegate.addAll(collection);
        if (addAll) {
            // The change is measured rather than assumed: with 2 elements growing to 5, totalSize
            // rises by 3.
            int size2 = this.delegate.size() - size;
            SizedMultimap sizedMultimap = this.backingMap;
            sizedMultimap.totalSize += size2;
            // A list that was empty before the call registers its key, as add does.
            if (size == 0) {
                putDelegateIntoMap();
            }
        }
        return addAll;
    }

    // Picks up a collection stored in the map while this one was empty, and detects changes below a sublist.
    public final void refreshDelegate() {
        WrappedList wrappedList = this.ancestor;
        if (wrappedList != null) {
            wrappedList.refreshDelegate();
            // A sublist is invalid once its root's delegate differs from the one it was cut from.
            if (wrappedList.delegate != this.ancestorDelegate) {
                throw new ConcurrentModificationException();
            }
            return;
        }
        // An empty root may be stale: its key was dropped from the map when it emptied, and
        // another wrapper may since have stored a fresh collection there, which this one adopts.
        if (this.delegate.isEmpty()) {
            Collection collection = (Collection) this.backingMap.backingMap.get(this.key);
            if (collection != null) {
                this.delegate = collection;
            }
        }
    }

    public final void removeDelegateIfEmpty() {
        WrappedList wrappedList = this.ancestor;
        if (wrappedList != null) {
            wrappedList.removeDelegateIfEmpty();
        } else if (this.delegate.isEmpty()) {
            this.backingMap.backingMap.remove(this.key);
        }
    }

    @Override // java.util.Collection, java.util.List
    public final void clear() {
        int size = size();
        // With nothing to clear, both the map and totalSize stay untouched.
        if (size == 0) {
            return;
        }
        this.delegate.clear();
        SizedMultimap sizedMultimap = this.backingMap;
        sizedMultimap.totalSize -= size;
        removeDelegateIfEmpty();
    }

    @Override // java.util.Collection, java.util.List
    public final boolean contains(Object obj) {
        refreshDelegate();
        return this.delegate.contains(obj);
    }

    @Override // java.util.Collection, java.util.List
    public final boolean containsAll(Collection collection) {
        refreshDelegate();
        return this.delegate.containsAll(collection);
    }

    @Override // java.util.Collection, java.util.List
    public final boolean equals(Object obj) {
        // Identity is answered before refreshing, so comparing a list to itself never triggers the
        // sublist check.
        if (obj == this) {
            return true;
        }
        refreshDelegate();
        return this.delegate.equals(obj);
    }

    @Override // java.util.List
    public final Object get(int i) {
        refreshDelegate();
        return ((List) this.delegate).get(i);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final int hashCode() {
        refreshDelegate();
        return this.delegate.hashCode();
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        refreshDelegate();
        return ((List) this.delegate).indexOf(obj);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List, java.lang.Iterable
    public final Iterator iterator() {
        refreshDelegate();
        return new WrappedIterator(this);
    }

    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        refreshDelegate();
        return ((List) this.delegate).lastIndexOf(obj);
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        refreshDelegate();
        return new WrappedListIterator(this);
    }

    @Override // java.util.Collection, java.util.List
    public final boolean remove(Object obj) {
        refreshDelegate();
        boolean remove = this.delegate.remove(obj);
        if (remove) {
            SizedMultimap sizedMultimap = this.backingMap;
            sizedMultimap.totalSize--;
            removeDelegateIfEmpty();
        }
        return remove;
    }

    @Override // java.util.Collection, java.util.List
    public final boolean removeAll(Collection collection) {
        boolean removeAll;
        if (collection.isEmpty()) {
            return false;
        }
        int size = size();
        removeAll = this.delegate.removeAll(collection);
        if (removeAll) {
            // size2 is zero or negative here: 5 elements shrinking to 3 subtracts 2 from
            // totalSize.
            int size2 = this.delegate.size() - size;
            SizedMultimap sizedMultimap = this.backingMap;
            sizedMultimap.totalSize += size2;
            removeDelegateIfEmpty();
        }
        return removeAll;
    }

    @Override // java.util.Collection, java.util.List
    public final boolean retainAll(Collection collection) {
        boolean retainAll;
        // Forces a NullPointerException for a null argument before anything is changed.
        collection.getClass();
        int size = size();
        retainAll = this.delegate.retainAll(collection);
        if (retainAll) {
            int size2 = this.delegate.size() - size;
            SizedMultimap sizedMultimap = this.backingMap;
            sizedMultimap.totalSize += size2;
            removeDelegateIfEmpty();
        }
        return retainAll;
    }

    @Override // java.util.List
    public final Object set(int i, Object obj) {
        refreshDelegate();
        // Replacing an element keeps the count, so neither totalSize nor the map changes.
        return ((List) this.delegate).set(i, obj);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final int size() {
        refreshDelegate();
        return this.delegate.size();
    }

    @Override // java.util.List
    public final List subList(int i, int i2) {
        refreshDelegate();
        List list = ((List) this.delegate).subList(i, i2);
        WrappedList wrappedList = this.ancestor;
        if (wrappedList == null) {
            wrappedList = this;
        }
        SizedMultimap sizedMultimap = this.owner;
        sizedMultimap.getClass();
        // The wrapper keeps the delegate's RandomAccess marker, so random-access checks by callers
        // still hold.
        boolean z = list instanceof RandomAccess;
        Object key = this.key;
        return z ? new RandomAccessWrappedList(sizedMultimap, key, list, wrappedList) : new WrappedList(sizedMultimap, key, list, wrappedList);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final String toString() {
        refreshDelegate();
        return this.delegate.toString();
    }

    @Override // java.util.List
    public final ListIterator listIterator(int i) {
        refreshDelegate();
        return new WrappedListIterator(this, i);
    }

    @Override // java.util.List
    public final Object remove(int i) {
        refreshDelegate();
        // Removing by index either removes one element or throws, so totalSize is decremented
        // without checking a result.
        Object removed = ((List) this.delegate).remove(i);
        SizedMultimap sizedMultimap = this.owner;
        sizedMultimap.totalSize--;
        removeDelegateIfEmpty();
        return removed;
    }

    @Override // java.util.List
    public final void add(int i, Object obj) {
        refreshDelegate();
        // Same 0-to-1 registration as add, but the positional add returns nothing, so the count
        // rises unless the call throws.
        boolean isEmpty = this.delegate.isEmpty();
        ((List) this.delegate).add(i, obj);
        this.owner.totalSize++;
        if (isEmpty) {
            putDelegateIntoMap();
        }
    }

    @Override // java.util.List
    public final boolean addAll(int i, Collection collection) {
        boolean addAll;
        if (collection.isEmpty()) {
            return false;
        }
        int size = size();
        addAll = ((List) this.delegate).addAll(i, collection);
        if (addAll) {
            int size2 = this.delegate.size() - size;
            SizedMultimap sizedMultimap = this.owner;
            sizedMultimap.totalSize += size2;
            if (size == 0) {
                putDelegateIntoMap();
            }
        }
        return addAll;
    }
}
