/*
 * Builds PlaybackImpl instances, passing the interactive flag and a null second argument.
 */
package com.callevex.music.player.mp3.audio.view;

public final class PlaybackFactory {
    public final PlaybackImpl make(boolean interactive) {
        return new PlaybackImpl(interactive, null);
    }
}
