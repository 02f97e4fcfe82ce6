/*
 * Turns a list of Play Billing ProductDetails into ProductCache objects, stores each one in shared
 * preferences with its save time, and returns the list of those stored. Subscription products get
 * an offer map keyed by base plan id, with one SkuDetailRecord per pricing phase. One-time
 * products get a single record keyed by the product id. Products of any other type, and one-time
 * products with no offer details, are left out of both the list and storage.
 * InternalBillingRepository.consumeToken later reads the stored text and the time key and checks
 * them against its cache timeout.
 */
package app.billing2;

import app.billing.ByteTextHelper;
import app.billing3.BillingHelper;

import android.content.Context;
import android.content.SharedPreferences;

import com.callevex.music.player.mp3.audio.view.ByteStrings;
import com.callevex.music.player.mp3.audio.view.ProductCache;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails;
import com.android.billingclient.api.ProductDetails.OneTimePurchaseOfferDetails;
import com.android.billingclient.api.ProductDetails.PricingPhase;
import com.callevex.music.player.mp3.audio.view.SkuDetailRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.billing3.PrefsConfig;

@DebugMetadata(c = "com.billing.pay.repository.InternalBillingRepository$saveProductDetails$2", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
public final class SaveProductDetails extends SuspendLambda implements Function2<Object, Object, Object> {
    // Input list, walked once in order; the returned list keeps that order.
    public final List<ProductDetails> $skuDetails;
    public final InternalBillingRepository this$0;

    public SaveProductDetails(List<ProductDetails> $skuDetails, InternalBillingRepository repository, Continuation continuation) {
        super(2, continuation);
        this.$skuDetails = $skuDetails;
        this.this$0 = repository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveProductDetails(this.$skuDetails, this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new SaveProductDetails(this.$skuDetails, this.this$0, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Holds only the products that were built and stored. If every item is skipped, the result
        // is an empty list, not null.
        ArrayList arrayList = new ArrayList();
        for (ProductDetails productDetails : this.$skuDetails) {
            Intrinsics.checkNotNullParameter(productDetails, ByteStrings.decode(new byte[0], new byte[0]));
            ProductCache productCache = new ProductCache();
            String ad = productDetails.getProductType();
            Intrinsics.checkNotNullExpressionValue(ad, ByteStrings.decode(new byte[0], new byte[0]));
            String productId = productDetails.getProductId();
            Intrinsics.checkNotNullExpressionValue(productId, ByteStrings.decode(new byte[0], new byte[0]));
            List<SubscriptionOfferDetails> subscriptionOffers;
            // The first branch also needs non-null subscription offers. A product whose offers are
            // null falls through to the next type test.
            if (ByteStrings.decode(new byte[0], new byte[0]).equals(ad)
                    && (subscriptionOffers = productDetails.getSubscriptionOfferDetails()) != null) {
                HashMap hashMap = new HashMap();
                for (SubscriptionOfferDetails productGroup : subscriptionOffers) {
                    String planId = productGroup.getBasePlanId();
                    Intrinsics.checkNotNullExpressionValue(planId, ByteStrings.decode(new byte[0], new byte[0]));
                    // Offers that share a base plan id add to one list instead of replacing it.
                    // For example, two offers on plan P with 2 and 1 pricing phases give P three
                    // records.
                    ArrayList arrayList2 = (ArrayList) hashMap.get(planId);
                    if (arrayList2 == null) {
                        arrayList2 = new ArrayList();
                        hashMap.put(planId, arrayList2);
                    }
                    // One record is made per pricing phase, and each copies the offer's id, token
                    // and tags from the enclosing offer.
                    for (PricingPhase productPrice : productGroup.getPricingPhases().getPricingPhaseList()) {
                        Intrinsics.checkNotNull(productPrice);
                        List tags = productGroup.getOfferTags();
                        ByteStrings.decode(new byte[0], new byte[0]);
                        SkuDetailRecord skuDetailRecord = new SkuDetailRecord();
                        skuDetailRecord.formattedPrice = productPrice.getFormattedPrice();
                        skuDetailRecord.priceMicros = productPrice.getPriceAmountMicros();
                        skuDetailRecord.currencyCode = productPrice.getPriceCurrencyCode();
                        skuDetailRecord.billingPeriod = productPrice.getBillingPeriod();
                        skuDetailRecord.recurrenceMode = productPrice.getRecurrenceMode();
                        skuDetailRecord.billingCycleCount = productPrice.getBillingCycleCount();
                        skuDetailRecord.planId = planId;
                        skuDetailRecord.productId = productId;
                        skuDetailRecord.offerId = productGroup.getOfferId();
                        skuDetailRecord.offerToken = productGroup.getOfferToken();
                        skuDetailRecord.offerTags = tags;
                        arrayList2.add(skuDetailRecord);
                    }

                }
                productCache.offers = hashMap;
            } else if (ByteStrings.decode(new byte[0], new byte[0]).equals(ad)) {
                HashMap hashMap2 = new HashMap();
                // Without one-time offer details the product is dropped, and a log line notes it.
                OneTimePurchaseOfferDetails productMeta = productDetails.getOneTimePurchaseOfferDetails();
                if (productMeta == null) {
                    BillingHelper.getLogger().info(ByteStrings.decode(new byte[0], new byte[0]));
                    productCache = null;
                } else {
                    ArrayList arrayList5 = new ArrayList();
                    ByteStrings.decode(new byte[0], new byte[0]);
                    SkuDetailRecord skuDetailRecord2 = new SkuDetailRecord();
                    skuDetailRecord2.formattedPrice = productMeta.getFormattedPrice();
                    skuDetailRecord2.priceMicros = productMeta.getPriceAmountMicros();
                    skuDetailRecord2.currencyCode = productMeta.getPriceCurrencyCode();
                    // The product id serves as both plan id and product id, so the map has exactly
                    // one key. Period, recurrence and cycle fields keep their defaults.
                    skuDetailRecord2.planId = productId;
                    skuDetailRecord2.productId = productId;
                    arrayList5.add(skuDetailRecord2);
                    hashMap2.put(productId, arrayList5);
                    productCache.offers = hashMap2;
                }
            } else {
                // Any other product type is skipped.
                productCache = null;
            }
            if (productCache != null) {
                productCache.type = ad;
                productCache.id = productId;
                productCache.description = productDetails.getDescription();
                productCache.name = productDetails.getName();
                productCache.title = productDetails.getTitle();
                InternalBillingRepository billingRepository = this.this$0;
                ((ArrayList<ProductCache>) arrayList).add(productCache);
                // The record is serialized before any write. The time key is the id followed by a
                // fixed suffix, the same key consumeToken checks.
                String str = productCache.serialize();
                Context context = billingRepository.context;
                if (context != null) {
                    String timeKey = productCache.id + ByteStrings.decode(new byte[0], new byte[0]);
                    long currentTimeMillis = System.currentTimeMillis();
                    SharedPreferences.Editor editor = context.getSharedPreferences(PrefsConfig.prefsName, 0).edit();
                    editor.putLong(timeKey, currentTimeMillis);
                    // commit writes synchronously on this IO thread. The time is stored before the
                    // product text, so if the second write throws, a new time stays next to the
                    // old text.
                    editor.commit();
                    Context context2 = billingRepository.context;
                    if (context2 != null) {
                        // The product text goes under the bare id, which is the key consumeToken
                        // reads.
                        PrefsConfig.putString(context2, productCache.id, str);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(ByteStrings.decode(new byte[0], new byte[0]));
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(ByteTextHelper.textFromBytes(new byte[0], new byte[0]));
                    throw null;
                }
            }
        }
        // Returned only after every product has been stored.
        return arrayList;
    }
}
