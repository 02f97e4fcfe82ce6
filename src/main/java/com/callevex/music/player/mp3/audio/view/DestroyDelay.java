/*
 * Exposes DelayedDestroyController.DESTROY_DELAY_MS through an instance getter. The only public
 * constructor takes a ConstructorMarker and delegates to the private no-argument one.
 */
package com.callevex.music.player.mp3.audio.view;

import androidx.annotation.VisibleForTesting;

public final class DestroyDelay {
    public DestroyDelay(ConstructorMarker marker) {
        this();
    }

    // Carries the annotations of the DESTROY_DELAY_MS property.
    @VisibleForTesting
    public static void getDESTROY_DELAY_MS$annotations() {
    }

    public final long getDESTROY_DELAY_MS() {
        return DelayedDestroyController.DESTROY_DELAY_MS;
    }

    private DestroyDelay() {
    }
}
