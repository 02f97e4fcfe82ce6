/*
 * Immutable holder of three ints. The two-argument constructor sets the third to 1 and also
 * constructs a DeferredValue from this instance and 2.
 */
package com.callevex.music.player.mp3.audio.view;

public final class IntTriple {
    public final int first;
    public final int second;
    public final int third;

    public IntTriple(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public IntTriple(int first, int second) {
        this(first, second, 1);
        new DeferredValue(this, 2);
    }
}
