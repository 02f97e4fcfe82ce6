/*
 * Holds a single ResultCallback4 reference that is fixed at construction.
 */
package com.callevex.music.player.mp3.audio.view;

public final class ResultHolder {
    public final ResultCallback4 callback;

    public ResultHolder(ResultCallback4 callback) {
        this.callback = callback;
    }
}
