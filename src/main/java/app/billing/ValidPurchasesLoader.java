/*
 * Suspend lambda that filters a purchase list down to the purchases the client's verifier accepts.
 * Only purchases in state 1 are checked. Each is converted with VipStatus.fromPurchase using its
 * first SKU, and accepted ones are collected into a new list that is returned. No step suspends,
 * so the result is produced in one pass, and a null input list yields an empty list.
 */
package app.billing;

import com.android.billingclient.api.Purchase;
import com.callevex.music.player.mp3.audio.view.ByteStrings;
import com.callevex.music.player.mp3.audio.view.PurchaseVerifier;

import app.billing.log.BillingLogger;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.callevex.music.player.mp3.audio.view.VipStatus;

// 校验逻辑
@DebugMetadata(c = "com.billing.pay.BillingPayClient$verifyPurchase$validResultDeffer$1", f = "BillingPayClient.kt", l = {}, m = "invokeSuspend")
public final class ValidPurchasesLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    // May be null; the constructor stores it as given and invokeSuspend treats null as no
    // purchases.
    public final List<Purchase> purchases;
    public final BillingPayClient client;

    public ValidPurchasesLoader(List<? extends Purchase> purchases, BillingPayClient client, Continuation continuation) {
        super(2, continuation);
        this.purchases = (List<Purchase>) purchases;
        this.client = client;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ValidPurchasesLoader(purchases, client, continuation);
    }

    @Override
    public Object invoke(Object object, Object continuation) {
        return ((ValidPurchasesLoader) create((CoroutineScope) object, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ArrayList<Purchase> validPurchases = new ArrayList<>();
        List<Purchase> list = this.purchases;
        // A null list skips the loop entirely, so the caller gets an empty list rather than an
        // exception.
        if (list != null) {
            BillingPayClient payClient = this.client;
            for (Purchase purchase : list) {
                BillingLogger.getLogger().debug(ByteStrings.decode(new byte[]{}, new byte[]{}) + purchase);
                // In Play Billing, state 1 is PURCHASED; pending and unspecified purchases are not
                // verified and never reach the result, though they are still logged below.
                if (purchase.getPurchaseState() == 1) {
                    PurchaseVerifier verifier = payClient.settings.verifier;
                    ByteStrings.decode(new byte[]{}, new byte[]{});
                    ArrayList<String> skus = purchase.getSkus();
                    ByteStrings.decode(new byte[]{}, new byte[]{});
                    // A purchased item without any SKU aborts the whole load with
                    // IllegalArgumentException, discarding purchases already accepted.
                    if (skus.size() <= 0) {
                        throw new IllegalArgumentException(ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    // Only the first SKU goes to the verifier; on a purchase with several SKUs,
                    // the others are not checked separately.
                    if (verifier.verifyPurchase(VipStatus.fromPurchase(purchase, skus.get(0)))) {
                        validPurchases.add(purchase);
                        BillingLogger.getLogger().debug(ByteStrings.decode(new byte[]{}, new byte[]{}) + purchase.getOrderId());
                    } else {
                        BillingLogger.getLogger().debug(ByteStrings.decode(new byte[]{}, new byte[]{}) + purchase.getOrderId());
                    }
                }
                // Runs for every purchase, whatever its state or verification outcome.
                BillingLogger.getLogger().debug(ByteStrings.decode(new byte[]{}, new byte[]{}) + purchase.getOrderId());
            }
        }
        return validPurchases;
    }
}
