/*
 * Holds three flags that isEnabled combines: true only when allowed is set and at least one of the
 * two ready flags is set.
 */
package com.callevex.music.player.mp3.audio.view;

public final class FlagState {
    public boolean allowed;
    public boolean primaryReady;
    public boolean secondaryReady;

    public final boolean isEnabled() {
        return (this.secondaryReady || this.primaryReady) && this.allowed;
    }
}
