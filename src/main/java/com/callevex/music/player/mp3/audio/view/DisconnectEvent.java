package com.callevex.music.player.mp3.audio.view;

import com.android.billingclient.api.BillingResult;

/** A billing call's outcome for the purchase token it concerns. */
public final class DisconnectEvent {
   public final String token;
   public final BillingResult billingResult;

   public DisconnectEvent(String token, BillingResult billingResult) {
      this.token = token;
      this.billingResult = billingResult;
   }
}
