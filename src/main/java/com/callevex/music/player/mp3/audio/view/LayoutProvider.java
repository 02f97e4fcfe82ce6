/*
 * Declares a single accessor that returns a ViewGroup layout.
 */
package com.callevex.music.player.mp3.audio.view;

import android.view.ViewGroup;

public interface LayoutProvider {
    ViewGroup getLayout();
}
