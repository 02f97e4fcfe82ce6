/*
 * Continuation frame for BillingPayClient.processPurchases. Its fields hold that method's
 * intermediate values across its suspension points, and invokeSuspend re-enters the method with
 * this frame when a suspended call resumes.
 */
package app.billing;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.billing.pay.BillingPayClient", f = "BillingPayClient.kt", l = {553, 574, 591, 600, 606, 614, 627}, m = "queryInAppPurchase")
public final class QueryInAppContinuation extends ContinuationImpl {
    public Object inAppResult;
    public Object queryList;
    public Object purchases;
    public Object tempList;
    public Object result;
    public Object rawResult;
    public int resumeState;
    public BillingPayClient client;

    public QueryInAppContinuation(BillingPayClient client, Continuation continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.rawResult = $result;
        // ORing in Integer.MIN_VALUE sets only the sign bit and keeps the lower bits, so the
        // resume state survives the re-entry while the call is marked as a resume.
        this.resumeState |= Integer.MIN_VALUE;
        return BillingPayClient.processPurchases(client, (Continuation) this);
    }
}
