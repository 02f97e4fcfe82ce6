/*
 * Kinds of player change; each fixes how a PlayingEvent's data is read.
 */
package com.callevex.music.player.mp3.audio.view;

/** What a PlayingEvent reports. */
public enum PlayingEventType {
    MusicPlayOrderChanged, PlayingMusicListChanged, PlayerIsPlayingState, PlayerSpeedChanged, MusicPlayingProgressUpdated
}
