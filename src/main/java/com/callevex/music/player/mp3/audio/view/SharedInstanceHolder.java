/*
 * Holds one SingleThreadScheduler, created at class load and shared through a static field.
 */
package com.callevex.music.player.mp3.audio.view;

public abstract class SharedInstanceHolder {
    public static final SingleThreadScheduler instance;

    static {
        instance = new SingleThreadScheduler();
    }
}
