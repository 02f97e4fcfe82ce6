/*
 * Gives a frame layout press feedback by animating its scale down while it is pressed and back to
 * full size on release.
 */
package com.basic.withoutbinding.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A frame layout that shrinks a little while pressed and springs back on release. */
public class ScaleFrameLayout extends FrameLayout {
    public static final float PRESSED_SCALE = 0.9f;

    public ScaleFrameLayout(Context context) {
        this(context, null);
    }

    public ScaleFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setPressed(boolean pressed) {
        // Animates only when the pressed state actually changes, so repeated calls with the same
        // value don't restart the animation.
        if (pressed != isPressed()) {
            float scale = pressed ? PRESSED_SCALE : 1.0f;
            // Scales to 0.9 (10% smaller) over 100ms when pressed, and back to 1.0 when released.
            animate().scaleX(scale).scaleY(scale).setDuration(100L).start();
        }
        super.setPressed(pressed);
    }
}
