package app.billing;

import com.android.billingclient.api.Purchase;
import com.callevex.music.player.mp3.audio.view.BillingClientApi;
import com.callevex.music.player.mp3.audio.view.BillingClientImpl;
import com.callevex.music.player.mp3.audio.view.BillingEventFactory;
import com.callevex.music.player.mp3.audio.view.BillingResult;
import com.callevex.music.player.mp3.audio.view.BillingResults;
import com.callevex.music.player.mp3.audio.view.BillingTask;
import com.callevex.music.player.mp3.audio.view.ByteStrings;
import com.callevex.music.player.mp3.audio.view.ChildHandleSource;
import com.callevex.music.player.mp3.audio.view.ConsumeParams;
import com.callevex.music.player.mp3.audio.view.ConsumeResult;
import com.callevex.music.player.mp3.audio.view.Container;
import com.callevex.music.player.mp3.audio.view.Defaults;
import com.callevex.music.player.mp3.audio.view.MultiModeCallback;
import com.callevex.music.player.mp3.audio.view.ResultKt;
import com.callevex.music.player.mp3.audio.view.SharedDefaults;
import com.callevex.music.player.mp3.audio.view.TimeoutTask;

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
    public int label;
    public final Purchase purchase;
    public final BillingPayClient payClient;
    public ConsumePurchaseCoroutine(Purchase purchase, BillingPayClient payClient, Continuation<? super Boolean> continuation) {
        super(2, continuation);
        this.purchase = purchase;
        this.payClient = payClient;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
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
                    ResultKt.throwOnFailure(obj);
                    value = obj;
                    break awaitResult;
                }
                ResultKt.throwOnFailure(obj);
                state = obj;
            } else {
                ResultKt.throwOnFailure(obj);
                if (this.purchase.getPurchaseState() != 1) {
                    return Boolean.FALSE;
                }
                if (!this.payClient.billingClient.isReady()) {
                    return Boolean.FALSE;
                }
                Container io = Dispatchers.getIO();
                final Purchase purchase = this.purchase;
                ConsumeCheckCoroutine consumeCheckCoroutine = new ConsumeCheckCoroutine(purchase, null);
                this.label = 1;
                state = BuildersKt.withContext(io, consumeCheckCoroutine, this);
                if (state == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
            // Only consume when the stored state is 2
            if (((Number) state).intValue() != 2) {
                Defaults.instance.getClass();
                SharedDefaults.shared.getStore().remove(this.purchase);
                return Boolean.FALSE;
            }
            String purchaseToken = this.purchase.getPurchaseToken();
            if (purchaseToken == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            ConsumeParams consumeParams = new ConsumeParams();
            consumeParams.purchaseToken = purchaseToken;
            byte[] bArr2 = {};
            ByteTextHelper.codec.getClass();
            ByteStrings.decodeText(bArr2, new byte[]{});
            BillingClientApi billingClientApi = this.payClient.billingClient;
            this.label = 2;
            ChildHandleSource deferred = Intrinsics.createDeferred();
            MultiModeCallback multiModeCallback = new MultiModeCallback(2, false);
            multiModeCallback.target = deferred;
            BillingClientImpl billingClientImpl = (BillingClientImpl) billingClientApi;
            if (!billingClientImpl.isReady()) {
                BillingResult billingResult = BillingResults.serviceDisconnected;
                billingClientImpl.logEvent(BillingEventFactory.create(2, 4, billingResult));
                multiModeCallback.submitCallback(consumeParams.purchaseToken, billingResult);
            } else if (billingClientImpl.submitWithTimeout(new BillingTask(billingClientImpl, consumeParams, multiModeCallback, 0), 30000L, new TimeoutTask(billingClientImpl, multiModeCallback, consumeParams, 6), billingClientImpl.getExecutor()) == null) {
                BillingResult notReadyResult = billingClientImpl.getNotReadyResult();
                billingClientImpl.logEvent(BillingEventFactory.create(25, 4, notReadyResult));
                multiModeCallback.submitCallback(consumeParams.purchaseToken, notReadyResult);
            }
            value = deferred.await(this);
            if (value == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        ConsumeResult consumeResult = (ConsumeResult) value;
        if (consumeResult.billingResult.responseCode != 0) {
            z = false;
        }
        if (!z) {
            BillingLogger logger = app.billing.helper.BillingHelper.getLogger();
            byte[] bArr = {};
            ByteTextHelper.codec.getClass();
            final String decodeText2 = ByteStrings.decodeText(bArr, new byte[]{});
            BillingResult billingResult = consumeResult.billingResult;
            decodeText = ByteStrings.decodeText(new byte[]{}, new byte[]{});
            logger.log(decodeText2 + billingResult.responseCode + decodeText + billingResult.debugMessage);
        }
        Defaults.instance.getClass();
        SharedDefaults.shared.getStore().remove(this.purchase);
        return Boolean.valueOf(z);
    }

    @Override
    public final Continuation create(Object continuation, Continuation obj) {
        return new ConsumePurchaseCoroutine(this.purchase, this.payClient, obj);
    }
}
