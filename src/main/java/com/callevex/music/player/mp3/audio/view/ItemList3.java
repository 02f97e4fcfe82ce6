/*
 * An iterable wrapper around a mutable list whose equality and hash depend only on the list
 * contents. Two instances with equal items therefore compare equal whatever their BaseItems state.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemList3 extends BaseItems implements Iterable {
    public final ArrayList items = new ArrayList<>();

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else {
            return other instanceof ItemList3 && ((ItemList3) other).items.equals(this.items);
        }
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return this.items.iterator();
    }
}
