/*
 * Computes a value once through the initializer and caches it in b, using compare-and-set instead
 * of a lock.
 */
package com.callevex.music.player.mp3.audio.view;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SynchronizedLazy implements Lazy2, Serializable {
    public static final AtomicReferenceFieldUpdater VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SynchronizedLazy.class, Object.class, "b");
    public volatile LazyInitializer initializer;
    // Holds the value; VALUE_UPDATER looks this field up by the name "b".
    public volatile Object b = ModeDispatcher.UNINITIALIZED;

    @Override
    public final Object getValue() {
        // Fast path: any value other than the UNINITIALIZED sentinel is returned without touching
        // the initializer.
        Object obj2 = this.b;
        ModeDispatcher modeDispatcher = ModeDispatcher.UNINITIALIZED;
        if (obj2 != modeDispatcher) {
            return obj2;
        }
        LazyInitializer function0 = this.initializer;
        if (function0 != null) {
            // Several threads may run the initializer at once; only the first compare-and-set
            // stores its result, and the others leave the loop and return that stored value from
            // b.
            Object obj = function0.invoke();
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = SynchronizedLazy.VALUE_UPDATER;
            do {
                if (atomicReferenceFieldUpdater.compareAndSet(this, modeDispatcher, obj)) {
                    // Dropped after success so the initializer can be collected; a later caller
                    // that finds it null reads b instead.
                    this.initializer = null;
                    return obj;
                }
            } while (atomicReferenceFieldUpdater.get(this) == modeDispatcher);
        }
        return this.b;
    }

    @Override
    public final String toString() {
        // Checks the sentinel directly, so printing never triggers initialization.
        return this.b != ModeDispatcher.UNINITIALIZED ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
