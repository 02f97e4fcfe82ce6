package com.callevex.music.player.mp3.audio.view;

/**
 * Declares no members, so implementing it adds only the type.
 */
public interface Marker5 {
}
