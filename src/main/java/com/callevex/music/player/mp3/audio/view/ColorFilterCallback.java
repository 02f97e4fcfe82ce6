/*
 * Callback contract for applying a color filter together with a property callback, and for
 * handling a keyed layer at a given frame number.
 */
package com.callevex.music.player.mp3.audio.view;

import android.graphics.ColorFilter;

import java.util.ArrayList;

public interface ColorFilterCallback {
    void applyColorFilter(ColorFilter colorFilter, PropertyCallback valueCallback);

    void drawLayer(KeyedPath layer, int frameNum, ArrayList hierarchy, KeyedPath keyPath);
}
