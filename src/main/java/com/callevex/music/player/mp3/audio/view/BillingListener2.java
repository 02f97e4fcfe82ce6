/*
 * Callbacks a billing flow reports to: a launch error, and the start and end of a purchase update.
 */
package com.callevex.music.player.mp3.audio.view;

import com.android.billingclient.api.Purchase;

public interface BillingListener2 {
    void onLaunchError(String error);

    void onPurchasesUpdatedEnd(boolean b, Purchase purchase);

    void onPurchasesUpdatedStart();
}
