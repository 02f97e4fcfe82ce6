/*
 * Consumes one Play Billing purchase as a resumable state machine and returns Boolean TRUE only
 * when the consume call reports success. It checks the purchase state and client readiness, then
 * suspends on the IO dispatcher to run ConsumeCheckCoroutine. It then suspends again while
 * BillingClient.consumeAsync reports back through a CompletableDeferred, and label records which
 * of these two points to resume from. Once the state check has returned, ensureMainProcess is
 * called on the shared purchase manager before any normal return.
 */
package app.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import com.callevex.music.player.mp3.audio.view.ByteStrings;
import com.callevex.music.player.mp3.audio.view.SharedDefaults;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import app.billing.log.BillingLogger;
import kotlinx.coroutines.BuildersKt;

@DebugMetadata(c = "com.billing.pay.BillingPayClient$consumePurchase$2", f = "BillingPayClient.kt", l = {775, 789}, m = "invokeSuspend")
public final class ConsumePurchaseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // 0 before the first run, 1 while waiting for the state check and 2 while waiting for the
    // consume callback. Any other value throws IllegalStateException on resume.
    public int label;
    public final Purchase purchase;
    // Supplies the BillingClient used both for the readiness test and for consumeAsync.
    public final BillingPayClient payClient;
    public ConsumePurchaseCoroutine(Purchase purchase, BillingPayClient payClient, Continuation continuation) {
        super(2, continuation);
        this.purchase = purchase;
        this.payClient = payClient;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        // Builds a fresh instance bound to the given continuation, so label starts at 0 and each
        // invocation runs the whole flow.
        return new ConsumePurchaseCoroutine(this.purchase, this.payClient, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z = true;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        Object value;
        String decodeText;
        awaitResult: {
            Object state;
            // Resume at the suspension point stored in label
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        byte[] bArr = {};
                        ByteTextHelper.codec.getClass();
                        throw new IllegalStateException(ByteStrings.decodeText(bArr, new byte[]{}));
                    }
                    // Resumed after the consume callback: obj is the BillingResult, and control
                    // skips straight to the response-code check.
                    ResultKt.throwOnFailure(obj);
                    value = obj;
                    break awaitResult;
                }
                // Resumed after the IO check: obj is the boxed state Integer, which falls through
                // to the state test below.
                ResultKt.throwOnFailure(obj);
                state = obj;
            } else {
                ResultKt.throwOnFailure(obj);
                // Purchase state 1 is PURCHASED in the billing library. Unlike the acknowledge
                // flow, there is no shortcut for an already acknowledged purchase, so a purchased
                // item always goes on to the state check.
                if (this.purchase.getPurchaseState() != 1) {
                    return Boolean.FALSE;
                }
                // A client that is not connected returns FALSE without suspending.
                if (!this.payClient.billingClient.isReady()) {
                    return Boolean.FALSE;
                }
                CoroutineDispatcher io = Dispatchers.getIO();
                final Purchase purchase = this.purchase;
                ConsumeCheckCoroutine consumeCheckCoroutine = new ConsumeCheckCoroutine(purchase, null);
                // label is set before withContext, so a suspended return later resumes in the
                // branch for 1, with the Integer as obj.
                this.label = 1;
                state = BuildersKt.withContext(io, consumeCheckCoroutine, this);
                if (state == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
            // Only consume when the stored state is 2
            if (((Number) state).intValue() != 2) {
                SharedDefaults.shared.getClass();
                SharedDefaults.shared.getPurchaseManager().ensureMainProcess(this.purchase);
                return Boolean.FALSE;
            }
            String purchaseToken = this.purchase.getPurchaseToken();
            // A purchase without a token throws here, before ensureMainProcess is reached.
            if (purchaseToken == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build();
            byte[] bArr2 = {};
            ByteTextHelper.codec.getClass();
            ByteStrings.decodeText(bArr2, new byte[]{});
            BillingClient billingClientApi = this.payClient.billingClient;
            // consumeAsync's listener receives both a result and a token. Only the BillingResult
            // completes the deferred, and await returns it at once or suspends with label already
            // 2.
            this.label = 2;
            CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred((Job) null);
            billingClientApi.consumeAsync(consumeParams, (billingResult, token) -> deferred.complete(billingResult));
            value = deferred.await(this);
            if (value == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        BillingResult consumeResult = (BillingResult) value;
        // Only response code 0, BillingResponseCode.OK, keeps z true. Any other code is logged
        // with its debug message.
        if (consumeResult.getResponseCode() != 0) {
            z = false;
        }
        if (!z) {
            BillingLogger logger = app.billing3.BillingHelper.getLogger();
            byte[] bArr = {};
            ByteTextHelper.codec.getClass();
            final String decodeText2 = ByteStrings.decodeText(bArr, new byte[]{});
            BillingResult billingResult = consumeResult;
            decodeText = ByteStrings.decodeText(new byte[]{}, new byte[]{});
            logger.log(decodeText2 + billingResult.getResponseCode() + decodeText + billingResult.getDebugMessage());
        }
        SharedDefaults.shared.getClass();
        // Called whether the consume call succeeded or failed, after any failure has been logged.
        SharedDefaults.shared.getPurchaseManager().ensureMainProcess(this.purchase);
        return Boolean.valueOf(z);
    }

    @Override
    public final Continuation create(Object continuation, Continuation obj) {
        return new ConsumePurchaseCoroutine(this.purchase, this.payClient, obj);
    }
}
