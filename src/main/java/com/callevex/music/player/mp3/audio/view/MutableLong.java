/*
 * Serializable mutable long that starts at 0; its toString gives the bare decimal value, so 42
 * prints as 42.
 */
package com.callevex.music.player.mp3.audio.view;

import java.io.Serializable;

public final class MutableLong implements Serializable {
    public long value = 0;

    @Override
    public final String toString() {
        long v = this.value;
        return String.valueOf(v);
    }
}
