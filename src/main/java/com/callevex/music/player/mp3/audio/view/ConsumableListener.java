package com.callevex.music.player.mp3.audio.view;

import com.android.billingclient.api.Purchase;

/**
 * Told about a successful purchase that no purchase screen was listening for.
 */
public interface ConsumableListener {
    void onConsumable(Purchase purchase);
}
