package com.callevex.music.player.mp3.audio.view;

/**
 * The field is final, but the map is shared and mutable.
 */
public final class ConcurrentMapHolder {
    public final java.util.concurrent.ConcurrentHashMap map = new java.util.concurrent.ConcurrentHashMap();
}
