/*
 * Declares no methods; implementing it only tags a type.
 */
package com.callevex.music.player.mp3.audio.view;

public interface MarkerInterface {
}
