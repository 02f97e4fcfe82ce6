/*
 * Wraps an LruDiskStore over a directory with a size bound, and removes the entry for a request's
 * URL while holding the store's lock. Closing and flushing pass straight through to the store.
 */
package com.callevex.music.player.mp3.audio.view;

import java.io.Closeable;
import java.io.File;
import java.io.Flushable;
import java.io.IOException;

public final class DiskCache implements Closeable, Flushable {
    public final LruDiskStore cache;

    public DiskCache(File directory, long maxSize) {
        aE.o(directory, "directory");
        this.cache = new LruDiskStore(directory, maxSize, TaskQueueRunner.INSTANCE);
    }

    public final synchronized void sync() {
    }

    public final void remove(RequestSpec request) throws IOException {
        aE.o(request, "request");
        LruDiskStore store = this.cache;
        // The key comes only from the request URL, so two requests with the same URL map to the
        // same entry.
        String key = Preconditions2.cacheKey(request.url);
        // The lookup, the removal and the size check run as one step while this thread holds the
        // store's monitor.
        synchronized (store) {
            aE.o(key, "key");
            // The store is initialized and checked to be open before the key is validated and
            // looked up; an absent key leaves the store untouched.
            store.initialize();
            store.checkNotClosed();
            LruDiskStore.validateKey(key);
            LruDiskEntry entry = (LruDiskEntry) store.lruEntries.get(key);
            if (entry != null) {
                store.removeEntry(entry);
                // Once the removal brings the size back within maxSize, the earlier failed-trim
                // flag is cleared.
                if (store.size <= store.maxSize) {
                    store.mostRecentTrimFailed = false;
                }
            }
        }
    }

    @Override
    public final void close() throws IOException {
        this.cache.close();
    }

    @Override
    public final void flush() throws IOException {
        this.cache.flush();
    }
}
