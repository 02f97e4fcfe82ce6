/*
 * Defines two shared BoxHeader constants, Player and Video, created once when the class is first
 * initialised.
 */
package com.callevex.music.player.mp3.audio.view;

public abstract class SizePresets {
    public static final BoxHeader Player;
    public static final BoxHeader Video;

    static {
        new IntTriple(4, 3);
        new IntTriple(2, 0);
        new IntTriple(4, 3);
        new IntTriple(4, 0);
        Player = new BoxHeader();
        Video = new BoxHeader();
    }
}
