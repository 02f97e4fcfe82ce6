/*
 * A CompareChain end state: each compare method returns this same object without looking at its
 * arguments, so once a chain reaches it the remaining comparisons change nothing and result()
 * yields the value given to the constructor.
 */
package com.callevex.music.player.mp3.audio.view;

public final class ConstantIndex extends CompareChain {
    public final int value;

    public ConstantIndex(int i) {
        this.value = i;
    }

    @Override
    public final CompareChain compare(int i, int i2) {
        return this;
    }

    @Override
    public final CompareChain compare(long j, long j2) {
        return this;
    }

    @Override
    public final CompareChain compare(Object key, Object rec, ReversibleComparator comparator) {
        return this;
    }

    @Override
    public final CompareChain compareBooleans(boolean z, boolean z2) {
        return this;
    }

    @Override
    public final CompareChain compareBooleansReversed(boolean z, boolean z2) {
        return this;
    }

    @Override
    public final int result() {
        return this.value;
    }
}
