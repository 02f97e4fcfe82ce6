package com.callevex.music.player.mp3.audio.view;

public interface OrientationSetter {
    /**
     * No range of accepted orientation values is fixed by this interface.
     */
    void setOrientation(int orientation);
}
