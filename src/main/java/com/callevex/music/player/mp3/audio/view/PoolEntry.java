/*
 * A linked entry holding a value and a PresenterKey target, recycled through one shared static
 * pool.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.ArrayList;

public final class PoolEntry {
    public PresenterKey target;

    public Object value;
    public PoolEntry next;
    public static final ArrayList POOL = new ArrayList();

    // Reuses a pooled entry when one is available.
    public static PoolEntry obtain(PresenterKey presenterKey, Object obj) {

        // The pool is shared across threads, so removal happens under its lock. The last entry is
        // taken, and next is reset so a recycled entry starts unlinked.
        synchronized (POOL) {
            int size = POOL.size();
            if (size > 0) {
                PoolEntry poolEntry = (PoolEntry) POOL.remove(size - 1);
                poolEntry.value = obj;
                poolEntry.target = presenterKey;
                poolEntry.next = null;
                return poolEntry;
            }
        }
        // An empty pool falls back to a new entry, created outside the lock.
        PoolEntry poolEntry2 = new PoolEntry();
        poolEntry2.value = obj;
        poolEntry2.target = presenterKey;
        return poolEntry2;
    }
}
