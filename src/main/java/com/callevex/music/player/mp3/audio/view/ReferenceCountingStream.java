/*
 * Wraps a delegate stream so that closing it gives back one reference to a shared pool entry. On
 * the first close it lowers the entry's open count under the pool's lock, and the pool releases
 * the entry once the count reaches zero and the entry is detached.
 */
package com.callevex.music.player.mp3.audio.view;

import java.io.IOException;

public final class ReferenceCountingStream extends Nw {

    public boolean closed;
    public final StreamPool owner;
    public final StreamEntry entry;

    public ReferenceCountingStream(D6 delegate, StreamPool owner, StreamEntry entry) {
        super(delegate);
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public final void close() throws IOException {
        // The delegate is closed on every call, but the closed flag makes sure the count goes down
        // only once however many times close() is called.
        super.close();
        if (!this.closed) {
            this.closed = true;
            StreamPool owner = this.owner;
            StreamEntry entry = this.entry;
            // Locking on the pool keeps openCount and detached consistent with other code that
            // locks the same pool.
            synchronized (owner) {
                if (--entry.openCount == 0 && entry.detached) {
                    owner.release(entry);
                }
            }
        }
    }
}
