/*
 * Immutable holder that pairs any object, possibly null, with an int.
 */
package com.callevex.music.player.mp3.audio.view;

public final class Pair2 {

    public final Object first;

    public final int second;

    public Pair2(Object first, int second) {
        this.first = first;
        this.second = second;
    }
}
