/*
 * Comparator base whose reverse() wraps this instance in a ReversedComparator.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.Comparator;

public abstract class ReversibleComparator implements Comparator {
    public ReversibleComparator reverse() {
        return new ReversedComparator(this);
    }
}
