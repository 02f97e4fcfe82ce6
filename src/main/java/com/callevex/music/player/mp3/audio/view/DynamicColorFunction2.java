/*
 * Function that takes a DynamicScheme and returns the result of DynamicColor.l, b or a, chosen by
 * variant and called with the stored tone.
 */
package com.callevex.music.player.mp3.audio.view;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class DynamicColorFunction2 implements Function {
    public final int variant;
    public final int tone;

    /**
     * Takes tone first and variant second, the reverse of the field order.
     */
    public DynamicColorFunction2(int tone, int variant) {
        this.variant = variant;
        this.tone = tone;
    }

    @Override
    public final Object apply(Object scheme) {
        // The argument is cast to DynamicScheme, so any other type throws ClassCastException.
        switch (variant) {
            case 0:
                return DynamicColor.l(this.tone, (DynamicScheme) scheme);
            case 1:
                return DynamicColor.b(this.tone, (DynamicScheme) scheme);
            // Every variant other than 0 and 1 uses a.
            default:
                return DynamicColor.a(this.tone, (DynamicScheme) scheme);
        }
    }

}
