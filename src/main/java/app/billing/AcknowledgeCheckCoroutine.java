/*
 * Reads the process state that the shared purchase manager keeps for one purchase and returns it
 * as an Integer. AcknowledgePurchaseCoroutine runs it on the IO dispatcher through withContext,
 * and goes on to acknowledge only when the value is 2.
 */
package app.billing;

import com.android.billingclient.api.Purchase;
import com.callevex.music.player.mp3.audio.view.SharedDefaults;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "", f = "BillingPayClient.kt", l = {}, m = "invokeSuspend")
public final class AcknowledgeCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // This is the purchase whose stored state is queried. It is fixed at construction and copied
    // into every new instance made by invoke or create.
    public final Purchase purchase;

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return new AcknowledgeCheckCoroutine(purchase, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The body has no suspension point, so it needs no label field. It finishes in one pass
        // after throwOnFailure rethrows any failure carried in result.
        ResultKt.throwOnFailure(result);
        SharedDefaults.shared.getClass();
        return new Integer(SharedDefaults.shared.getPurchaseManager().getProcessState(purchase));
    }

    public AcknowledgeCheckCoroutine(Purchase purchase, Continuation continuation) {
        super(2, continuation);
        this.purchase = purchase;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        return new AcknowledgeCheckCoroutine(purchase, continuation);
    }
}
