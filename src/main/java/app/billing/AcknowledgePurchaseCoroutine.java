package app.billing;

import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zzb;
import com.callevex.music.player.mp3.audio.view.BillingClientApi;
import com.callevex.music.player.mp3.audio.view.BillingClientImpl;
import com.callevex.music.player.mp3.audio.view.BillingEventFactory;
import com.callevex.music.player.mp3.audio.view.BillingResult;
import com.callevex.music.player.mp3.audio.view.BillingResults;
import com.callevex.music.player.mp3.audio.view.BillingTask;
import com.callevex.music.player.mp3.audio.view.BracketedValue;
import com.callevex.music.player.mp3.audio.view.ByteStrings;
import com.callevex.music.player.mp3.audio.view.ChildHandleSource;
import com.callevex.music.player.mp3.audio.view.Container;
import com.callevex.music.player.mp3.audio.view.Defaults;
import com.callevex.music.player.mp3.audio.view.ResultKt;
import com.callevex.music.player.mp3.audio.view.SequentialRunnable;
import com.callevex.music.player.mp3.audio.view.SharedDefaults;
import com.callevex.music.player.mp3.audio.view.TypedWrapper;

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
    public int label;
    public final Purchase purchase;
    public final BillingPayClient payClient;
    public AcknowledgePurchaseCoroutine(Purchase purchase, BillingPayClient payClient, Continuation<? super Boolean> continuation) {
        super(2, continuation);
        this.purchase = purchase;
        this.payClient = payClient;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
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
                if (this.purchase.isAcknowledged()) {
                    return Boolean.TRUE;
                }
                if (!this.payClient.billingClient.isReady()) {
                    return Boolean.FALSE;
                }
                Container io = Dispatchers.getIO();
                final Purchase purchase = this.purchase;
                AcknowledgeCheckCoroutine acknowledgeCheckCoroutine = new AcknowledgeCheckCoroutine(purchase, null);
                this.label = 1;
                state = BuildersKt.withContext(io, acknowledgeCheckCoroutine, this);
                if (state == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
            // Only acknowledge when the stored state is 2
            if (((Number) state).intValue() != 2) {
                Defaults.instance.getClass();
                SharedDefaults.shared.getStore().remove(this.purchase);
                return Boolean.FALSE;
            }
            String purchaseToken = this.purchase.getPurchaseToken();
            if (purchaseToken == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            BracketedValue bracketedValue = new BracketedValue();
            bracketedValue.text = purchaseToken;
            byte[] bArr2 = {};
            ByteTextHelper.codec.getClass();
            ByteStrings.decodeText(bArr2, new byte[]{});
            BillingClientApi billingClientApi = this.payClient.billingClient;
            this.label = 2;
            ChildHandleSource deferred = Intrinsics.createDeferred();
            TypedWrapper typedWrapper = new TypedWrapper(3, false);
            typedWrapper.value = deferred;
            BillingClientImpl billingClientImpl = (BillingClientImpl) billingClientApi;
            if (!billingClientImpl.isReady()) {
                BillingResult billingResult = BillingResults.serviceDisconnected;
                billingClientImpl.logEvent(BillingEventFactory.create(2, 3, billingResult));
                typedWrapper.completeDeferred(billingResult);
            } else if (TextUtils.isEmpty(bracketedValue.text)) {
                zzb.zzk("BillingClient", "Please provide a valid purchase token.");
                BillingResult billingResult2 = BillingResults.developerError;
                billingClientImpl.logEvent(BillingEventFactory.create(26, 3, billingResult2));
                typedWrapper.completeDeferred(billingResult2);
            } else if (!billingClientImpl.subscriptionsSupported) {
                BillingResult billingResult3 = BillingResults.featureNotSupported;
                billingClientImpl.logEvent(BillingEventFactory.create(27, 3, billingResult3));
                typedWrapper.completeDeferred(billingResult3);
            } else if (billingClientImpl.submitWithTimeout(new BillingTask(billingClientImpl, bracketedValue, typedWrapper, 4), 30000L, new SequentialRunnable(27, billingClientImpl, typedWrapper), billingClientImpl.getExecutor()) == null) {
                BillingResult notReadyResult = billingClientImpl.getNotReadyResult();
                billingClientImpl.logEvent(BillingEventFactory.create(25, 3, notReadyResult));
                typedWrapper.completeDeferred(notReadyResult);
            }
            value = deferred.await(this);
            if (value == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        BillingResult billingResult4 = (BillingResult) value;
        if (billingResult4.responseCode == 0) {
            equals = true;
        }
        if (!equals) {
            BillingLogger logger = app.billing.helper.BillingHelper.getLogger();
            byte[] bArr = {};
            ByteTextHelper.codec.getClass();
            final String decodeText2 = ByteStrings.decodeText(bArr, new byte[]{});
            decodeText = ByteStrings.decodeText(new byte[]{}, new byte[]{});
            logger.log(decodeText2 + billingResult4.responseCode + decodeText + billingResult4.debugMessage);
        }
        Defaults.instance.getClass();
        SharedDefaults.shared.getStore().remove(this.purchase);
        return Boolean.valueOf(equals);
    }

    @Override
    public final Continuation create(Object continuation, Continuation obj) {
        return new AcknowledgePurchaseCoroutine(this.purchase, this.payClient, obj);
    }
}
