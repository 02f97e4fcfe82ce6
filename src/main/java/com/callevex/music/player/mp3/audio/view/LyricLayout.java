/*
 * Holds one timed lyric line with an optional second line, sorts lines by their timestamp, and
 * builds StaticLayouts for both lines at a given width. Each call to layout rebuilds both layouts
 * and resets cachedWidth to Float.MIN_VALUE, which discards any width taken from an older layout.
 */
package com.callevex.music.player.mp3.audio.view;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import kotlin.jvm.internal.Intrinsics;

public final class LyricLayout implements Comparable<LyricLayout> {
    public float cachedWidth;
    public StaticLayout layout;
    public final long order;
    public final String primaryText;
    public String secondaryText;
    public StaticLayout secondaryLayout;

    public LyricLayout(long aTime, String str) {
        this.order = aTime;
        this.primaryText = str;
        // Float.MIN_VALUE is the smallest positive float, not a negative number; layout resets the
        // field to the same value.
        this.cachedWidth = Float.MIN_VALUE;
    }

    @Override
    public int compareTo(LyricLayout inst) {
        Intrinsics.checkNotNullParameter(inst, "other");
        // Sorts by timestamp difference cast to int, so a line at 1500 compared with one at 1000
        // gives 500 and the earlier line sorts first.
        return (int) (this.order - inst.order);
    }

    public final void layout(TextPaint textPaint, TextPaint textPaint2,
                             int i, Layout.Alignment align) {
        Intrinsics.checkNotNullParameter(textPaint, "textPaint");
        Intrinsics.checkNotNullParameter(textPaint2, "secondTextPaint");
        Intrinsics.checkNotNullParameter(align, "align");
        this.layout = StaticLayouts.buildStaticLayout(this.primaryText, textPaint, Integer.valueOf(i), align);
        // The second line is laid out with its own paint but at the same width and alignment as
        // the first.
        this.secondaryLayout = StaticLayouts.buildStaticLayout(this.secondaryText, textPaint2, i, align);
        this.cachedWidth = Float.MIN_VALUE;
    }
}
