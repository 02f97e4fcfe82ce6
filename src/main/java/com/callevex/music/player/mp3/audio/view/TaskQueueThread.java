/*
 * A worker thread that drains cache tasks. Tasks on pendingQueue are resolved by processPending,
 * which fills in each task's key, URLs, size and alternate key, moves it to readyQueue and calls
 * notify(). run() loops while running is true, holding this thread's monitor. Each pass processes
 * pending tasks, then handles every ready task by its action code, resets it and offers it to
 * recycleQueue, and then waits. Action 0 preloads, action 1 runs a keyed task, and actions 2 to 4
 * run a manager task. Action 3 also clears the disk cache, and action 4 ends the loop.
 */
package com.callevex.music.player.mp3.audio.view;

import android.os.Handler;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class TaskQueueThread extends Thread {
    /**
     * This queue holds up to 10 reset tasks for reuse.
     */
    public final ArrayBlockingQueue<CacheTask> recycleQueue = new ArrayBlockingQueue<>(10);
    /**
     * Resolved tasks wait here until run() handles them, and there is no capacity limit.
     */
    public final LinkedBlockingQueue<CacheTask> readyQueue = new LinkedBlockingQueue<>();
    /**
     * Checked at the top of each outer pass. Action 4 sets it to false, so the loop ends once the
     * following wait() returns.
     */
    public boolean running = true;
    /**
     * Tasks whose source is still set wait here for processPending.
     */
    public final LinkedBlockingQueue<CacheTask> pendingQueue = new LinkedBlockingQueue<>();

    /**
     * Resolves every pending task until the queue is empty, so an empty queue returns at once.
     * Because it calls notify(), the caller must hold this thread's monitor, or
     * IllegalMonitorStateException is thrown. run() satisfies this by calling it inside its
     * synchronized block.
     */
    public final void processPending() {
        while (true) {
            CacheTask metadata = pendingQueue.poll();
            if (metadata == null) {
                return;
            }
            // The key starts as the source URL, and the URL array holds only that one URL.
            metadata.key = metadata.source.getUrl();
            metadata.urls = new String[]{metadata.source.getUrl()};
            final int preferredSize = metadata.source.getPreferredSize();
            // A positive preferred size wins, and zero or a negative value falls back. For
            // example, preferred 0 with fallback 512 gives a size of 512.
            if (preferredSize <= 0) {
                metadata.size = metadata.source.getFallbackSize();
            } else {
                metadata.size = preferredSize;
            }
            // alternateKey always takes the cache key, even when it is empty. The key is replaced
            // only by a non-empty cache key: cache key K gives key K, while an empty cache key
            // leaves the URL as the key.
            metadata.alternateKey = metadata.source.getCacheKey();
            if (!TextUtils.isEmpty(metadata.source.getCacheKey())) {
                metadata.key = metadata.source.getCacheKey();
            }
            // The source is dropped once it is resolved, and run() relies on the resolved fields
            // from here on.
            metadata.source = null;
            readyQueue.offer(metadata);
            notify();
        }
    }

    @Override
    public final void run() {
        while (this.running) {
            // Everything in this block runs holding the monitor, and wait() releases it while the
            // thread is idle.
            synchronized (this) {
                if (!this.pendingQueue.isEmpty()) {
                    processPending();
                }
                // readyQueue is drained completely before the thread waits again.
                while (!this.readyQueue.isEmpty()) {
                    CacheTask task = this.readyQueue.poll();
                    if (task != null) {
                        switch (task.action) {
                            case 0: {
                                final String[] urls = task.urls;
                                // A null or empty URL array skips the preload entirely.
                                if (urls != null && urls.length > 0) {
                                    ArrayList<String> arrayList = new ArrayList<>();
                                    for (String str : task.urls) {
                                        Handler handler = CacheThreadUtils.mainHandler;
                                        // keep only http(s) URLs
                                        if (str != null && (str.startsWith("http://") || str.startsWith("https://"))) {
                                            arrayList.add(str);
                                        }
                                    }
                                    // This array may be empty if no URL passed the filter, and
                                    // preload is still called in that case.
                                    String[] validUrls = arrayList.toArray(new String[arrayList.size()]);
                                    // The flag is true only when the source supplied a non-empty
                                    // cache key.
                                    boolean hasAlternateKey = !TextUtils.isEmpty(task.alternateKey);
                                    CacheManager.getInstance().preload(hasAlternateKey, task.size, task.key, validUrls);
                                }
                                break;
                            }
                            case 1: {
                                CacheManager manager = CacheManager.getInstance();
                                String key = task.key;
                                // A null or empty key skips this action, because TextUtils.isEmpty
                                // treats null as empty.
                                if (!TextUtils.isEmpty(key)) {
                                    KeyedCacheTask keyedTask = new KeyedCacheTask(manager, key);
                                    // When shouldPostToExecutor() is true, the task is passed to
                                    // LD. Otherwise it runs directly on this thread, while the
                                    // monitor is still held.
                                    if (CacheThreadUtils.shouldPostToExecutor()) {
                                        com.bytedance.sdk.component.OY.lc.LD(keyedTask);
                                        DiskCache cache = CacheHolder.diskCache;
                                    } else {
                                        keyedTask.run();
                                        DiskCache cache = CacheHolder.diskCache;
                                    }
                                }
                                break;
                            }
                            case 2: {
                                CacheManager manager = CacheManager.getInstance();
                                CacheManagerTask managerTask = new CacheManagerTask(manager);
                                // This uses the same hand-off rule as action 1, but with a manager
                                // task that needs no key.
                                if (CacheThreadUtils.shouldPostToExecutor()) {
                                    com.bytedance.sdk.component.OY.lc.LD(managerTask);
                                    DiskCache cache = CacheHolder.diskCache;
                                } else {
                                    managerTask.run();
                                    DiskCache cache = CacheHolder.diskCache;
                                }
                                break;
                            }
                            case 3: {
                                CacheManager manager = CacheManager.getInstance();
                                CacheManagerTask managerTask = new CacheManagerTask(manager);
                                if (CacheThreadUtils.shouldPostToExecutor()) {
                                    com.bytedance.sdk.component.OY.lc.LD(managerTask);
                                    DiskCache cache = CacheHolder.diskCache;
                                } else {
                                    managerTask.run();
                                    DiskCache cache = CacheHolder.diskCache;
                                }
                                // The clear happens after the manager task has been handed off or
                                // run, and only if a disk cache exists.
                                if (CacheHolder.diskCache != null) {
                                    CacheHolder.diskCache.clear();
                                }
                                break;
                            }
                            case 4: {
                                CacheManager manager = CacheManager.getInstance();
                                CacheManagerTask managerTask = new CacheManagerTask(manager);
                                if (CacheThreadUtils.shouldPostToExecutor()) {
                                    com.bytedance.sdk.component.OY.lc.LD(managerTask);
                                    DiskCache cache = CacheHolder.diskCache;
                                } else {
                                    managerTask.run();
                                    DiskCache cache = CacheHolder.diskCache;
                                }
                                // Ready tasks that remain are still handled in this pass before
                                // the loop exits.
                                this.running = false;
                                break;
                            }
                            // Unknown codes, including the -1 of a reset task, do nothing, but the
                            // task is still reset and recycled.
                            default:
                                break;
                        }
                        // Setting action to -1 means a reused task matches no case until it is
                        // given a new action.
                        task.urls = null;
                        task.key = null;
                        task.action = -1;
                        task.source = null;
                        // If 10 tasks are already waiting, offer() returns false and this task is
                        // not kept.
                        this.recycleQueue.offer(task);
                    }
                }
                try {
                    // Blocks until another thread calls notify() on this object or interrupts it.
                    // An interrupt is swallowed, and the loop checks running again.
                    wait();
                } catch (InterruptedException ignored) {
                }
            }
        }
    }
}
