/*
 * Suspend lambda that makes sure the payment client's billing connection is up. If the client
 * already reports ready, it finishes at once with null. Otherwise it starts a connection and
 * suspends until BillingStateListener resumes it, producing the setup BillingResult, or null after
 * a disconnect. label drives the state machine: 0 on first entry and 1 when resumed after
 * suspension.
 */
package app.billing;

import com.callevex.music.player.mp3.audio.view.ByteStrings;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import app.billing.log.BillingLogger;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "", f = "BillingPayClient.kt", l = 930, m = "invokeSuspend")
public final class ConnectBillingRetry extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * retryCount and pendingClient keep the attempt and the client across the suspension point;
     * both are set before label moves to 1.
     */
    public int retryCount;
    public Object pendingClient;
    public int label;
    public final BillingPayClient payClient;
    public final int attempt;

    public ConnectBillingRetry(BillingPayClient payClient, int attempt, Continuation continuation) {
        super(2, continuation);
        this.payClient = payClient;
        this.attempt = attempt;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ConnectBillingRetry(payClient, attempt, continuation);
    }

    @Override
    public Object invoke(Object object, Object continuation) {
        // Builds a fresh instance bound to the caller's continuation and runs it from label 0, so
        // each invocation keeps its own state.
        return ((ConnectBillingRetry) create((CoroutineScope) object, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Fast path: no connection attempt is made when the client is already connected,
                // and null stands in for a BillingResult.
                if (this.payClient.billingClient.isReady()) {
                    return null;
                }
                int i = this.attempt;
                BillingPayClient $this$ensureConnected = this.payClient;
                this.pendingClient = $this$ensureConnected;
                this.retryCount = i;
                this.label = 1;
                CancellableContinuationImpl d2 = new CancellableContinuationImpl(IntrinsicsKt.intercepted(this), 1);
                // This must run before the continuation is handed to the listener, so that
                // cancelling the calling job also cancels the wait.
                d2.initCancellability();
                BillingLogger.getLogger().info(ByteStrings.decode(new byte[]{}, new byte[]{}) + i);
                // the listener resumes the suspended continuation once the connection settles
                $this$ensureConnected.billingClient.startConnection(new BillingStateListener(d2, i));
                // getResult gives COROUTINE_SUSPENDED while the listener has not fired yet; if
                // startConnection called back synchronously, the value is already there and
                // execution continues without suspending.
                result = d2.getResult();
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Resumed path: result holds what the listener passed to resume, or a failure,
                // which is rethrown here.
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any other label means invokeSuspend was entered after the lambda had already
                // completed.
                throw new IllegalStateException(ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
