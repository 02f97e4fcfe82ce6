/*
 * Empty marker interface; implementing it adds no methods and no behaviour.
 */
package com.callevex.music.player.mp3.audio.view;

public interface Marker4 {}
