/*
 * Marker object whose only behaviour is printing as the text Failed.
 */
package com.callevex.music.player.mp3.audio.view;

/**
 * 标记异常
 * */
public class FailureMarker {
    @Override
    public String toString() { return "Failed"; }
}
