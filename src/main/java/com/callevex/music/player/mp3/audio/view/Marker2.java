/*
 * Marker interface that extends BaseMarker and declares nothing more.
 */
package com.callevex.music.player.mp3.audio.view;

public interface Marker2 extends BaseMarker {


}
