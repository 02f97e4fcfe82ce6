/*
 * Marker interface that adds no members to ServiceBinder.
 */
package com.callevex.music.player.mp3.audio.view;

public interface MusicMarker extends ServiceBinder {}
