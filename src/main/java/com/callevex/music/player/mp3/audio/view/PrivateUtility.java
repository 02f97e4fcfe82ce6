/*
 * Class with no state or behavior; its public constructor ignores its argument and defers to the
 * private one.
 */
package com.callevex.music.player.mp3.audio.view;

public final class PrivateUtility {
    private PrivateUtility() {
    }

    public PrivateUtility(AbstractTrackBase marker) {
        this();
    }
}
