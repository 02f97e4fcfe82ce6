/*
 * Base for a global-layout listener that holds a public attached flag; subclasses supply
 * onLayoutReady.
 */
package com.callevex.music.player.mp3.audio.view;

import android.view.ViewTreeObserver;

public abstract class OnceLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public boolean attached;

    public abstract void onLayoutReady();
}
