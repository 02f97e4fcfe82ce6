package com.callevex.music.player.mp3.audio.view;

import com.android.billingclient.api.Purchase;

/**
 * What a purchase screen registers with PurchaseManager to hear how its purchase flow went.
 */
public interface PurchaseListener {
    void onPurchasesUpdatedStart();

    void onPurchasesUpdatedEnd(boolean succeeded, Purchase purchase);

    default void onLaunchError(String error) {
    }
}
