/*
 * IntHolderBase subclass that only forwards its int to the superclass constructor.
 */
package com.callevex.music.player.mp3.audio.view;

public final class IntBasedHolder extends IntHolderBase {
    public IntBasedHolder(int i) {
        super(i);
    }
}
