/*
 * Interface adding no members of its own to what Job declares.
 */
package com.callevex.music.player.mp3.audio.view;

public interface PlayerEventListener extends Job {
}
