/*
 * Single-method factory: construct() takes no arguments and returns an Object.
 */
package com.callevex.music.player.mp3.audio.view;

public interface ObjectFactory {
    Object construct();
}
