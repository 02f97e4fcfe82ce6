/*
 * Declares no methods, so implementing it adds a type and no behaviour.
 */
package com.callevex.music.player.mp3.audio.view;

public interface MarkerInterface3 {
}
