/*
 * Wraps another frame value callback and reports its current value on the alpha scale. The frame
 * info is not used.
 */
package com.callevex.music.player.mp3.audio.view;

public final class PercentToAlphaProperty extends FrameValueCallback {
    public final FrameValueCallback delegate;

    public PercentToAlphaProperty(FrameValueCallback callback) {
        super();
        this.delegate = callback;
    }

    // Scales a 0-100 percentage to a 0-255 alpha value.
    @Override
    public final Object getValue(FrameInfo frameInfo) {
        Float percent = (Float) this.delegate.value;
        Float alpha = null;
        if (percent != null) {
            // For example, 50 becomes 127.5; the result is neither clamped nor rounded, and a null
            // delegate value yields null.
            alpha = Float.valueOf(percent.floatValue() * 2.55f);
        }
        return alpha;
    }
}
