/*
 * Base type that starts its SeekContext parent with three zeros and leaves setLevel to subclasses.
 */
package com.callevex.music.player.mp3.audio.view;

public abstract class AbstractTaskBase extends SeekContext implements ValueHolder {
    public abstract void setLevel(int level);

    protected AbstractTaskBase() {
        super(0, 0, 0);
    }
}
