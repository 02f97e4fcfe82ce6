/*
 * Abstract AdSettings subtype that holds an item list, a fixed maxCount of 2 and a changeable
 * timeoutMs that starts at 30 seconds.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.ArrayList;

public abstract class TimedBuffer extends AdSettings {

    public final ArrayList items = new ArrayList();
    public final int maxCount;
    public long timeoutMs;

    public TimedBuffer() {
        this.maxCount = 2;
        this.timeoutMs = 30000L;
    }

}
