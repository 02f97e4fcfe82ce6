/*
 * Acknowledges one Play Billing purchase as a resumable state machine and returns Boolean TRUE
 * only when the purchase was already acknowledged or the acknowledge call succeeds. It first
 * checks the purchase state and client readiness. It then suspends on the IO dispatcher to run
 * AcknowledgeCheckCoroutine, and suspends again while BillingClient.acknowledgePurchase reports
 * back through a CompletableDeferred. The label field records which of these two points to resume
 * from. Once the state check has returned, ensureMainProcess is called on the shared purchase
 * manager before any normal return.
 */
package app.billing;


import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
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

@DebugMetadata(c = "", f = "BillingPayClient.kt", l = {736, 751}, m = "invokeSuspend")
public final class AcknowledgePurchaseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // 0 before the first run, 1 while waiting for the state check and 2 while waiting for the
    // acknowledge callback. Any other value throws IllegalStateException on resume.
    public int label;
    public final Purchase purchase;
    // Supplies the BillingClient used both for the readiness test and for the acknowledge call.
    public final BillingPayClient payClient;
    public AcknowledgePurchaseCoroutine(Purchase purchase, BillingPayClient payClient, Continuation continuation) {
        super(2, continuation);
        this.purchase = purchase;
        this.payClient = payClient;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        // Builds a fresh instance bound to the given continuation, so label starts at 0 and each
        // invocation runs the whole flow.
        return new AcknowledgePurchaseCoroutine(this.purchase, this.payClient, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean equals = false;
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
                    // Resumed after the acknowledge callback: obj is the BillingResult, and
                    // control skips straight to the response-code check.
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
                // In the billing library, purchase state 1 is PURCHASED. A pending or unspecified
                // purchase returns FALSE without contacting the purchase manager.
                if (this.purchase.getPurchaseState() != 1) {
                    return Boolean.FALSE;
                }
                // An already acknowledged purchase counts as success, with no billing call and no
                // ensureMainProcess.
                if (this.purchase.isAcknowledged()) {
                    return Boolean.TRUE;
                }
                // A client that is not connected returns FALSE here instead of suspending on a
                // call that could not run.
                if (!this.payClient.billingClient.isReady()) {
                    return Boolean.FALSE;
                }
                CoroutineDispatcher io = Dispatchers.getIO();
                final Purchase purchase = this.purchase;
                AcknowledgeCheckCoroutine acknowledgeCheckCoroutine = new AcknowledgeCheckCoroutine(purchase, null);
                // label is set before withContext, so a suspended return later resumes in the
                // branch for 1, with the Integer as obj.
                this.label = 1;
                state = BuildersKt.withContext(io, acknowledgeCheckCoroutine, this);
                if (state == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
            // Only acknowledge when the stored state is 2
            if (((Number) state).intValue() != 2) {
                SharedDefaults.shared.getClass();
                SharedDefaults.shared.getPurchaseManager().ensureMainProcess(this.purchase);
                return Boolean.FALSE;
            }
            String purchaseToken = this.purchase.getPurchaseToken();
            if (purchaseToken == null) {
                // A purchase without a token throws here, before ensureMainProcess is reached.
                throw new IllegalArgumentException("Purchase token must be set");
            }
            AcknowledgePurchaseParams bracketedValue = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build();
            byte[] bArr2 = {};
            ByteTextHelper.codec.getClass();
            ByteStrings.decodeText(bArr2, new byte[]{});
            BillingClient billingClientApi = this.payClient.billingClient;
            // The callback-based acknowledgePurchase is turned into a suspension. Its listener
            // completes the deferred with the BillingResult, and await either returns that result
            // at once or suspends with label already 2.
            this.label = 2;
            CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred((Job) null);
            billingClientApi.acknowledgePurchase(bracketedValue, deferred::complete);
            value = deferred.await(this);
            if (value == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        BillingResult billingResult4 = (BillingResult) value;
        // Response code 0 is BillingResponseCode.OK. Any other code, for example 6, leaves equals
        // false, and the code and debug message are logged.
        if (billingResult4.getResponseCode() == 0) {
            equals = true;
        }
        if (!equals) {
            BillingLogger logger = app.billing3.BillingHelper.getLogger();
            byte[] bArr = {};
            ByteTextHelper.codec.getClass();
            final String decodeText2 = ByteStrings.decodeText(bArr, new byte[]{});
            decodeText = ByteStrings.decodeText(new byte[]{}, new byte[]{});
            logger.log(decodeText2 + billingResult4.getResponseCode() + decodeText + billingResult4.getDebugMessage());
        }
        SharedDefaults.shared.getClass();
        // Called whether the acknowledge call succeeded or failed, after any failure has been
        // logged.
        SharedDefaults.shared.getPurchaseManager().ensureMainProcess(this.purchase);
        return Boolean.valueOf(equals);
    }

    @Override
    public final Continuation create(Object continuation, Continuation obj) {
        return new AcknowledgePurchaseCoroutine(this.purchase, this.payClient, obj);
    }
}
