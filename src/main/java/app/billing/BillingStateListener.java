package app.billing;

import com.callevex.music.player.mp3.audio.view.BillingListener;
import com.callevex.music.player.mp3.audio.view.BillingResult;
import com.callevex.music.player.mp3.audio.view.ByteStrings;

import app.billing.log.BillingLogger;
import kotlinx.coroutines.CancellableContinuation;

public final class BillingStateListener implements BillingListener {
   public final CancellableContinuation cancellable;
   public final int attempt;

   public BillingStateListener(CancellableContinuation cancellable, int attempt) {
      this.cancellable = cancellable;
      this.attempt = attempt;
   }

   @Override
   public void onBillingSetupFinished(BillingResult result) {
      if (!this.cancellable.isCompleted()) {
         BillingLogger.getLogger().info(ByteStrings.decode(new byte[]{}, new byte[]{}) + result.responseCode + ByteStrings.decode(new byte[]{}, new byte[]{}) + this.attempt);
         cancellable.completeResume(new SetupErrorHandler(attempt), result);
      }

   }

   @Override
   public void onBillingServiceDisconnected() {
      if (!this.cancellable.isCompleted()) {
         BillingLogger.getLogger().info(ByteStrings.decode(new byte[]{}, new byte[]{}) + this.attempt);
         cancellable.completeResume(new DisconnectErrorHandler(attempt), null);
      }

   }
}
