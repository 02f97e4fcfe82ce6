/*
 * Immutable pairing of a long id with a Target, both fixed at construction.
 */
package com.callevex.music.player.mp3.audio.view;

public final class IdTargetPair {
    public final long id;
    public final Target target;

    public IdTargetPair(long id, Target target) {
        this.id = id;
        this.target = target;
    }
}
