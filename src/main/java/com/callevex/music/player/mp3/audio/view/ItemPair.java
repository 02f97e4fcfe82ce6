/*
 * Immutable pair of two item groups with a count; same is true only when both fields hold the
 * identical object, checked with == rather than equals.
 */
package com.callevex.music.player.mp3.audio.view;

public final class ItemPair {
    public final ItemGroup first;
    public final ItemGroup second;
    public final int count;
    public final boolean same;

    public ItemPair(ItemGroup first, ItemGroup second, int count) {
        this.first = first;
        this.second = second;
        this.count = count;

        boolean isSame = false;
        if (first == second) {
            isSame = true;
        }
        this.same = isSame;
    }
}
