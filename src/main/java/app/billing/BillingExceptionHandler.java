/*
 * A coroutine exception handler registered under the context key given to its constructor;
 * handleException has an empty body, so an exception routed here is neither logged nor rethrown.
 */
package app.billing;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;


public final class BillingExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
   public BillingExceptionHandler(CoroutineContext.Key jobKey) {
      super(jobKey);
   }

   @Override
   public void handleException(CoroutineContext context, Throwable exception) {
   }
}
