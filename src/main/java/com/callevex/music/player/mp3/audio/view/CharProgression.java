/*
 * Iterable char range from first to last with step 1, where last is passed through
 * ViewUtils2.alignToStep and each iterator call returns a new CharRangeIterator over the stored
 * bounds.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.Iterator;

public abstract class CharProgression implements Iterable, IterableMarker {
    public final char first;
    public final char last;
    public final int step;

    public CharProgression(char c, char c2) {
        this.first = c;
        this.last = (char) ViewUtils2.alignToStep(c, c2, 1);
        this.step = 1;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new CharRangeIterator(this.first, this.last, this.step);
    }
}
