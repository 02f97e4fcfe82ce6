package com.callevex.music.player.mp3.audio.view;

/**
 * What BillingPayClient is set up with: the VIP listener and the purchase verifier that
 * BillingSetupTask puts into a BillingConfigBuilder.
 */
public final class BillingInitData {
    public final VipStatusListener labelSource;
    public final PurchaseVerifier verifier;

    public BillingInitData(VipStatusListener labelSource, PurchaseVerifier verifier) {
        this.labelSource = labelSource;
        this.verifier = verifier;
    }
}
