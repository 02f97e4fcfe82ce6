/*
 * Holds one integer default, fixed at zero when the class is first initialized.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.logging.Logger;

public abstract class DefaultsHolder {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Logger.getLogger(DefaultsHolder.class.getName());
    }
}
