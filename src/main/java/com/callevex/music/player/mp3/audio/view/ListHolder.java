/*
 * An abstract base that passes a list of music lists to PresenterBase.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.List;

public abstract class ListHolder extends PresenterBase {
    public ListHolder(List musicLists) {
        super(musicLists);

    }
}
