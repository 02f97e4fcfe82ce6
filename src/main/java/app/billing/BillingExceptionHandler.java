package app.billing;

import com.callevex.music.player.mp3.audio.view.ContextKey;
import com.callevex.music.player.mp3.audio.view.CoroutineContextRef;
import com.callevex.music.player.mp3.audio.view.ExceptionHandler;
import com.callevex.music.player.mp3.audio.view.JobSupport;

public final class BillingExceptionHandler extends JobSupport implements ExceptionHandler {
   public BillingExceptionHandler(ContextKey jobKey) {
      super(jobKey);
   }

   @Override
   public void handleException(CoroutineContextRef context, Throwable exception) {
   }
}
