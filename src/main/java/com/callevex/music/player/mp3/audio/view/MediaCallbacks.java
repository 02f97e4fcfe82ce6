/*
 * Joins BaseCallback and MusicSourceLoader into one interface and adds no members of its own.
 */
package com.callevex.music.player.mp3.audio.view;

public interface MediaCallbacks extends BaseCallback, MusicSourceLoader {
}
