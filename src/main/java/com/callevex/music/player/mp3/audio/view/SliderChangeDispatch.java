/*
 * Forwards a value change to a Slider listener; a slider argument that isn't a Slider throws
 * ClassCastException.
 */
package com.callevex.music.player.mp3.audio.view;

import com.google.android.material.slider.Slider;

public abstract class SliderChangeDispatch {
    public static void dispatchValueChange(Slider.OnChangeListener listener, Object slider, float value, boolean fromUser) {
        listener.onValueChange((Slider) slider, value, fromUser);
    }
}
