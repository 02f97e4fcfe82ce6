/*
 * Resolves resource requests by key through three tiers: resources still in use, tracked by weak
 * references in activeResources; idle resources in the memory cache; and decode jobs, joining one
 * already running for the key or starting a pooled EngineJob with a pooled DecodeJob. Results come
 * back through onEngineJobComplete, which makes the resource active and drops the finished job,
 * and onResourceReleased, which moves a resource no longer in use into the cache or the recycler.
 * load and onEngineJobComplete use the jobs map under this engine's lock; activeResources has its
 * own lock, taken inside that one.
 */
package com.callevex.music.player.mp3.audio.view;

import android.os.SystemClock;
import android.util.Log;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.util.HashMap;
import java.util.Objects;

public final class ResourceEngine {
    /**
     * Read once at class load; when false, load never reads the clock and startTime stays 0.
     */
    public static final boolean LOGGABLE = Log.isLoggable("Engine", Log.VERBOSE);
    public final MemoryCache cache;
    public final PoolHolder decodeJobFactory;
    public final EngineJobFactory engineJobFactory;
    public final PaidEventHandler activeResources;
    public final AdDataHolder jobs;
    public final PrefsProvider keyPool;
    public final ResourceRecycler resourceRecycler;

    public ResourceEngine(
            MemoryCache cache,
            TypedWrapper diskCacheProvider,
            ThreadPool diskCacheExecutor,
            ThreadPool sourceExecutor,
            ThreadPool sourceUnlimitedExecutor,
            ThreadPool animationExecutor) {
        this.cache = cache;
        MemorySizer memorySizer = new MemorySizer(diskCacheProvider);

        // The listener is set under this engine's lock and then activeResources's lock, the same
        // order load uses.
        activeResources = new PaidEventHandler(2);
        synchronized (this) {
            synchronized (activeResources) {
                activeResources.listener = this;
            }
        }

        keyPool = new PrefsProvider(28);

        jobs = new AdDataHolder(9);

        engineJobFactory =
                new EngineJobFactory(
                        diskCacheExecutor, sourceExecutor, sourceUnlimitedExecutor, animationExecutor, this, this);
        decodeJobFactory = new PoolHolder(memorySizer);
        resourceRecycler = new ResourceRecycler(3);

        // The cache reports removed resources back to this engine.
        cache.resourceRemovedListener = this;
    }

    public final ConverterRegistry load(
            GlideContext glideContext,
            Object model,
            DataKey signature,
            int width,
            int height,
            Class<?> resourceClass,
            Class<?> transcodeClass,
            Transformation priority,
            TrackTypeFilter diskCacheStrategy,
            CachedHashCodeArrayMap transformations,
            boolean isTransformationRequired,
            boolean isScaleOnlyOrNoTransform,
            Options options,
            boolean isMemoryCacheable,
            boolean useUnlimitedSourceGeneratorPool,
            ResourceCallback cb,
            DirectOrMainExecutor callbackExecutor) {
        long startTime = 0;
        if (LOGGABLE) {
            int logTimeState = LogTime.a;
            startTime = SystemClock.elapsedRealtimeNanos();
        }

        keyPool.getClass();
        // The key covers model, signature, size, transformations, both classes and options;
        // requests differing only in priority, disk cache strategy or the boolean flags share a
        // key and can join one job.
        final EngineKey key =
                new EngineKey(
                        model,
                        signature,
                        width,
                        height,
                        transformations,
                        resourceClass,
                        transcodeClass,
                        options);

        EngineResource memoryResource;
        // Lookup and job start run under one lock, so two concurrent loads for the same key cannot
        // both start a job: the second finds the first in jobs.
        synchronized (this) {
            memoryResource = loadFromActiveResources(key, isMemoryCacheable, startTime);

            if (memoryResource == null) {
                return startJob(
                        glideContext,
                        model,
                        signature,
                        width,
                        height,
                        resourceClass,
                        transcodeClass,
                        priority,
                        diskCacheStrategy,
                        transformations,
                        isTransformationRequired,
                        isScaleOnlyOrNoTransform,
                        options,
                        isMemoryCacheable,
                        useUnlimitedSourceGeneratorPool,
                        cb,
                        callbackExecutor,
                        key,
                        startTime);
            }
        }

        // A memory hit notifies the callback outside the lock and returns null instead of a
        // handle.
        cb.onResourceReady(memoryResource, 5, false);
        return null;
    }

