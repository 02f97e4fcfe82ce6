/*
 * Adds a single mutable long field, timestampUs, to TimedBase.
 */
package com.callevex.music.player.mp3.audio.view;

public final class TimestampHolder2 extends TimedBase {
    public long timestampUs;
}
