package app.billing;

import com.callevex.music.player.mp3.audio.view.ByteStrings;
import com.callevex.music.player.mp3.audio.view.Function1;
import com.callevex.music.player.mp3.audio.view.LambdaBase;
import com.callevex.music.player.mp3.audio.view.UnitValue;

import app.billing.log.BillingLogger;

public final class SetupErrorHandler extends LambdaBase implements Function1 {
   public final int attempt;

   public SetupErrorHandler(int attempt) {
      super(1);
      this.attempt = attempt;
   }

   @Override
   public Object invoke(Object exception) {
      BillingLogger.getLogger().info(ByteStrings.decode(new byte[]{}, new byte[]{}) + this.attempt);
      return UnitValue.INSTANCE;
   }
}
