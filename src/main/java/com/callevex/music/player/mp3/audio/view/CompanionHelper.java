/*
 * Stateless holder with no behaviour; the public constructor only calls the private one.
 */
package com.callevex.music.player.mp3.audio.view;

import androidx.annotation.NonNull;

public final class CompanionHelper {
    private CompanionHelper() {}

    public CompanionHelper(@NonNull AbstractTrackBase defaultConstructorMarker) {
        this();
    }
}
