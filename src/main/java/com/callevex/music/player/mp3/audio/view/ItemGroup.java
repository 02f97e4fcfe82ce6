/*
 * Wraps a varargs list of item entries, keeping the array exactly as passed without copying it.
 */
package com.callevex.music.player.mp3.audio.view;

public final class ItemGroup {

    public final ItemEntry[] items;

    public ItemGroup(ItemEntry... newItems) {
        this.items = newItems;
    }
}
