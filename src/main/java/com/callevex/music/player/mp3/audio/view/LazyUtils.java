package com.callevex.music.player.mp3.audio.view;

import com.callevex.music.player.mp3.audio.databinding.IconSkinSelectorEqStatePlayingActivityBinding;

/** Tints the equalizer state icon. */
public final class LazyUtils {
    private LazyUtils() {
    }

    /** Both states of the EQ icon (on and off) take color. */
    public static void applyTint(IconSkinSelectorEqStatePlayingActivityBinding icon, int color) {
        icon.ivEqClose.setColorFilter(color);
        icon.ivEqOpen.setColorFilter(color);
    }
}
