/*
 * Yields the characters from first to last inclusive, moving by step each call, and returns each
 * one boxed as a Character. A positive step counts upward and any other step counts downward; when
 * the range is empty in that direction, hasNext starts false.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CharRangeIterator implements Iterator, vG {
    public final int finalElement;
    public final int step;
    /**
     * Becomes false once finalElement has been returned, or is false from the start when the range
     * is empty.
     */
    public boolean hasNext;
    public int next;

    public CharRangeIterator(char first, char last, int step) {
        this.step = step;
        this.finalElement = last;
        boolean inRange;
        if (step > 0) {
            inRange = aE.q(first, last) <= 0;
        } else {
            inRange = aE.q(first, last) >= 0;
        }

        this.hasNext = inRange;
        // An empty range parks next at finalElement so that the first call to next() throws
        // NoSuchElementException.
        this.next = !this.hasNext ? this.finalElement : first;
    }

    public boolean hasNext() {
        return this.hasNext;
    }

    public Object next() {
        int value = this.next;
        // For example, with 'a' to 'c' and step 1, the calls return a, b and c, and the next call
        // throws.
        if (value == this.finalElement) {
            if (!this.hasNext) {
                throw new NoSuchElementException();
            }

            this.hasNext = false;
        } else {
            this.next += this.step;
        }

      return (char)value;
    }

    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
