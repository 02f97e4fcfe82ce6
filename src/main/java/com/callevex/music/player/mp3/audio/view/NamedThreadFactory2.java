/*
 * Thread factory that lets the default executor factory create each thread, then renames it with a
 * fixed name plus a per-factory counter.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Intrinsics;

public final class NamedThreadFactory2 implements ThreadFactory {
    /**
     * Starts at 0 and is incremented atomically, so concurrent calls never receive the same
     * number.
     */
    private final AtomicInteger atomicInteger;
    private final String name;
    private final ThreadFactory threadFactory;

    public NamedThreadFactory2(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.threadFactory = Executors.defaultThreadFactory();
        this.atomicInteger = new AtomicInteger(0);
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, "");
        Thread newThread = this.threadFactory.newThread(runnable);
        // Numbers start at 1 and have no separator: a factory named worker yields worker1, worker2
        // and so on.
        newThread.setName(this.name + "" + this.atomicInteger.incrementAndGet());
        return newThread;
    }
}
