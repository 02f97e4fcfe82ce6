package app.billing;

import com.callevex.music.player.mp3.audio.view.CoroutineScope;
import com.callevex.music.player.mp3.audio.view.CoroutineSingletons;
import com.callevex.music.player.mp3.audio.view.CoroutineUtils;
import com.callevex.music.player.mp3.audio.view.DebugMetadata;
import com.callevex.music.player.mp3.audio.view.Defaults;
import com.callevex.music.player.mp3.audio.view.FlowSource;
import com.callevex.music.player.mp3.audio.view.Function2;
import com.callevex.music.player.mp3.audio.view.FunctionAdapter;
import com.callevex.music.player.mp3.audio.view.PropertyErrors;
import com.callevex.music.player.mp3.audio.view.SuspendLambda;
import com.callevex.music.player.mp3.audio.view.UnitValue;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.billing.pay.BillingPayManagerProxy$init$7$1", f = "BillingPayManagerProxy.kt", l = {189}, m = "invokeSuspend")
public final class PurchaseCollectRoutine extends SuspendLambda implements Function2 {
    public final Defaults defaults;
    public int state;

    public PurchaseCollectRoutine(Defaults defaults, Continuation continuation) {
        super(2, continuation);
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return ((PurchaseCollectRoutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(UnitValue.value);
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
            CoroutineUtils.throwOnFailure(result);
            Defaults defaults = this.defaults;
            BillingPayClient billingPayClient = defaults.billingClient;
            if (billingPayClient != null) {
                FlowSource eventFlow = billingPayClient.eventFlow;
                PurchaseFlowCollector purchaseFlowCollector = new PurchaseFlowCollector<>(defaults);
                this.state = 1;
                if (eventFlow.collect(new FunctionAdapter(purchaseFlowCollector, 2), this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
            } else {
                PropertyErrors.throwUninitialized(ByteTextHelper.codec, new byte[0], new byte[0]);
                throw null;
            }
        } else if (i != 1) {
            throw new IllegalStateException(ByteTextHelper.textFromBytes(new byte[0], new byte[0]));
        } else {
            CoroutineUtils.throwOnFailure(result);
        }
        return UnitValue.value;
    }
}
