/*
 * Callback that receives a BillingResult together with a list of updated items.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.List;

public interface UpdateListener {
    void onItemsUpdated(BillingResult billingResult, List list);
}
