/*
 * Result listener that removes the entry for its key from CompositionCache.cache when a result
 * arrives. Kind 0 expects a LottieComposition and any other kind expects a Throwable, but both
 * remove the same key.
 */
package com.callevex.music.player.mp3.audio.view;

public final class RemoveCacheCallback implements ResultListener {
    public final String key;
    public final int kind;

    public RemoveCacheCallback(String str, int i) {
        this.kind = i;
        this.key = str;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.kind) {
            case 0:
                // A result of the wrong type throws ClassCastException here, so the cache entry is
                // not removed.
                LottieComposition lottieComposition = (LottieComposition) obj;
                CompositionCache.cache.remove(this.key);
                return;
            default:
                Throwable th = (Throwable) obj;
                CompositionCache.cache.remove(this.key);
                return;
        }
    }
}
