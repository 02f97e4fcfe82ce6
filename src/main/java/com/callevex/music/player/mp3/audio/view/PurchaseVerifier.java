package com.callevex.music.player.mp3.audio.view;

/**
 * Checks a purchase (as a VipStatus) before billing accepts it; SignatureVerifier is the one
 * implementation.
 */
public interface PurchaseVerifier {
    boolean verifyPurchase(VipStatus purchaseInfo);
}
