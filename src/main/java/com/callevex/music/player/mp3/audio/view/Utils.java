/*
 * Stateless class whose public constructor ignores its track argument.
 */
package com.callevex.music.player.mp3.audio.view;

public final class Utils {
    public Utils(AbstractTrackBase track) {
        this();
    }

    private Utils() {
    }
}
