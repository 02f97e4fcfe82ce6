/*
 * Marks a job handle node that refuses child cancellation: childCancelled always returns false, so
 * a child's failure is not taken on by this node.
 */
package com.callevex.music.player.mp3.audio.view;

public final class NonCancellableHandler extends HandleNode {
    public NonCancellableHandler(Job job) {
        super(job);
    }

    @Override
    public final boolean childCancelled(Throwable th) {
        return false;
    }
}
