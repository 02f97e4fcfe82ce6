package com.callevex.music.player.mp3.audio.view;

/**
 * Told when the loading screen's full-screen ad step is over.
 */
public interface InterAdListener {

    /**
     * @param adLoaded whether an ad was loaded (and shown) during the step
     */
    void onLoadingFinished(boolean adLoaded);
}
