/*
 * Continuation frame for BillingPayClient.processPendingPurchases. Its fields hold that method's
 * intermediate values across suspension points, and invokeSuspend re-enters the method with this
 * frame on resume.
 */
package app.billing;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.billing.pay.BillingPayClient", f = "BillingPayClient.kt", l = {472, 493, 509, 518, 522, 530}, m = "querySubPurchase")
public final class QuerySubContinuation extends ContinuationImpl {
   public Object subResult;
   public Object queryList;
   public Object purchases;
   public Object tempList;
   public Object result;
   public Object rawResult;
   public int resumeState;
   public BillingPayClient client;

   public QuerySubContinuation(BillingPayClient client, Continuation continuation) {
      super(continuation);
      this.client = client;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.rawResult = $result;
      // Only the sign bit is set; the lower bits of resumeState stay as stored, so re-entry
      // continues from the recorded state.
      this.resumeState |= Integer.MIN_VALUE;
      return BillingPayClient.processPendingPurchases(this.client, (Continuation) this);
   }
}
