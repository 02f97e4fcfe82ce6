/*
 * Supplies values by forwarding each get call to whichever delegate provider is currently set.
 */
package com.callevex.music.player.mp3.audio.view;

public final class DelegatingProvider implements Provider {
    public static final IndexedLambda SMALL_CACHE = new IndexedLambda(26);
    public static final IndexedHandler LARGE_CACHE = new IndexedHandler(5);
    /**
     * Volatile so a delegate set on one thread is seen by get on another; it must be set before
     * get runs.
     */
    public volatile Provider delegate;
    public IndexedLambda cache;

    @Override
    public final Object get() {
        return this.delegate.get();
    }
}
