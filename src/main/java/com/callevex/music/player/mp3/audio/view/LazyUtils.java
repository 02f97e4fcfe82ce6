package com.callevex.music.player.mp3.audio.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.callevex.music.player.mp3.audio.databinding.IconSkinSelectorEqStatePlayingActivityBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** kotlin's lazy for Java callers, the Activity behind a Context, and the EQ icon's tint. */
public final class LazyUtils {
    private LazyUtils() {
    }

    @SuppressWarnings("unchecked")
    public static Lazy lazy(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    /** The Activity the context is or wraps, or null. */
    public static Activity findActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
        }
        return null;
    }

    /** Both states of the EQ icon (on and off) take color. */
    public static void applyTint(IconSkinSelectorEqStatePlayingActivityBinding icon, int color) {
        icon.ivEqClose.setColorFilter(color);
        icon.ivEqOpen.setColorFilter(color);
    }
}
