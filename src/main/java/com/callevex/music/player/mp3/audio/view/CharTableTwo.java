/*
 * Static visibility setters with no state; makeGone uses GONE, so the hidden view also gives up
 * its space in the layout.
 */
package com.callevex.music.player.mp3.audio.view;

import android.view.View;

/** Shows and hides views (UiExtensionsKt.setVisibleOrGone). */
public final class CharTableTwo {
    private CharTableTwo() {
    }

    public static void makeVisible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void makeGone(View view) {
        view.setVisibility(View.GONE);
    }
}
