package com.callevex.music.player.mp3.audio.view;

/**
 * Collects BillingPayClient's set-up (VIP listener, purchase verifier) for build().
 */
public final class BillingConfigBuilder {
    public VipStatusListener labelSource;
    public PurchaseVerifier verifier;

    public BillingInitData build() {
        return new BillingInitData(labelSource, verifier);
    }
}
