package com.callevex.music.player.mp3.audio.view;

/**
 * The play order. BasePlaybackService.setPlayOrder switches on the ordinals: PLAY_ALL repeats
 * the list in order, SHUFFLE repeats it shuffled, SINGLE repeats one song. NO_CHANGE, passed with
 * a play request, keeps the current order.
 */
public enum PlayMode {
    PLAY_ALL, SHUFFLE, SINGLE, NO_CHANGE
}
