/*
 * Holds a size and two lists next to the index passed to IndexedItem.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.ArrayList;

final public class ItemList  extends IndexedItem {
    public int size;
    public ArrayList items;
    public ArrayList extras;

    public ItemList(int userIndex) {
        super(userIndex);
    }
}
