/*
 * Lazy sequence over either a LazyViewFactory or another IteratorProvider, paired with a
 * transformer function. The constructor used fixes kind. iterator() then returns a
 * GeneratorIterator for kind 0 and a TransformingIterator otherwise, each given this object as its
 * state.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.Iterator;

public final class TransformingIterable implements IteratorProvider {
    public final int kind;
    public final Object source;
    public final LambdaBase transformer;

    public TransformingIterable(LazyViewFactory lazyViewFactory, Function1 function1) {
        this.kind = 0;
        this.source = lazyViewFactory;
        // The Function1 must also be a LambdaBase, or this cast throws ClassCastException; the
        // same holds in the other constructor.
        this.transformer = (LambdaBase) function1;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new GeneratorIterator(this);
            default:
                return new TransformingIterator(this);
        }
    }

    public TransformingIterable(IteratorProvider iteratorProvider, Function1 function1) {
        this.kind = 1;
        this.source = iteratorProvider;
        this.transformer = (LambdaBase) function1;
    }
}
