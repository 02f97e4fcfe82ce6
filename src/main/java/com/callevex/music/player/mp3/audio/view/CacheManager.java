/*
 * Keeps process-wide static cache state and wires one DiskLruCache into the rest of the cache
 * code. init records the application context on every call. Only the first call that finds no
 * cache set stores the cache, builds a CacheConfig from the context and registers a CacheListener
 * on it. That call also hands the same cache and config to the LocalSocketServer and
 * CacheDispatcher singletons.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;

import com.bytedance.sdk.component.utils.sLN;

public abstract class CacheManager {

    public static volatile DiskLruCache diskCache;
    public static volatile CacheConfig cacheConfig;
    public static volatile boolean initialized;
    public static volatile Context appContext;
    public static final boolean debugEnabled;
    public static volatile boolean enabled;
    public static volatile int logLevel;
    public static volatile int threadCount;

    public static void init(DiskLruCache diskCache, Context context) {
        if (context == null)
            throw new IllegalArgumentException("DiskLruCache and Context can't be null !!!");
        appContext = context.getApplicationContext();
        // A later call keeps the first cache and config; only appContext is refreshed.
        if (CacheManager.diskCache != null) {
            return;
        }
        CacheManager.diskCache = diskCache;
        cacheConfig = CacheConfig.create(context);
        CacheManager.diskCache.listeners.add(new CacheListener());
        LocalSocketServer server = LocalSocketServer.getInstance();
        server.mediaCache = diskCache;
        server.mediaConfig = cacheConfig;
        CacheDispatcher dispatcher = CacheDispatcher.getInstance();
        dispatcher.mediaCache = diskCache;
        dispatcher.mediaConfig = cacheConfig;
    }

    static {
        debugEnabled = sLN.ZU();
        enabled = true;
        logLevel = 0;
        threadCount = 3;
    }
}
