/*
 * Read-only, random-access list view over a MediaItem array. get and getSize read the array
 * directly, while contains, indexOf and lastIndexOf reject arguments that are not MediaItem before
 * handing the search to AbstractReadOnlyList.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.RandomAccess;

public final class MediaItemList extends AbstractReadOnlyList implements RandomAccess {
    public final MediaItem[] elements;
    public final int[] indexes;

    public MediaItemList(MediaItem[] mediaItems, int[] indexes) {
        this.elements = mediaItems;
        this.indexes = indexes;
    }

    @Override
    public final boolean contains(Object obj) {
        // Non-MediaItem arguments, null included, give false without any search.
        if (!(obj instanceof MediaItem)) {
            return false;
        }
        return super.contains((MediaItem) obj);
    }

    @Override
    public final Object get(int index) {
        // An index outside 0..length-1 throws ArrayIndexOutOfBoundsException from the array
        // access.
        return elements[index];
    }

    @Override
    public final int getSize() {
        return elements.length;
    }

    @Override
    public final int indexOf(Object obj) {
        // Same type guard as contains, with -1 meaning "not found".
        if (!(obj instanceof MediaItem)) {
            return -1;
        }
        return super.indexOf((MediaItem) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof MediaItem)) {
            return -1;
        }
        return super.lastIndexOf((MediaItem) obj);
    }
}
