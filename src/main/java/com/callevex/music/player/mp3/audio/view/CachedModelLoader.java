/*
 * Deduplicates each incoming Model through a shared cache, so equal models resolve to one stored
 * instance, and then wraps that instance in a ModelFetcher whose timeout is read from the request
 * options. The cache step is skipped when no cache was supplied.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.ArrayDeque;

public final class CachedModelLoader implements ModelLoaderFactory2 {
    public static final Option TIMEOUT = Option.of(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");

    public final MultiTypeHolder cache;

    public CachedModelLoader(MultiTypeHolder cache) {
        this.cache = cache;
    }

    @Override
    public final RequestHolder buildLoadData(Object object, int w, int h, Options options) {
        Model model = (Model) object;
        MultiTypeHolder cache = this.cache;
        if (cache != null) {
            // The first key serves only the lookup and goes back to the pool right after. A fresh
            // key is created for the put because a pooled key may be handed out again to another
            // caller.
            CacheKey key = CacheKey.create(model);
            Object cached = cache.target.get(key);
            // hand the lookup key back to the shared pool
            ArrayDeque pool = CacheKey.pool;
            synchronized (pool) {
                pool.offer(key);
            }
            Model cachedModel = (Model) cached;
            // On a miss the incoming model is stored and used as it is. On a hit the stored
            // instance replaces it, so later requests share one object.
            if (cachedModel == null) {
                cache.target.put(CacheKey.create(model), model);
            } else {
                model = cachedModel;
            }
        }

        int timeout = ((Integer) options.get(TIMEOUT));
        return new RequestHolder(model, new ModelFetcher(model, timeout));
    }

    @Override
    public final boolean handles(Object object) {
        Model model = (Model) object;
        return true;
    }
}
