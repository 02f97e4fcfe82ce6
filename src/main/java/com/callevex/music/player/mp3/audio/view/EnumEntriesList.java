/*
 * Read-only list over an enum array. Its membership and index lookups use an element's ordinal as
 * its position instead of scanning, so each lookup is a single array access.
 */
package com.callevex.music.player.mp3.audio.view;

import java.io.Serializable;

public final class EnumEntriesList extends AbstractReadOnlyList implements EnumEntries, Serializable {
    public final Enum[] values;

    public EnumEntriesList(Enum[] entries) {
        this.values = entries;
    }

    @Override
    public final int getSize() {
        return this.values.length;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Enum)) {
            return false;
        }
        Enum element = (Enum) obj;
        // The element counts as present only when the entry found at its ordinal is that exact
        // instance.
        return ((Enum) ArrayAccess.getOrNull(element.ordinal(), this.values)) == element;
    }

    @Override
    public final Object get(int index) {
        Enum[] entries = this.values;
        int length = entries.length;
        if (index < 0 || index >= length) {
            // Out-of-range indexes produce a message built from the index and the size.
            throw new IndexOutOfBoundsException(IndexMessages.format(index, length, "index: ", ", size: "));
        }
        return entries[index];
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        int ordinal = element.ordinal();
        if (((Enum) ArrayAccess.getOrNull(ordinal, this.values)) == element) {
            return ordinal;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        // This always gives the same answer as indexOf.
        return indexOf(element);
    }
}
