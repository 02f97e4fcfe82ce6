package com.callevex.music.player.mp3.audio.view;

/** EventBus message: an interstitial ad (adIds) was shown (shown true) or closed. */
public final class InterAdShowMessage {
    public final AdIds adIds;
    public final boolean shown;

    public InterAdShowMessage(AdIds adIds, boolean shown) {
        this.adIds = adIds;
        this.shown = shown;
    }

    /** The message for action (ShowInterAd: shown) on the ad adIds. */
    public InterAdShowMessage(AdAction action, AdIds adIds) {
        this(adIds, action == AdAction.ShowInterAd);
    }
}
