/*
 * Declares an empty marker interface with no methods for types to implement.
 */
package com.callevex.music.player.mp3.audio.view;

public interface AudioComponentMarker {
}
