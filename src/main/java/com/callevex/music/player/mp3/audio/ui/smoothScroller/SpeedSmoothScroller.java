package com.callevex.music.player.mp3.audio.ui.smoothScroller;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * A smooth scroller that moves at a fixed speed, given as milliseconds per pixel.
 */
public class SpeedSmoothScroller extends LinearSmoothScroller {

    public final float millisPerPixel;

    public SpeedSmoothScroller(float millisPerPixel, Context context) {
        super(context);
        this.millisPerPixel = millisPerPixel;
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return millisPerPixel;
    }
}
