/*
 * Mutable holder of one long, timeMillis, which starts at 0 until a caller assigns it.
 */
package com.callevex.music.player.mp3.audio.view;

public final class TimestampHolder {
    public long timeMillis = 0;

    public TimestampHolder() {
    }
}
