/*
 * A JobState that is its own list node: it always reports active, never removed, and returns
 * itself.
 */
package com.callevex.music.player.mp3.audio.view;

public final class ActiveEmptyJob extends LinkedListNode implements JobState {
    @Override
    public final ActiveEmptyJob getList() {
        return this;
    }

    @Override
    public final boolean isRemoved() {
        return false;
    }

    @Override
    public final boolean isActive() {
        return true;
    }
}
