/*
 * Interface with no members, usable only as a type tag.
 */
package com.callevex.music.player.mp3.audio.view;

public interface PlayerMarker {
}
