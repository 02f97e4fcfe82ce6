/*
 * Multimap that keeps a collection of values per key in backingMap and tracks the element count in
 * totalSize. clear empties each value collection before dropping the map, so any collection
 * already handed out is left empty as well. asMap builds its view once and caches it in the
 * inherited asMapView field.
 */
package com.callevex.music.player.mp3.audio.view;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.NavigableMap;
import java.util.SortedMap;

public final class SizedMultimap<K, V> extends AbstractMultimap<K, V> implements Serializable {

    public transient Map<K, Collection<V>> backingMap;
    public transient int totalSize;
    /**
     * Like the other fields, it is transient and is left out of default serialization.
     */
    public transient KeySetView keySetView;

    public void clear() {
        // Empty every value collection, then the map itself.
        for (Collection<V> collection : backingMap.values()) {
            collection.clear();
        }
        backingMap.clear();
        // The count must return to 0 to match the now empty map.
        totalSize = 0;
    }

    @Override
    public Map<K, Collection<V>> asMap() {
        Map<K, Collection<V>> result = asMapView;
        // NavigableMap has to be tested before SortedMap because it extends SortedMap. In the
        // other order the navigable branch would never be reached.
        if (result == null) {
            // The view is chosen to match the kind of the backing map.
            if (backingMap instanceof NavigableMap) {
                result = new NavigableAsMapView(this, (NavigableMap<K, Collection<V>>) backingMap);
            } else if (backingMap instanceof SortedMap) {
                result = new SortedAsMapView(this, (SortedMap<K, Collection<V>>) backingMap);
            } else {
                result = new AsMapView(this, backingMap);
            }
            // Later calls return this same cached view instead of building a new one.
            asMapView = result;
        }
        return result;
    }

}
