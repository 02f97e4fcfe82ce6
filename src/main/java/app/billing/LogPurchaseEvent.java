/*
 * Suspend lambda that turns a purchase's price info into an analytics Bundle. It runs
 * LogAnalyticsEvent on the IO dispatcher, suspends until that block finishes, then returns Unit.
 * Bundle keys come from ByteStrings.decode. label is 0 on the first entry and 1 when resumed after
 * withContext.
 */
package app.billing;

import android.content.Context;
import android.os.Bundle;

import com.callevex.music.player.mp3.audio.view.ByteStrings;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "", f = "BillingPayClient.kt", l = 822, m = "invokeSuspend")
public final class LogPurchaseEvent extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final BillingPayClient.PriceInfo priceInfo;
    public final BillingPayClient client;
    public final Context context;

    public LogPurchaseEvent(BillingPayClient.PriceInfo priceInfo, BillingPayClient client, Context context, Continuation continuation) {
        super(2, continuation);
        this.priceInfo = priceInfo;
        this.client = client;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LogPurchaseEvent(priceInfo, client, context, continuation);
    }

    @Override
    public Object invoke(Object object, Object continuation) {
        return ((LogPurchaseEvent) create((CoroutineScope) object, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                BillingPayClient.PriceInfo info = this.priceInfo;
                Double priceAmount = info.priceAmount;
                String productId = info.productId;
                String sku = info.sku;
                // The value passed on under the name purchaseTime is the price info's
                // currencyCode.
                String purchaseTime = info.currencyCode;
                Bundle bundle = new Bundle();
                // A null priceAmount is stored as 0.0, so the bundle always carries a double under
                // this key.
                bundle.putDouble(ByteStrings.decode(new byte[]{}, new byte[]{}),
                        priceAmount != null ? priceAmount.doubleValue() : 0.0);
                bundle.putString(ByteStrings.decode(new byte[]{}, new byte[]{}), productId);
                bundle.putString(ByteStrings.decode(new byte[]{}, new byte[]{}), sku);
                MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                LogAnalyticsEvent block = new LogAnalyticsEvent(sku, purchaseTime, bundle, context, null);
                // label is set before the call, so that when withContext resumes this lambda,
                // execution enters case 1.
                this.label = 1;
                // withContext runs the block on the IO dispatcher. If it suspends, this method
                // returns the marker and is resumed after the block completes.
                if (BuildersKt.withContext(ioDispatcher, block, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Rethrows any failure from the IO block; otherwise execution falls through to
                // return Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return Unit.INSTANCE;
    }
}