    public final EngineResource loadFromActiveResources(EngineKey key, boolean isMemoryCacheable, long startTime) {
        // Non-cacheable requests skip both the active set and the memory cache and always go to a
        // job.
        if (!isMemoryCacheable) {
            return null;
        }
        PaidEventHandler activeResources = this.activeResources;
        EngineResource active;
        synchronized (activeResources) {
            ResourceWeakReference reference =
                    (ResourceWeakReference) ((HashMap) activeResources.activeEngineResources).get(key);
            if (reference == null) {
                active = null;
            } else {
                active = (EngineResource) reference.get();
                // The referent has been garbage collected, so the stale entry is cleaned up and
                // the lookup falls through to the cache.
                if (active == null) {
                    activeResources.cleanupActiveReference(reference);
                }
            }
        }
        if (active != null) {
            active.acquire();
        }

        if (active != null) {
            if (LOGGABLE) {
                int logTimeState = LogTime.a;
                SystemClock.elapsedRealtimeNanos();
                Objects.toString(key);
            }
            return active;
        }

        EngineResource cached = getEngineResourceFromCache(key);
        if (cached != null) {
            if (LOGGABLE) {
                int logTimeState = LogTime.a;
                SystemClock.elapsedRealtimeNanos();
                Objects.toString(key);
            }
            return cached;
        }
        return null;
    }

    public static void release(Resource engineResource) {
        // Only EngineResource instances can be released; anything else is rejected with
        // IllegalArgumentException.
        if (!(engineResource instanceof EngineResource)) {
            throw new IllegalArgumentException("Cannot release anything but an EngineResource");
        }
        ((EngineResource) engineResource).release();
    }

    public final EngineResource getEngineResourceFromCache(EngineKey key) {
        SizedLruCache lruCache = this.cache;
        EngineResource result;
        Object value;
        synchronized (lruCache) {
            // The entry is removed, not just read, and its size subtracted, so taking it from the
            // cache moves it into the active set below.
            SizedLruEntry entry = (SizedLruEntry) lruCache.entries.remove(key);
            result = null;
            if (entry == null) {
                value = null;
            } else {
                lruCache.currentSize -= entry.size;
                value = entry.value;
            }
        }

        Resource cached = (Resource) value;
        if (cached != null) {
            if (cached instanceof EngineResource) {
                result = (EngineResource) cached;
            } else {
                // A plain cached Resource is wrapped in a new EngineResource bound to this key and
                // engine.
                result = new EngineResource(cached, true, true, key, this);
            }
        }

        if (result != null) {
            result.acquire();
            activeResources.activate(key, result);
        }
        return result;
    }

