/*
 * A read-only window onto a parent list. Positions 0 to length-1 map to parent positions offset to
 * offset+length-1, and the window shares the parent's backing array.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.Iterator;
import java.util.ListIterator;

public final class ImmutableSubList extends ImmutableListFactory {
    final transient int offset;
    final transient int length;
    final ImmutableListFactory parent;

    @Override
    public boolean isPartialView() {
        return true;
    }

    public ImmutableSubList(ImmutableListFactory parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public int size() {
        return this.length;
    }

    @Override
    public Iterator iterator() {
        return this.listIterator(0);
    }

    @Override
    public ListIterator listIterator() {
        return this.listIterator(0);
    }

    @Override
    public Object get(int index) {
        // Bounds are checked against the window length, not the parent size. Example: with offset
        // 2, index 1 reads parent element 3, while index length fails even if the parent has more
        // elements.
        Preconditions2.checkElementIndex(index, this.length);
        return this.parent.get(index + this.offset);
    }

    @Override
    public ImmutableListFactory subList(int fromIndex, int toIndex) {
        Preconditions2.checkPositionIndexes(fromIndex, toIndex, this.length);
        // Returns a view taken straight from the parent instead of nesting windows. Example:
        // offset 2 with range 1 to 3 gives parent range 3 to 5.
        return this.parent.subList(fromIndex + this.offset, toIndex + this.offset);
    }

    @Override
    public Object[] internalArray() {
        return parent.internalArray();
    }

    @Override
    public int getEndIndex() {
        // Start and end both add the parent's own start, so they stay absolute positions in the
        // shared array.
        return parent.getStartIndex() + offset + length;
    }

    @Override
    public int getStartIndex() {
        return parent.getStartIndex() + offset;
    }
}
