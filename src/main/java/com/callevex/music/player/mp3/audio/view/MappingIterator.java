/*
 * Iterates a sequence's source lazily, applying the sequence's transformer to each element as next
 * is called. remove always throws.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.Iterator;

public final class MappingIterator implements Iterator, MutableMap {
    public final Iterator delegate;
    public final TransformingSequence mapper;


    public MappingIterator(TransformingSequence sequence) {
        this.mapper = sequence;
        this.delegate = ((IteratorProvider) sequence.source).iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }
    @Override
    public final Object next() {
        // Each call maps exactly one source element, and no result is cached.
        return ((Function1) this.mapper.transformer).invoke(this.delegate.next());
    }
    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }


}
