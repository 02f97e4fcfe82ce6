/*
 * Plain mutable holder for an enabled flag and start and end values, with no logic of its own.
 */
package com.callevex.music.player.mp3.audio.view;

public final class TimeRange {
    public boolean enabled;
    public long start;
    public long end;
}
