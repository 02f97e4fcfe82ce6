/*
 * ArrayList that clears its owner's cache field before each mutating call it overrides, so
 * anything the owner derives from the list must be rebuilt.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.ArrayList;
import java.util.Collection;

public final class InvalidatingList extends ArrayList {
    public final ListOwner owner;

    /**
     * The capacity only sizes the initial storage; the list starts empty.
     */
    public InvalidatingList(ListOwner owner, int capacity) {
        super(capacity);
        this.owner = owner;
    }

    /**
     * Runs before the mutation, so the cache is cleared even when the change then throws or alters
     * nothing, as with removing an absent object.
     */
    public final void invalidate() {
        this.owner.cache = null;
    }

    @Override
    public final boolean add(Object obj) {
        invalidate();
        return super.add(obj);
    }

    @Override
    public final boolean addAll(Collection collection) {
        invalidate();
        return super.addAll(collection);
    }

    @Override
    public final void clear() {
        invalidate();
        super.clear();
    }

    @Override
    public final Object remove(int index) {
        invalidate();
        return super.remove(index);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        invalidate();
        return super.removeAll(collection);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        invalidate();
        super.removeRange(fromIndex, toIndex);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        invalidate();
        return super.retainAll(collection);
    }

    @Override
    public final Object set(int index, Object obj) {
        invalidate();
        return super.set(index, obj);
    }

    @Override
    public final void add(int index, Object obj) {
        invalidate();
        super.add(index, obj);
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        invalidate();
        return super.addAll(index, collection);
    }

    @Override
    public final boolean remove(Object obj) {
        invalidate();
        return super.remove(obj);
    }
}
