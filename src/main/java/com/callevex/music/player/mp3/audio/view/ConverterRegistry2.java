/*
 * Keeps a map from a triple of classes to a LoadRoute, guarded by the map's own lock. A null route
 * is stored as the shared DEFAULT_ENTRY, whose classes are all Object.
 */
package com.callevex.music.player.mp3.audio.view;

import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ConverterRegistry2 {
    public static final LoadRoute DEFAULT_ENTRY;
    public final ArrayMap cache;
    public final AtomicReference reference;

    static {
        // The fallback holds one DecodeRoute, with Object for all three classes and an empty list.
        Class<Object> cls = Object.class;
        List emptyList = Collections.emptyList();
        DEFAULT_ENTRY = new LoadRoute(cls, cls, cls, Collections.singletonList(new DecodeRoute(cls, cls, cls, emptyList, new AnalyticsTracker(10), null)), null);
    }

    public final void register(Class cls, Class cls2, Class cls3, LoadRoute route) {
        ArrayMap arrayMap = this.cache;
        // ArrayMap is not thread-safe, so puts are serialized on the map itself.
        synchronized (arrayMap) {
            ArrayMap arrayMap2 = this.cache;
            ClassTripleKey key = new ClassTripleKey(cls, cls2, cls3);
            // Replacing null means a registered key never maps to null.
            if (route == null) {
                route = DEFAULT_ENTRY;
            }
            arrayMap2.put(key, route);
        }
    }

    public ConverterRegistry2() {
        this.cache = new ArrayMap();
        this.reference = new AtomicReference();
    }
}
