/*
 * Map type also typed as MutableMap, adding one unwrap method that returns Object.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.Map;

public interface ObjectMap extends Map, MutableMap {
    Object unwrap();
}
