/*
 * Static helpers that wrap the Android WindowInsetsAnimation and Bounds constructors, which
 * require API 30 or newer, plus an empty doNothing method.
 */
package com.callevex.music.player.mp3.audio.view;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class WindowInsetsAnimationFactory{

    public static void doNothing(){

    }

    /**
     * Arguments are passed straight through in order, lower then upper.
     */
    public static WindowInsetsAnimation.Bounds createInsetsBounds(Insets lower, Insets upper){
        return new WindowInsetsAnimation.Bounds(lower, upper);
    }

    /**
     * The duration is in milliseconds and goes to the constructor unchanged.
     */
    public static WindowInsetsAnimation createInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis){
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }
}
