package app.billing;

import app.billing.pay.support.BillingHelper;
import app.billing3.PurchaseManager;
import com.callevex.music.player.mp3.audio.view.AppDispatchers;
import com.callevex.music.player.mp3.audio.view.AppLogger;
import com.callevex.music.player.mp3.audio.view.ByteStrings;
import com.callevex.music.player.mp3.audio.view.CoroutineScope;
import com.callevex.music.player.mp3.audio.view.CoroutineSingletons;
import com.callevex.music.player.mp3.audio.view.CoroutineUtils;
import com.callevex.music.player.mp3.audio.view.DebugMetadata;
import com.callevex.music.player.mp3.audio.view.Defaults;
import com.callevex.music.player.mp3.audio.view.DensityUtils;
import com.callevex.music.player.mp3.audio.view.FailureUtils;
import com.callevex.music.player.mp3.audio.view.Function2;
import com.callevex.music.player.mp3.audio.view.PropertyErrors;
import com.callevex.music.player.mp3.audio.view.SuspendLambda;
import com.callevex.music.player.mp3.audio.view.UnitValue;

import java.util.List;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.billing.pay.BillingPayManagerProxy$init$7", f = "BillingPayManagerProxy.kt", l = {174, 179, 183}, m = "invokeSuspend")
public final class PayInitRoutine extends SuspendLambda implements Function2 {
    public Object scope;
    public final Defaults proxy;
    public int state;

    public PayInitRoutine(Defaults defaults, Continuation continuation) {
        super(2, continuation);
        this.proxy = defaults;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return ((PayInitRoutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(UnitValue.value);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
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
            CoroutineUtils.throwOnFailure(result);
            CoroutineScope coroutineScope2 = (CoroutineScope) this.scope;
            BillingPayClient billingPayClient = this.proxy.billingClient;
            if (billingPayClient != null) {
                this.scope = coroutineScope2;
                this.state = 1;
                if (BillingPayClient.startConnection$default(billingPayClient, 0L, 0L, 0.0D, this, 7) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                coroutineScope = coroutineScope2;
            } else {
                PropertyErrors.throwUninitialized(ByteTextHelper.codec, new byte[0], new byte[0]);
                throw null;
            }
        } else if (i == 1) {
            coroutineScope = (CoroutineScope) this.scope;
            CoroutineUtils.throwOnFailure(result);
        } else if (i == 2) {
            coroutineScope = (CoroutineScope) this.scope;
            CoroutineUtils.throwOnFailure(result);
            Defaults defaults = this.proxy;
            PurchaseManager purchaseManager = defaults.purchaseManager;
            if (purchaseManager == null) {
                PropertyErrors.throwUninitialized(ByteTextHelper.codec, new byte[0], new byte[0]);
                throw null;
            }
            mergedSkus = BillingHelper.getMergedSkus(purchaseManager);
            String textFromBytes = ByteTextHelper.textFromBytes(new byte[0], new byte[0]);
            this.scope = coroutineScope;
            this.state = 3;
            if (defaults.queryPurchasesFor(mergedSkus, textFromBytes, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
            DensityUtils.launch(coroutineScope, AppDispatchers.dispatcher, 0, new PurchaseCollectRoutine(this.proxy, null), 2);
            return UnitValue.value;
        } else if (i == 3) {
            coroutineScope = (CoroutineScope) this.scope;
            CoroutineUtils.throwOnFailure(result);
            DensityUtils.launch(coroutineScope, AppDispatchers.dispatcher, 0, new PurchaseCollectRoutine(this.proxy, null), 2);
            return UnitValue.value;
        } else {
            throw new IllegalStateException(ByteTextHelper.textFromBytes(new byte[0], new byte[0]));
        }
        AppLogger logger = BillingHelper.getLogger();
        logger.log(ByteTextHelper.textFromBytes(new byte[0], new byte[0]));
        this.proxy.initPurchaseState();
        Defaults defaults2 = this.proxy;
        PurchaseManager purchaseManager2 = defaults2.purchaseManager;
        if (purchaseManager2 != null) {
            List<String> list = purchaseManager2.inAppSkus;
            String textFromBytes2 = ByteTextHelper.textFromBytes(new byte[0], new byte[0]);
            this.scope = coroutineScope;
            this.state = 2;
            if (defaults2.queryPurchasesFor(list, textFromBytes2, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
            Defaults defaults3 = this.proxy;
            PurchaseManager purchaseManager3 = defaults3.purchaseManager;
            if (purchaseManager3 != null) {
                mergedSkus = BillingHelper.getMergedSkus(purchaseManager3);
                String textFromBytes3 = ByteTextHelper.textFromBytes(new byte[0], new byte[0]);
                this.scope = coroutineScope;
                this.state = 3;
                if (defaults3.queryPurchasesFor(mergedSkus, textFromBytes3, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                DensityUtils.launch(coroutineScope, AppDispatchers.dispatcher, 0, new PurchaseCollectRoutine(this.proxy, null), 2);
                return UnitValue.value;
            }
            PropertyErrors.throwUninitialized(ByteTextHelper.codec, new byte[0], new byte[0]);
            throw null;
        }
        FailureUtils.throwUninitialized(ByteStrings.convert(new byte[0], new byte[0]));
        throw null;
    }
}
