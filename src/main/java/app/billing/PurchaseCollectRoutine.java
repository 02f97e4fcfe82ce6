/*
 * Suspend lambda launched by PayInitRoutine. It collects the pay client's event state flow, skips
 * null values and hands each event to a PurchaseFlowCollector built on the same BillingHelper.
 * Collecting a state flow does not finish on its own, so the routine stays suspended in state 1
 * until its scope is cancelled. If payClient is null, it throws as soon as it starts.
 */
package app.billing;


import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.billing.pay.BillingPayManagerProxy$init$7$1", f = "BillingPayManagerProxy.kt", l = {189}, m = "invokeSuspend")
public final class PurchaseCollectRoutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final com.callevex.music.player.mp3.audio.view.BillingHelper defaults;
    // 0 before collecting and 1 while suspended in collect. Any other value is rejected on resume.
    public int state;

    public PurchaseCollectRoutine(com.callevex.music.player.mp3.audio.view.BillingHelper defaults, Continuation continuation) {
        super(2, continuation);
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return ((PurchaseCollectRoutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PurchaseCollectRoutine(this.defaults, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i == 0) {
            ResultKt.throwOnFailure(result);
            com.callevex.music.player.mp3.audio.view.BillingHelper defaults = this.defaults;
            BillingPayClient billingPayClient = defaults.payClient;
            if (billingPayClient != null) {
                MutableStateFlow eventFlow = billingPayClient.eventFlow;
                // One collector instance handles every event from this subscription, so it must
                // not keep per-event state outside its frames.
                PurchaseFlowCollector purchaseFlowCollector = new PurchaseFlowCollector<>(defaults);
                this.state = 1;
                // filterNotNull drops null values, so the collector never receives a null event
                // from this flow.
                if (FlowKt.filterNotNull(eventFlow).collect(purchaseFlowCollector, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(ByteTextHelper.textFromBytes(new byte[0], new byte[0]));
                throw null;
            }
        } else if (i != 1) {
            // Resumed with an unknown state.
            throw new IllegalStateException(ByteTextHelper.textFromBytes(new byte[0], new byte[0]));
        } else {
            ResultKt.throwOnFailure(result);
        }
        // Reached when collect returns without suspending, or after a resumed collection ends.
        return Unit.INSTANCE;
    }
}
