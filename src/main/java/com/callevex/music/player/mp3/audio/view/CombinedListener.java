/*
 * Joins the color filter callback and base listener contracts into one type.
 */
package com.callevex.music.player.mp3.audio.view;

public interface CombinedListener extends ColorFilterCallback, BaseListener {
}
