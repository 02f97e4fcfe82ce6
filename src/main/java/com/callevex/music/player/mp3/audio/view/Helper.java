package com.callevex.music.player.mp3.audio.view;

public final class Helper {
    // public entry point that only takes a marker argument
    public Helper(ConstructorMarker marker) {
        this();
    }

    /**
     * Holds no state. Instances come only through the marker constructor.
     */
    private Helper() {}
}
