/*
 * Suspend lambda that starts billing. It connects the pay client, logs, starts the helper's
 * service, collects purchases for the in-app SKU list and then for the merged SKU list, and
 * finally launches a PurchaseCollectRoutine on the IO dispatcher in the same scope. invokeSuspend
 * is a resumable state machine: state records which suspending call is pending (1 connect, 2 first
 * collect, 3 second collect). scope keeps the CoroutineScope across suspensions so the final
 * launch can use it. A null payClient or purchaseManager ends the run with an
 * uninitialized-property exception.
 */
package app.billing;

import app.billing3.BillingHelper;
import app.billing3.PurchaseManager;
import com.callevex.music.player.mp3.audio.view.ByteStrings;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.billing.log.BillingLogger;

@DebugMetadata(c = "com.billing.pay.BillingPayManagerProxy$init$7", f = "BillingPayManagerProxy.kt", l = {174, 179, 183}, m = "invokeSuspend")
public final class PayInitRoutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the CoroutineScope given to create. It is saved again before each suspension because
    // the resume branches read it back from here.
    public Object scope;
    public final com.callevex.music.player.mp3.audio.view.BillingHelper proxy;
    // 0 before the first run. It is set to the next label just before each suspending call so that
    // a resume lands in the matching branch.
    public int state;

    public PayInitRoutine(com.callevex.music.player.mp3.audio.view.BillingHelper defaults, Continuation continuation) {
        super(2, continuation);
        this.proxy = defaults;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return ((PayInitRoutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The caller's scope object is kept so that invokeSuspend can launch the collector in it.
        PayInitRoutine payInitRoutine = new PayInitRoutine(this.proxy, continuation);
        payInitRoutine.scope = obj;
        return payInitRoutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        List<String> mergedSkus;
        CoroutineScope coroutineScope;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i == 0) {
            ResultKt.throwOnFailure(result);
            CoroutineScope coroutineScope2 = (CoroutineScope) this.scope;
            BillingPayClient billingPayClient = this.proxy.payClient;
            if (billingPayClient != null) {
                this.scope = coroutineScope2;
                // Recording label 1 before the call means that, if startConnection suspends, the
                // next invokeSuspend enters the i == 1 branch and continues at the shared tail
                // below.
                this.state = 1;
                if (BillingPayClient.startConnection$default$dispatch(billingPayClient, 0L, 0L, 0.0D, this, 7) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                // The connection finished without suspending, so control falls through to the
                // shared tail with the scope in hand.
                coroutineScope = coroutineScope2;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(ByteTextHelper.textFromBytes(new byte[0], new byte[0]));
                throw null;
            }
        } else if (i == 1) {
            // Resumed after the connection suspended: the scope is recovered and control continues
            // at the shared tail.
            coroutineScope = (CoroutineScope) this.scope;
            ResultKt.throwOnFailure(result);
        } else if (i == 2) {
            // Resumed after the in-app collection. This branch runs the merged-SKU collection
            // itself, repeating the tail's second step, because a resume cannot re-enter the
            // middle of that code.
            coroutineScope = (CoroutineScope) this.scope;
            ResultKt.throwOnFailure(result);
            com.callevex.music.player.mp3.audio.view.BillingHelper defaults = this.proxy;
            PurchaseManager purchaseManager = defaults.purchaseManager;
            if (purchaseManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException(ByteTextHelper.textFromBytes(new byte[0], new byte[0]));
                throw null;
            }
            mergedSkus = BillingHelper.getMergedSkus(purchaseManager);
            String textFromBytes = ByteTextHelper.textFromBytes(new byte[0], new byte[0]);
            this.scope = coroutineScope;
            this.state = 3;
            if (defaults.collectPurchases(mergedSkus, textFromBytes, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
            // Both collections are done. The purchase collector is launched on the IO dispatcher,
            // and this routine returns Unit without waiting for it.
            BuildersKt.launch(coroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new PurchaseCollectRoutine(this.proxy, null));
            return Unit.INSTANCE;
        } else if (i == 3) {
            // Resumed after the merged-SKU collection, so only the launch remains.
            coroutineScope = (CoroutineScope) this.scope;
            ResultKt.throwOnFailure(result);
            BuildersKt.launch(coroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new PurchaseCollectRoutine(this.proxy, null));
            return Unit.INSTANCE;
        } else {
            // Any other state means invokeSuspend was resumed out of order.
            throw new IllegalStateException(ByteTextHelper.textFromBytes(new byte[0], new byte[0]));
        }
        // Shared tail, reached from state 0 without suspension or from state 1. It logs, starts
        // the service, then runs the two collections in order.
        BillingLogger logger = BillingHelper.getLogger();
        logger.log(ByteTextHelper.textFromBytes(new byte[0], new byte[0]));
        this.proxy.startService();
        com.callevex.music.player.mp3.audio.view.BillingHelper defaults2 = this.proxy;
        PurchaseManager purchaseManager2 = defaults2.purchaseManager;
        if (purchaseManager2 != null) {
            // The in-app SKU list goes first; the merged list is requested only after that
            // collection completes.
            List<String> list = purchaseManager2.inAppSkus;
            String textFromBytes2 = ByteTextHelper.textFromBytes(new byte[0], new byte[0]);
            this.scope = coroutineScope;
            this.state = 2;
            if (defaults2.collectPurchases(list, textFromBytes2, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
            com.callevex.music.player.mp3.audio.view.BillingHelper defaults3 = this.proxy;
            PurchaseManager purchaseManager3 = defaults3.purchaseManager;
            if (purchaseManager3 != null) {
                mergedSkus = BillingHelper.getMergedSkus(purchaseManager3);
                String textFromBytes3 = ByteTextHelper.textFromBytes(new byte[0], new byte[0]);
                this.scope = coroutineScope;
                this.state = 3;
                if (defaults3.collectPurchases(mergedSkus, textFromBytes3, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                BuildersKt.launch(coroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new PurchaseCollectRoutine(this.proxy, null));
                return Unit.INSTANCE;
            }
            // purchaseManager is read again after the first collection, and a null here also ends
            // the run.
            Intrinsics.throwUninitializedPropertyAccessException(ByteTextHelper.textFromBytes(new byte[0], new byte[0]));
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException(ByteStrings.convert(new byte[0], new byte[0]));
        throw null;
    }
}
