/*
 * Abstract subclass of ScheduledExecutor that adds only one flags constant, which is set to zero.
 */
package com.callevex.music.player.mp3.audio.view;

public abstract class ConstantsHolder extends ScheduledExecutor {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }
}
