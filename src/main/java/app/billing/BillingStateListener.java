/*
 * Bridges Play Billing connection callbacks into one suspended coroutine. The setup callback
 * resumes the held continuation with the BillingResult, and the disconnect callback resumes it
 * with null. Each callback logs the attempt number first.
 */
package app.billing;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.callevex.music.player.mp3.audio.view.ByteStrings;

import app.billing.log.BillingLogger;
import kotlinx.coroutines.CancellableContinuation;

public final class BillingStateListener implements BillingClientStateListener {
   public final CancellableContinuation cancellable;
   public final int attempt;

   public BillingStateListener(CancellableContinuation cancellable, int attempt) {
      this.cancellable = cancellable;
      this.attempt = attempt;
   }

   @Override
   public void onBillingSetupFinished(BillingResult result) {
      // An earlier callback, or cancellation, may already have completed the continuation;
      // resuming it a second time would throw, so any later callback is ignored.
      if (!this.cancellable.isCompleted()) {
         BillingLogger.getLogger().info(ByteStrings.decode(new byte[]{}, new byte[]{}) + result.getResponseCode() + ByteStrings.decode(new byte[]{}, new byte[]{}) + this.attempt);
         // The second argument is the cancellation callback, used if the coroutine has been
         // cancelled by the time the result arrives.
         cancellable.resume(result, new SetupErrorHandler(attempt));
      }

   }

   @Override
   public void onBillingServiceDisconnected() {
      if (!this.cancellable.isCompleted()) {
         BillingLogger.getLogger().info(ByteStrings.decode(new byte[]{}, new byte[]{}) + this.attempt);
         cancellable.resume(null, new DisconnectErrorHandler(attempt));
      }

   }
}
