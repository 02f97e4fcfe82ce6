/*
 * Returns each evicted PooledItem to the shared PooledItem.pool deque so it can be handed out
 * again.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.ArrayDeque;

public final class RecycleQueueCache extends PoolBase {
    public RecycleQueueCache(long j) {
        super(j);
    }

    @Override
    public final void onItemEvicted(Object obj, Object obj2) {
        PooledItem item = (PooledItem) obj;
        if (item != null) {
            ArrayDeque deque = PooledItem.pool;
            synchronized (deque) {
                // Locking on the deque itself serializes this offer with any other code that locks
                // the same pool.
                deque.offer(item);
            }
        } else {
            throw null;
        }
    }
}
