/*
 * Thread factory that creates threads through the default factory and names them
 * PlayBillingLibrary-1, PlayBillingLibrary-2, and so on.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class PlayBillingThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        ThreadFactory threadFactory = this.defaultFactory;
        AtomicInteger atomicInteger = this.threadNumber;
        Thread newThread = threadFactory.newThread(runnable);
        newThread.setName("PlayBillingLibrary-" + atomicInteger.getAndIncrement());
        return newThread;
    }

    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    /**
     * getAndIncrement makes numbering start at 1 and keeps names unique across concurrent callers.
     */
    public final AtomicInteger threadNumber = new AtomicInteger(1);
}
