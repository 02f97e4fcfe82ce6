/*
 * Builds a VipStatus from a Purchase and product id, stores it as one joined text entry in shared
 * preferences, and returns it. It runs on the IO dispatcher without suspending. The seven fields
 * are written in the order observeState splits them back: product id, purchase token, order id,
 * signature, expiry time, source and tier. InternalBillingRepository.replacePurchase starts it.
 */
package app.billing2;

import android.content.Context;

import com.android.billingclient.api.Purchase;
import com.callevex.music.player.mp3.audio.view.ByteStrings;
import com.callevex.music.player.mp3.audio.view.VipStatus;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.billing3.PrefsConfig;

@DebugMetadata(c = "com.billing.pay.repository.InternalBillingRepository$saveVipStatus$2", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
public final class SaveVipStatus extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Purchase $token;
    public final String $productId;
    public final InternalBillingRepository this$0;

    public SaveVipStatus(Purchase purchase, String productId, InternalBillingRepository repository, Continuation continuation) {
        super(2, continuation);
        this.$token = purchase;
        this.$productId = productId;
        this.this$0 = repository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveVipStatus(this.$token, this.$productId, this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new SaveVipStatus(this.$token, this.$productId, this.this$0, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // VipStatus.fromPurchase supplies every field that is joined below.
        VipStatus vipStatus = VipStatus.fromPurchase(this.$token, this.$productId);
        // expiryTime is appended as a decimal number, which observeState parses back with
        // toLongOrNull. A field that itself contains the separator text would shift every later
        // field when the entry is read back.
        String sb = (new StringBuilder()).append(vipStatus.productId).append(ByteStrings.decode(new byte[0], new byte[0])).append(vipStatus.purchaseToken).append(ByteStrings.decode(new byte[0], new byte[0])).append(vipStatus.orderId).append(ByteStrings.decode(new byte[0], new byte[0])).append(vipStatus.signature).append(ByteStrings.decode(new byte[0], new byte[0])).append(vipStatus.expiryTime).append(ByteStrings.decode(new byte[0], new byte[0])).append(vipStatus.source).append(ByteStrings.decode(new byte[0], new byte[0])).append(vipStatus.tier).append(ByteStrings.decode(new byte[0], new byte[0])).toString();
        Context context = this.this$0.context;

        if (context != null) {
            // One fixed key holds the status, so each save replaces the previous one.
            PrefsConfig.putString(context, ByteStrings.decode(new byte[0], new byte[0]), sb);
            // The caller gets the same object that was just stored.
            return vipStatus;
        }
        // Reached only when initialize has not set the context; nothing is written in that case.
        Intrinsics.throwUninitializedPropertyAccessException(ByteStrings.decode(new byte[0], new byte[0]));
        throw null;
    }
}
