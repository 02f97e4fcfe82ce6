/*
 * A component built on a host; all instances share one static ObjectPool and each carries an
 * enabled flag.
 */
package com.callevex.music.player.mp3.audio.view;

public final class TaskHolder extends BaseComponent {
    public static final ObjectPool sharedPool = new ObjectPool(21);
    public boolean enabled;

    public TaskHolder(ComponentHost host) {
        super(host);
    }
}
