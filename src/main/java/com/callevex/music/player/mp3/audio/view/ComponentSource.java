/*
 * Marker type joining ParameterizedSource and Function0, adding no members.
 */
package com.callevex.music.player.mp3.audio.view;

public interface ComponentSource extends ParameterizedSource, Function0 {}
