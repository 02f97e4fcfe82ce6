/*
 * Holds a parsed animation: its layers by id and in root order, precomps, images, fonts, frame
 * range and rate, bounds, and warnings gathered while loading. Duration is derived from the frame
 * range and rate. Fonts are found by case-insensitive name. toString prints each root layer with a
 * tab indent.
 */
package com.callevex.music.player.mp3.audio.view;

import android.graphics.Rect;

import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class LottieComposition {
  public final StateHolder performanceTracker = new StateHolder();
  /**
   * A HashSet drops repeated warning texts, but addWarning still logs each call.
   */
  public final HashSet<String> warnings = new HashSet<>();
  public HashMap precomps;
  public HashMap fontsByName;
  public HashMap imageAssets;
  public ArrayList<FontInfo> fontList;
  public float frameRate;
  public Rect bounds;
  public float startFrame;
  public float endFrame;
  public LongSparseArray<LayerModel> layersByLongId;
  public ArrayList<LayerModel> rootLayers;
  public SparseArrayCompat<LayerModel> layersById;
  public boolean performanceTrackingEnabled;

  public int depth = 0;

  public final void addWarning(String warning) {
    Logger2.warn(warning);
    warnings.add(warning);
  }

  public final float getDuration() {
    // Frames divided by rate gives seconds, and times 1000 gives milliseconds, cut toward zero by
    // the long cast; frames 0 to 90 at 30 fps give 3000. A zero frameRate makes the quotient
    // infinite or NaN before the cast.
    return (long) ((endFrame - startFrame) / frameRate * 1000);
  }

  public final FontInfo findFont(String name) {
    // fontList must be set before lookup, or size() throws; the first match in list order wins.
    int count = fontList.size();
    for (int i = 0; i < count; i++) {
      FontInfo font = fontList.get(i);
      // Also match a name that carries a trailing \r.
      if (font.name.equalsIgnoreCase(name) || font.name.endsWith("\r") && font.name.substring(0, font.name.length() - 1).equalsIgnoreCase(name)) {
        return font;
      }
    }
    return null;
  }

  @Override public final String toString() {
    final StringBuilder sb = new StringBuilder("LottieComposition:\n");
    // rootLayers must be set before printing, or the loop throws NullPointerException.
    for (LayerModel layer : rootLayers) {
      sb.append(layer.describe("\t"));
    }
    return sb.toString();
  }
}
