package com.callevex.music.player.mp3.audio.view;

public final class ViewUtils3 {

    /**
     * Forwards to the private constructor; the marker is not used.
     */
    public ViewUtils3(ConstructorMarker marker) {
        this();
    }

    private ViewUtils3() {}
}
