/*
 * Extends ResultCallback with a single method receiving an ExoMediaPeriod.
 */
package com.callevex.music.player.mp3.audio.view;

public interface StateListener
        extends ResultCallback {

    void onStateChanged(ExoMediaPeriod period);
}
