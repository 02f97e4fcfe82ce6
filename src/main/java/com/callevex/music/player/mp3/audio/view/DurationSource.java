/*
 * Single-method interface for objects that report a duration as a long.
 */
package com.callevex.music.player.mp3.audio.view;

public interface DurationSource {
    long getDurationUs();
}
