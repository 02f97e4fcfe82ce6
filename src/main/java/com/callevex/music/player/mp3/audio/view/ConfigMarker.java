/*
 * Empty marker interface; implementing it adds no methods or behaviour.
 */
package com.callevex.music.player.mp3.audio.view;

public interface ConfigMarker {}
