/*
 * Holds an initialized flag, a pending map and an observer set, starting as false and empty.
 */
package com.callevex.music.player.mp3.audio.view;

import androidx.collection.ArraySet;

import java.util.HashMap;

public final class StateHolder {
    public boolean initialized = false;
    public final HashMap pending = new HashMap();
    public final ArraySet observers = new ArraySet();
}
