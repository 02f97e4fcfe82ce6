/*
 * Static one-line forwards to platform WindowInsets.Builder and WindowInsetsController calls,
 * which exist from API level 30.
 */
package com.callevex.music.player.mp3.audio.view;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public abstract class WindowInsetsCompatHelper {
    public static void applyInsets(WindowInsets.Builder builder, int typeMask, Insets value) {
        builder.setInsets(typeMask, value);
    }

    public static void applyVisible(WindowInsets.Builder builder, int typeMask, boolean value) {
        builder.setVisible(typeMask, value);
    }

    public static void clearLightStatusBars(WindowInsetsController insetsController) {
        // 8 is APPEARANCE_LIGHT_STATUS_BARS; a value of 0 under that mask clears only this flag
        // and leaves other appearance flags as they are.
        insetsController.setSystemBarsAppearance(0, 8);
    }

    public static void applyInsetsIgnoringVisibility(WindowInsets.Builder builder, int typeMask, Insets value) {
        builder.setInsetsIgnoringVisibility(typeMask, value);
    }

    public static void setLightNavigationBars(WindowInsetsController insetsController) {
        // 16 is APPEARANCE_LIGHT_NAVIGATION_BARS; passing it as both value and mask sets just that
        // flag.
        insetsController.setSystemBarsAppearance(16, 16);
    }

    public static void clearLightNavigationBars(WindowInsetsController insetsController) {
        insetsController.setSystemBarsAppearance(0, 16);
    }
}
