/*
 * Decelerating interpolator: shifts input down by one, raises it to the fifth power and adds one,
 * e.g. 0.5 gives 0.96875.
 */
package com.callevex.music.player.mp3.audio.view;

import android.view.animation.Interpolator;

/**
 * 五次方缓出插值器：(t - 1)^5 + 1
 *
 * */
public final class EaseOutQuintInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        float t = input - 1.0F;
        return 1.0F + t * t * t * t * t;
    }
}
