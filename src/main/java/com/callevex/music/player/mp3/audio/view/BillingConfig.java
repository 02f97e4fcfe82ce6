package com.callevex.music.player.mp3.audio.view;

/**
 * Billing's storage set-up: the name of the prefs file the billing repository keeps its
 * records in (BillingSetupTask passes "MusicPlayerBillingDb").
 */
public final class BillingConfig {
    public final String prefsName;

    public BillingConfig(String prefsName) {
        this.prefsName = prefsName;
    }
}
