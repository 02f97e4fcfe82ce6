/*
 * Callback contract for a billing connection: one call when setup finishes, carrying its result,
 * and one when the service disconnects.
 */
package com.callevex.music.player.mp3.audio.view;

public interface BillingListener
{
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
