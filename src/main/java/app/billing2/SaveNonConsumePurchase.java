/*
 * Stores one Purchase as joined text of product id, order id and purchase token, under the
 * repository's prefixed key for the product id. It runs on the IO dispatcher and completes without
 * suspending. InternalBillingRepository.recordPurchase starts it, and the repository's acknowledge
 * method reads the same prefixed key back.
 */
package app.billing2;

import android.content.Context;

import com.android.billingclient.api.Purchase;
import com.callevex.music.player.mp3.audio.view.ByteStrings;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.billing3.PrefsConfig;

@DebugMetadata(c = "com.billing.pay.repository.InternalBillingRepository$saveNonConsumePurchase$2", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
public final class SaveNonConsumePurchase extends SuspendLambda implements Function2<Object, Object, Object> {
    // The purchase whose order id and purchase token are written.
    public final Purchase $token;
    // Product id: written as the first field and also used to build the storage key.
    public final String $tokenKey;
    public final InternalBillingRepository this$0;

    public SaveNonConsumePurchase(Purchase purchase, String productId, InternalBillingRepository repository, Continuation continuation) {
        super(2, continuation);
        this.$token = purchase;
        this.$tokenKey = productId;
        this.this$0 = repository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveNonConsumePurchase(this.$token, this.$tokenKey, this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new SaveNonConsumePurchase(this.$token, this.$tokenKey, this.this$0, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Purchase purchase = this.$token;
        String productId = this.$tokenKey;
        // Fails fast on a null purchase, before anything is written.
        Intrinsics.checkNotNullParameter(purchase, ByteStrings.decode(new byte[0], new byte[0]));
        String orderId = purchase.getOrderId();
        String signature = purchase.getPurchaseToken();
        // Fields are joined in the order product id, order id, purchase token, with separator text
        // after each one.
        String str = new StringBuilder().append(productId).append(ByteStrings.decode(new byte[0], new byte[0])).append(orderId).append(ByteStrings.decode(new byte[0], new byte[0])).append(signature).append(ByteStrings.decode(new byte[0], new byte[0])).toString();

        InternalBillingRepository billingRepository = this.this$0;
        Context context = billingRepository.context;
        if (context != null) {
            // A later save for the same product id overwrites the earlier entry.
            PrefsConfig.putString(context, InternalBillingRepository.prefixedKey(billingRepository, this.$tokenKey), str);
            return Unit.INSTANCE;
        }
        // Reached only when initialize has not set the context.
        Intrinsics.throwUninitializedPropertyAccessException(ByteStrings.decode(new byte[0], new byte[0]));
        throw null;
    }
}
