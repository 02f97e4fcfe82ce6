/*
 * Wraps StaticLayout.Builder for lyric lines so that a missing or out-of-range width still yields
 * a layout.
 */
package com.callevex.music.player.mp3.audio.view;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/** Builds the StaticLayout of a lyric line (null for null text). */
public final class StaticLayouts {
    private StaticLayouts() {
    }

    public static StaticLayout buildStaticLayout(CharSequence text, TextPaint paint, Integer width, Layout.Alignment align) {
        if (text == null) {
            return null;
        }
        // A null or negative width is clamped to 0; for example, -20 lays out at width 0.
        int w = Math.max(width == null ? 0 : width, 0);
        return StaticLayout.Builder.obtain(text, 0, text.length(), paint, w).setAlignment(align).build();
    }
}
