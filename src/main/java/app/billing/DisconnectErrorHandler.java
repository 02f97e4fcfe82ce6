/*
 * Cancellation callback supplied when a disconnect resumes the connection wait; when invoked, it
 * logs the attempt number at debug level and returns Unit.
 */
package app.billing;

import com.callevex.music.player.mp3.audio.view.ByteStrings;

import app.billing.log.BillingLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DisconnectErrorHandler extends Lambda<Object> implements Function1<Object, Object> {
   public final int attempt;

   public DisconnectErrorHandler(int attempt) {
      super(1);
      this.attempt = attempt;
   }

   @Override
   public Object invoke(Object exception) {
      BillingLogger.getLogger().debug(ByteStrings.decode(new byte[]{}, new byte[]{}) + this.attempt);
      return Unit.INSTANCE;
   }
}
