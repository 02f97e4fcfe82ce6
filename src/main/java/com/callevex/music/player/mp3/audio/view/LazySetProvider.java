/*
 * Supplies a set built on first use. get creates a concurrent set under double-checked locking and
 * fills it once from every pending provider. Callers receive an unmodifiable view of it.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LazySetProvider implements Provider {
    public volatile Set resolved;
    public volatile Set pending;

    public final synchronized void flushPending() {
        for (Provider provider : (Set<Provider>) this.pending) {
            this.resolved.add(provider.get());
        }
        // Dropping pending after the flush releases the providers; the second null check in get
        // keeps the flush from running twice.
        this.pending = null;
    }

    @Override // com.callevex.music.player.mp3.audio.view.Provider
    public final Object get() {
        if (this.resolved == null) {
            synchronized (this) {
                if (this.resolved == null) {
                    this.resolved = Collections.newSetFromMap(new ConcurrentHashMap());
                    flushPending();
                }
            }
        }
        return Collections.unmodifiableSet(this.resolved);
    }
}