    public final ConverterRegistry startJob(
            GlideContext glideContext,
            Object model,
            DataKey signature,
            int width,
            int height,
            Class<?> resourceClass,
            Class<?> transcodeClass,
            Transformation priority,
            TrackTypeFilter diskCacheStrategy,
            CachedHashCodeArrayMap transformations,
            boolean isTransformationRequired,
            boolean isScaleOnlyOrNoTransform,
            Options options,
            boolean isMemoryCacheable,
            boolean useUnlimitedSourceExecutorPool,
            ResourceCallback cb,
            DirectOrMainExecutor callbackExecutor,
            EngineKey key,
            long startTime) {
        EngineJob current = (EngineJob) ((HashMap) jobs.entries).get(key);
        // An in-flight job for the key gets the extra callback and its handle is returned; no
        // second decode starts.
        if (current != null) {
            current.addCallback(cb, callbackExecutor);
            if (LOGGABLE) {
                int logTimeState = LogTime.a;
                SystemClock.elapsedRealtimeNanos();
                Objects.toString(key);
            }
            return new ConverterRegistry(this, cb, current);
        }

        // Both jobs come from pools and are reconfigured for this request; creationOrder rises by
        // one per new decode job, so the first gets 0 and the next 1.
        EngineJob engineJob = (EngineJob) engineJobFactory.pool.acquire();
        synchronized (engineJob) {
            engineJob.key = key;
            engineJob.isCacheable = isMemoryCacheable;
            engineJob.useUnlimitedSourceGeneratorPool = useUnlimitedSourceExecutorPool;
        }

        PoolHolder factory = this.decodeJobFactory;
        DecodeJob decodeJob = (DecodeJob) factory.pool.acquire();
        int order = factory.creationOrder++;
        DecodeHelper decodeHelper = decodeJob.decodeHelper;
        decodeHelper.glideContext = glideContext;
        decodeHelper.model = model;
        decodeHelper.signature = signature;
        decodeHelper.width = width;
        decodeHelper.height = height;
        decodeHelper.diskCacheStrategy = diskCacheStrategy;
        decodeHelper.resourceClass = resourceClass;
        decodeHelper.diskCacheProvider = decodeJob.diskCacheProvider;
        decodeHelper.transcodeClass = transcodeClass;
        decodeHelper.priority = priority;
        decodeHelper.options = options;
        decodeHelper.transformations = transformations;
        decodeHelper.isTransformationRequired = isTransformationRequired;
        decodeHelper.isScaleOnlyOrNoTransform = isScaleOnlyOrNoTransform;
        decodeJob.glideContext = glideContext;
        decodeJob.signature = signature;
        decodeJob.priority = priority;
        decodeJob.loadKey = key;
        decodeJob.width = width;
        decodeJob.height = height;
        decodeJob.diskCacheStrategy = diskCacheStrategy;
        decodeJob.options = options;
        decodeJob.callback = engineJob;
        decodeJob.order = order;
        decodeJob.runReason = 1;
        decodeJob.model = model;

        ((HashMap) jobs.entries).put(key, engineJob);

        // The job is already in jobs when it starts, so loads for the same key arriving afterwards
        // join it instead of starting another.
        engineJob.addCallback(cb, callbackExecutor);
        engineJob.start(decodeJob);

        if (LOGGABLE) {
            int logTimeState = LogTime.a;
            SystemClock.elapsedRealtimeNanos();
            Objects.toString(key);
        }
        return new ConverterRegistry(this, cb, engineJob);
    }

    /**
     * Runs under the engine's lock, like load, so it can't interleave with a lookup or a job
     * start.
     */
    public final synchronized void onEngineJobComplete(
            EngineJob engineJob, EngineKey key, EngineResource resource) {
        // A null or non-memory-cacheable result is not made active.
        if (resource != null && resource.isMemoryCacheable) {
            activeResources.activate(key, resource);
        }

        HashMap currentJobs = (HashMap) jobs.entries;
        // Removed only if the map still holds this exact job, so a newer job for the same key
        // isn't dropped when an older one finishes.
        if (engineJob.equals(currentJobs.get(key))) {
            currentJobs.remove(key);
        }
    }

    /**
     * Not synchronized on the engine; only activeResources's lock guards the weak-reference map
     * here.
     */
    public final void onResourceReleased(EngineKey cacheKey, EngineResource resource) {
        PaidEventHandler activeResources = this.activeResources;
        synchronized (activeResources) {
            // The weak entry is removed and cleared first, so later lookups miss the active set
            // and go to the cache.
            ResourceWeakReference reference =
                    (ResourceWeakReference) ((HashMap) activeResources.activeEngineResources).remove(cacheKey);
            if (reference != null) {
                reference.resource = null;
                reference.clear();
            }
        }
        // Memory-cacheable resources return to the LRU cache for reuse; others go straight to the
        // recycler.
        if (resource.isMemoryCacheable) {
            Resource evicted = (Resource) cache.put(cacheKey, resource);
        } else {
            resourceRecycler.recycle(resource, false);
        }
    }
}
