package com.callevex.music.player.mp3.audio.view;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Helper {
    // public entry point that only takes a marker argument
    public Helper(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Holds no state. Instances come only through the marker constructor.
     */
    private Helper() {}
}
