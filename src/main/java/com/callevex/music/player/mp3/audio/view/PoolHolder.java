/*
 * Owns a pool made with argument 150 and a factory that keeps a reference to this holder.
 */
package com.callevex.music.player.mp3.audio.view;

public final class PoolHolder {
    public int count;
    public final Provider2 pool = ObjectPools.create(150, new PoolItemFactory(this));
    public final PoolOwner owner;

    public PoolHolder(PoolOwner owner) {
        this.owner = owner;
    }
}
