package com.callevex.music.player.mp3.audio.view;

import com.android.billingclient.api.Purchase;

/**
 * The VIP purchase billing keeps: built from a Play purchase, stored in the billing prefs by
 * InternalBillingRepository (seven fields in this order), read back at start and handed to
 * VipStateManager. source holds the purchase JSON that SignatureVerifier checks against
 * signature.
 */
public final class VipStatus {
    public String productId;
    public String purchaseToken;
    public String orderId;
    public String signature;
    public long expiryTime;
    public String source = "";
    public String tier = "";

    public static VipStatus fromPurchase(Purchase purchase, String productId) {
        VipStatus status = new VipStatus();
        status.productId = productId;
        status.purchaseToken = purchase.getPurchaseToken();
        status.orderId = purchase.getOrderId();
        status.signature = purchase.getSignature();
        status.expiryTime = purchase.getPurchaseTime();
        status.source = purchase.getOriginalJson();
        return status;
    }
}
