/*
 * Two-way mapping between TransportPriority constants and small integer codes, built once when the
 * class loads. The HashMap is filled first and the SparseArray is derived from it as the reverse
 * index, so the two stay consistent. toValue and fromValue perform the lookup in each direction.
 */
package com.callevex.music.player.mp3.audio.view;

import android.util.SparseArray;

import java.util.HashMap;

public abstract class PriorityMapping {

    public static final SparseArray<TransportPriority> valueByPriority;
    public static final HashMap<TransportPriority, Integer> priorityValues;

    static {
        valueByPriority = new SparseArray<>();
        priorityValues = new HashMap<>();
        priorityValues.put(TransportPriority.DEFAULT, 0);
        priorityValues.put(TransportPriority.VERY_LOW, 1);
        // Resulting codes: DEFAULT is 0, VERY_LOW is 1 and HIGHEST is 2, so fromValue(2) returns
        // HIGHEST.
        priorityValues.put(TransportPriority.HIGHEST, 2);
        for (TransportPriority priority : priorityValues.keySet()) {
            // HashMap key order is unspecified, but SparseArray.append still stores keys that
            // arrive out of order correctly by falling back to a normal put.
            valueByPriority.append(priorityValues.get(priority), priority);
        }
    }

    public static int toValue(TransportPriority priority) {
        Integer value = priorityValues.get(priority);
        // A null value means the priority has no code in the map; a null argument also ends up
        // here.
        if (value == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }
        return value;
    }

    /**
     * Return the corresponding {@link TransportPriority} for the provided value.
     *
     * @see #toValue(TransportPriority)
     * @param priorityInt the integer value
     * @throws IllegalArgumentException if {@code priorityInt} does not map to a {@link
     *     TransportPriority}.
     */
    public static TransportPriority fromValue(int priorityInt) {
        TransportPriority priority = valueByPriority.get(priorityInt);
        // Codes outside 0 to 2 come back null from the SparseArray and are rejected here.
        if (priority == null) {
            throw new IllegalArgumentException(StringConcat.concat("Unknown Priority for value ", priorityInt));
        }
        return priority;
    }
}
