/*
 * Builds a MediaSource from a SessionConfig.
 */
package com.callevex.music.player.mp3.audio.view;

public interface SessionFactory {

    MediaSource createSession(SessionConfig sessionConfig);
}
