/*
 * Keeps a set of objects in one power-of-two table with linear probing. Each object's home slot
 * comes from a multiplied, folded hash masked to the table size. add puts an item at its home slot
 * or at the next free slot after it, skips items that equals finds already present, and doubles
 * the table once size reaches threshold. removeAndShift takes the slot index, mask and table as
 * arguments, so callers pass in the state this object holds.
 */
package com.callevex.music.player.mp3.audio.view;

// Open-addressing hash set; elements holds an Object[] table whose length is mask + 1.
public final class ObjectSet {
    /**
     * mask is capacity minus one, so hash & mask stays in range only while capacity is a power of
     * two. Growth resets threshold to 75% of the new capacity.
     */
    public int mask;
    public int size;
    public int threshold;
    public Object elements;

    // Clears the slot at index and shifts later entries of the probe chain back so lookups still find them.
    public void removeAndShift(int index, int mask, Object[] table) {
        size--;
        while (true) {
            int next = index + 1;
            while (true) {
                next &= mask;
                Object entry = table[next];
                if (entry == null) {
                    table[index] = null;
                    return;
                }
                // Uses the same home-slot formula as add. The two must match, or shifted entries
                // end up where lookups cannot find them.
                int hash = entry.hashCode() * -1640531527;
                int home = (hash ^ hash >>> 16) & mask;
                // The entry at next may move into the hole at index only if its home slot is not
                // cyclically within (index, next]. Example with mask 7 and hole 2: an entry at 4
                // with home 3 stays put, while one with home 1 moves to 2.
                if (index <= next ? index >= home || home > next : index >= home && home > next) {
                    table[index] = entry;
                    index = next;
                    break;
                }
                next++;
            }
        }
    }

    public void add(ScheduledFutureHolder item) {
        Object[] table = (Object[]) this.elements;
        int mask = this.mask;
        int hash = item.hashCode() * -1640531527;
        // XOR with the upper 16 bits mixes high bits into the low bits that the mask keeps.
        int index = (hash ^ hash >>> 16) & mask;
        Object existing = table[index];
        findSlot: {
            if (existing != null) {
                if (existing.equals(item)) {
                    return;
                }
                Object probe;
                // The probe wraps past the last slot back to 0 through the mask. It stops at the
                // first empty slot, where the item is inserted, or at an equal element, when the
                // item is already present.
                do {
                    index++;
                    index &= mask;
                    probe = table[index];
                    if (probe == null) {
                        break findSlot;
                    }
                } while (!probe.equals(item));
                return;
            }
        }
        table[index] = item;
        int newSize = size + 1;
        size = newSize;
        // Example: with capacity 16 and threshold 12, the 12th insert grows the table to 32 and
        // sets threshold to 24.
        if (newSize >= threshold) {
            // Grow to twice the capacity and re-insert every entry.
            Object[] oldTable = (Object[]) this.elements;
            int oldIndex = oldTable.length;
            int newCapacity = oldIndex << 1;
            int newMask = newCapacity - 1;
            Object[] newTable = new Object[newCapacity];
            // newSize counts the entries still to move. The scan walks the old table downward from
            // its end, skips empty slots, and stops once every entry has been placed.
            while (true) {
                int remaining = newSize - 1;
                if (newSize == 0) {
                    break;
                }
                Object entry;
                do {
                    oldIndex--;
                    entry = oldTable[oldIndex];
                } while (entry == null);
                int entryHash = entry.hashCode() * -1640531527;
                int slot = (entryHash ^ entryHash >>> 16) & newMask;
                if (newTable[slot] != null) {
                    do {
                        slot++;
                        slot &= newMask;
                    } while (newTable[slot] != null);
                }
                newTable[slot] = oldTable[oldIndex];
                newSize = remaining;
            }
            this.mask = newMask;
            threshold = (int) (newCapacity * 0.75F);
            this.elements = newTable;
            return;
        }
    }
}
