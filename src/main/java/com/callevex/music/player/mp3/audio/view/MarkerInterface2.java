/*
 * Declares an empty marker interface that carries no methods or constants.
 */
package com.callevex.music.player.mp3.audio.view;

public interface MarkerInterface2 {

}
