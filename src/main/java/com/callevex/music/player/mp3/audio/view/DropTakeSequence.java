/*
 * Lazy view over an IteratorProvider that skips (mode 0) or keeps (mode 1) a prefix of count
 * elements. drop and take merge further slicing into a single view over the original source rather
 * than nesting views. They wrap this only when adding the counts overflows int.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.Iterator;

// Mode 0 skips the first count elements, mode 1 keeps only the first count elements
public final class DropTakeSequence implements IteratorProvider, SliceableSequence {
    public final int mode;
    public final IteratorProvider source;
    public final int count;

    public DropTakeSequence(IteratorProvider iteratorProvider, int count, int mode) {
        this.mode = mode;
        // Both modes store the same fields and reject a negative count.
        switch (mode) {
            case 0:
                this.source = iteratorProvider;
                this.count = count;
                if (count < 0) {
                    StringBuilder sb = new StringBuilder("count must be non-negative, but was ");
                    sb.append(count);
                    sb.append(".");
                    throw new IllegalArgumentException(sb.toString().toString());
                } else {
                    return;
                }
            default:
                this.source = iteratorProvider;
                this.count = count;
                if (count < 0) {
                    StringBuilder sb = new StringBuilder("count must be non-negative, but was ");
                    sb.append(count);
                    sb.append(".");
                    throw new IllegalArgumentException(sb.toString().toString());
                } else {
                    return;
                }
        }
    }

    @Override
    public final IteratorProvider drop(int n) {
        switch (this.mode) {
            case 0:
                // For example, skip 3 followed by drop(2) becomes skip 5 over source. A negative
                // sum means int overflow, so the new view wraps this instead.
                int i2 = this.count + n;
                return i2 < 0 ? new DropTakeSequence(this, n, 0) : new DropTakeSequence(this.source, i2, 0);
            default:
                // For example, keep 5 with drop(2) gives SliceSequence(source, 2, 5), and drop(7)
                // gives the empty provider.
                return n >= this.count ? EmptyIteratorProvider.INSTANCE : new SliceSequence(this.source, n, this.count);
        }
    }

    @Override
    public final IteratorProvider take(int n) {
        switch (this.mode) {
            case 0:
                int i2 = this.count + n;
                // For example, skip 3 with take(4) keeps source positions 3 to 7:
                // SliceSequence(source, 3, 7).
                return i2 < 0 ? new DropTakeSequence(this, n, 1) : new SliceSequence(this.source, this.count, i2);
            default:
                // Taking at least count changes nothing, so this is returned. take(3) on keep 5
                // narrows to keep 3 over source.
                return n >= this.count ? this : new DropTakeSequence(this.source, n, 1);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                return new DropTakeIterator(this);
            default:
                return new DropTakeIterator(this, (byte) 0);
        }
    }
}
