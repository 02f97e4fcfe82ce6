package com.callevex.music.player.mp3.audio.view;

public abstract class SharedDefaults {

    /**
     * A single Defaults instance, created at class load and shared by every user.
     */
    public static final Defaults shared = new Defaults();
}
