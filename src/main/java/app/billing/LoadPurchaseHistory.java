/*
 * Collects purchases from the billing client as a coroutine body. If the underlying billing client
 * is not ready it returns an empty list at once. Otherwise it awaits processPurchases and then
 * processPendingPurchases, appends both results to one ArrayList, logs a message and returns a new
 * list copied from it. The label field records which of the two calls the body is waiting on, and
 * the Object fields carry the list and client across each suspension so invokeSuspend can resume
 * where it stopped.
 */
package app.billing;

import app.billing3.BillingHelper;
import com.callevex.music.player.mp3.audio.view.ByteStrings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.billing.log.BillingLogger;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "", f = "BillingPayClient.kt", l = {461, 462}, m = "invokeSuspend")
public final class LoadPurchaseHistory extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the list that is finally copied and returned; it is set again before each suspension.
    public Object collected;
    // Reused slot: it holds the client while waiting on processPurchases (label 1) and the working
    // list while waiting on processPendingPurchases (label 2).
    public Object result;
    // This and targetList hold the same list as collected while the first call is pending, and
    // both are set to null before the second call.
    public Object tempList;
    public Object targetList;
    // 0 means not started, 1 waiting for processPurchases, 2 waiting for processPendingPurchases;
    // any other value makes invokeSuspend throw.
    public int label;
    public final BillingPayClient payClient;

    public LoadPurchaseHistory(BillingPayClient billingPayClient, Continuation continuation) {
        super(2, continuation);
        this.payClient = billingPayClient;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadPurchaseHistory(this.payClient, continuation);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        // Each call runs a fresh instance starting at label 0, so nothing from an earlier run is
        // reused.
        return new LoadPurchaseHistory(this.payClient, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeValue) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        List secondList;
        List resultList;
        secondStep: {
            BillingPayClient client;
            List firstList;
            if (label != 0) {
                if (label != 1) {
                    // A label outside 0 to 2 is a state the body never sets, so it fails with
                    // IllegalStateException.
                    if (label != 2) {
                        byte[] bs = {};
                        ByteTextHelper.Companion.getClass();
                        String message = ByteStrings.decode(bs, new byte[]{});
                        throw new IllegalStateException(message);
                    }
                    secondList = (List) this.result;
                    resultList = (List) this.collected;
                    ResultKt.throwOnFailure(resumeValue);
                    break secondStep;
                }
                firstList = (List) this.targetList;
                secondList = (List) this.tempList;
                client = (BillingPayClient) this.result;
                resultList = (List) this.collected;
                ResultKt.throwOnFailure(resumeValue);
            } else {
                ResultKt.throwOnFailure(resumeValue);
                // The not-ready case returns the shared empty list without suspending, so neither
                // processing call is made.
                if (!payClient.billingClient.isReady()) {
                    return EmptyList.INSTANCE;
                }
                // One list is created and stored in every slot, so firstList, secondList and
                // resultList below all refer to this same object.
                secondList = new ArrayList<>();
                client = payClient;
                this.collected = secondList;
                this.result = client;
                this.tempList = secondList;
                this.targetList = secondList;
                this.label = 1;
                // If the call finishes without suspending, its result is used straight away;
                // otherwise the method returns the suspension marker and is re-entered with label
                // 1 and the result as resumeValue.
                resumeValue = BillingPayClient.processPurchases(client, this);
                if (resumeValue == coroutineSuspended) {
                    return coroutineSuspended;
                }
                firstList = secondList;
                resultList = firstList;
            }
            // Example: if processPurchases yields [a] and processPendingPurchases yields [b], the
            // list becomes [a] here and [a, b] after the second addAll.
            firstList.addAll((Collection) resumeValue);
            this.collected = resultList;
            this.result = secondList;
            this.tempList = null;
            this.targetList = null;
            this.label = 2;
            resumeValue = BillingPayClient.processPendingPurchases(client, this);
            if (resumeValue == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        secondList.addAll((Collection) resumeValue);
        BillingLogger logger = BillingHelper.getLogger();
        byte[] bs = {};
        ByteTextHelper.Companion.getClass();
        logger.error(ByteStrings.decode(bs, new byte[]{}));
        // toList returns a new list, so the working list is not handed to the caller.
        return CollectionsKt.toList(resultList);
    }
}
