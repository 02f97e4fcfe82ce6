/*
 * Holds one shared default SharedConfig instance for static access.
 */
package com.callevex.music.player.mp3.audio.view;

public abstract class ConstantsHolder2 {
    public static final SharedConfig DEFAULT = new SharedConfig();
}
