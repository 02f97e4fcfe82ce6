/*
 * Exposes a list as an Iterable by handing out the list's own iterator, so removals through that
 * iterator change the backing list.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemIterable implements Iterable {
    public final ArrayList items;

    public ItemIterable(ArrayList items) {
        this.items = items;
    }

    @Override
    public final Iterator iterator() {
        return this.items.iterator();
    }
}
