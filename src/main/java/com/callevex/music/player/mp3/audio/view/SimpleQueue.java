package com.callevex.music.player.mp3.audio.view;

/**
 * Four-operation queue contract. offer reports success as a boolean.
 */
public interface SimpleQueue {
    void clear();

    boolean isEmpty();

    boolean offer(Object obj);

    Object poll();
}
