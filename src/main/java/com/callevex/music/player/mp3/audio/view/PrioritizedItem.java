/*
 * Compares runnables by priority via aE.q, passing the other item's priority first; any argument
 * that is not a PrioritizedItem yields -1.
 */
package com.callevex.music.player.mp3.audio.view;

public abstract class PrioritizedItem implements ComparableRunnable {
    public abstract int getPriority();

    @Override
    public int compareTo(Object other) {
        if (other instanceof PrioritizedItem) {
            int priority = getPriority();
            return aE.q(((PrioritizedItem) other).getPriority(), priority);
        }
        return -1;
    }
}
