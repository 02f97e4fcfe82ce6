/*
 * Fans one int change out to every IntListener stored as a value in the shared NetworkUtils.cache
 * map, and does nothing when that map is null or empty.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class BroadcastListener implements IntListener {
    @Override
    public final void onChanged(int value) {
        ConcurrentHashMap concurrentHashMap = NetworkUtils.cache;
        if (concurrentHashMap == null || concurrentHashMap.isEmpty()) {
            return;
        }
        // Iterating a ConcurrentHashMap entry set tolerates concurrent inserts and removals
        // without ConcurrentModificationException.
        for (Map.Entry entry : (Set<Map.Entry>) concurrentHashMap.entrySet()) {
            if (entry != null && entry.getValue() != null) {
                ((IntListener) entry.getValue()).onChanged(value);
            }
        }
    }
}
