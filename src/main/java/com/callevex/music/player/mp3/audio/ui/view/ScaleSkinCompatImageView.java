/*
 * Scales the image view on press changes: setPressed eases both axes to PRESSED_SCALE while
 * pressed and back to 1 on release, over 100 ms.
 */
package com.callevex.music.player.mp3.audio.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import skin.support.widget.SkinCompatImageView;

/** A skin image view that shrinks a little while pressed and springs back on release. */
public class ScaleSkinCompatImageView extends SkinCompatImageView {
    public static final float PRESSED_SCALE = 0.9f;

    public ScaleSkinCompatImageView(Context context) {
        this(context, null);
    }

    public ScaleSkinCompatImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleSkinCompatImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setPressed(boolean pressed) {
        // Repeated calls with an unchanged state start no new animation.
        if (pressed != isPressed()) {
            // 0.9 when pressed, so a 48 px icon shrinks to about 43 px.
            float scale = pressed ? PRESSED_SCALE : 1.0f;
            animate().scaleX(scale).scaleY(scale).setDuration(100L).start();
        }
        super.setPressed(pressed);
    }
}
