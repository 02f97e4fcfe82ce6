/*
 * Thread factory that gives every thread it creates the same fixed name.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String name;

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public final Thread newThread(Runnable r) {
        // The thread is created but not started; the caller starts it.
        return new Thread(r, this.name);
    }
}
