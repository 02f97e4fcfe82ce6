/*
 * Creates daemon threads named from a prefix plus a running counter held in the AtomicLong the
 * class extends, so prefix "io" gives "io-1", then "io-2". Priority and whether a NamedThread is
 * used are fixed at construction.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class RxThreadFactory extends AtomicLong implements ThreadFactory {
    public final String a;
    public final int b;
    public final boolean c;

    public RxThreadFactory(String namePrefix) {
        this(namePrefix, Thread.NORM_PRIORITY, false);
    }

    public RxThreadFactory(String namePrefix, int priority, boolean customThread) {
        this.a = namePrefix;
        this.b = priority;
        this.c = customThread;
    }

    @Override
    public final Thread newThread(Runnable r) {
        // incrementAndGet is atomic, so concurrent calls never reuse a number, and numbering
        // starts at 1.
        String name = a + '-' + incrementAndGet();
        Thread t;
        if (c) {
            t = new NamedThread(name, r);
        } else {
            t = new Thread(r, name);
        }
        t.setPriority(b);
        t.setDaemon(true);
        return t;
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.appendAndBuild(new StringBuilder("RxThreadFactory["), a, "]");
    }
}
