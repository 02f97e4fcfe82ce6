package com.callevex.music.player.mp3.audio.view;

/**
 * Marker interface with no methods; it only tags a type.
 */
public interface CallbackMarker {
}
