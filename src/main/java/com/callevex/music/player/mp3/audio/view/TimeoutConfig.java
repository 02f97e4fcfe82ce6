/*
 * Presets the inherited timeoutValue to 3,000,000 on construction.
 */
package com.callevex.music.player.mp3.audio.view;

public final class TimeoutConfig extends TimeoutSettings {
    public TimeoutConfig() {
        timeoutValue = 3000000L;
    }
}
