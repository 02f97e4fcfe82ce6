package app.billing2;

import app.billing.ByteTextHelper;
import app.billing3.BillingHelper;

import android.content.Context;
import android.content.SharedPreferences;

import com.callevex.music.player.mp3.audio.view.ByteStrings;
import com.callevex.music.player.mp3.audio.view.CoroutineSingletons;
import com.callevex.music.player.mp3.audio.view.CoroutineUtils;
import com.callevex.music.player.mp3.audio.view.DebugMetadata;
import com.callevex.music.player.mp3.audio.view.Function2;
import com.callevex.music.player.mp3.audio.view.Intrinsics;
import com.callevex.music.player.mp3.audio.view.ProductCache;
import com.callevex.music.player.mp3.audio.view.ProductDetails;
import com.callevex.music.player.mp3.audio.view.ProductGroup;
import com.callevex.music.player.mp3.audio.view.ProductMeta;
import com.callevex.music.player.mp3.audio.view.ProductPrice;
import com.callevex.music.player.mp3.audio.view.SkuDetailRecord;
import com.callevex.music.player.mp3.audio.view.StringUtil2;
import com.callevex.music.player.mp3.audio.view.SuspendLambda;
import com.callevex.music.player.mp3.audio.view.UnitValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.billing.pay.repository.InternalBillingRepository$saveProductDetails$2", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
public final class SaveProductDetails extends SuspendLambda implements Function2 {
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
        return new SaveProductDetails(this.$skuDetails, this.this$0, (Continuation) obj2).invokeSuspend(UnitValue.value);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList();
        for (ProductDetails productDetails : this.$skuDetails) {
            Intrinsics.checkNotNullParameter(productDetails, ByteStrings.decode(new byte[0], new byte[0]));
            ProductCache productCache = new ProductCache();
            String ad = productDetails.d;
            Intrinsics.checkNotNullExpressionValue(ad, ByteStrings.decode(new byte[0], new byte[0]));
            String productId = productDetails.c;
            Intrinsics.checkNotNullExpressionValue(productId, ByteStrings.decode(new byte[0], new byte[0]));
            List<ProductGroup> subscriptionOffers;
            if (ByteStrings.decode(new byte[0], new byte[0]).equals(ad)
                    && (subscriptionOffers = productDetails.j) != null) {
                HashMap hashMap = new HashMap();
                for (ProductGroup productGroup : subscriptionOffers) {
                    String planId = productGroup.planId;
                    Intrinsics.checkNotNullExpressionValue(planId, ByteStrings.decode(new byte[0], new byte[0]));
                    ArrayList arrayList2 = (ArrayList) hashMap.get(planId);
                    if (arrayList2 == null) {
                        arrayList2 = new ArrayList();
                        hashMap.put(planId, arrayList2);
                    }
                    for (ProductPrice productPrice : (ArrayList<ProductPrice>) productGroup.pricingPhases.phases) {
                        Intrinsics.checkNotNull(productPrice);
                        ArrayList tags = productGroup.offerTags;
                        ByteStrings.decode(new byte[0], new byte[0]);
                        SkuDetailRecord skuDetailRecord = new SkuDetailRecord();
                        skuDetailRecord.formattedPrice = productPrice.formattedPrice;
                        skuDetailRecord.priceMicros = productPrice.priceMicros;
                        skuDetailRecord.currencyCode = productPrice.currencyCode;
                        skuDetailRecord.billingPeriod = productPrice.billingPeriod;
                        skuDetailRecord.recurrenceMode = productPrice.recurrenceMode;
                        skuDetailRecord.billingCycleCount = productPrice.billingCycleCount;
                        skuDetailRecord.planId = planId;
                        skuDetailRecord.productId = productId;
                        skuDetailRecord.offerId = productGroup.offerId;
                        skuDetailRecord.offerToken = productGroup.offerToken;
                        skuDetailRecord.offerTags = tags;
                        arrayList2.add(skuDetailRecord);
                    }

                }
                productCache.offers = hashMap;
            } else if (ByteStrings.decode(new byte[0], new byte[0]).equals(ad)) {
                HashMap hashMap2 = new HashMap();
                ProductMeta productMeta = productDetails.a();
                if (productMeta == null) {
                    BillingHelper.getLogger().info(ByteStrings.decode(new byte[0], new byte[0]));
                    productCache = null;
                } else {
                    ArrayList arrayList5 = new ArrayList();
                    ByteStrings.decode(new byte[0], new byte[0]);
                    SkuDetailRecord skuDetailRecord2 = new SkuDetailRecord();
                    skuDetailRecord2.formattedPrice = productMeta.formattedPrice;
                    skuDetailRecord2.priceMicros = productMeta.priceMicros;
                    skuDetailRecord2.currencyCode = productMeta.currencyCode;
                    skuDetailRecord2.planId = productId;
                    skuDetailRecord2.productId = productId;
                    arrayList5.add(skuDetailRecord2);
                    hashMap2.put(productId, arrayList5);
                    productCache.offers = hashMap2;
                }
            } else {
                productCache = null;
            }
            if (productCache != null) {
                productCache.type = ad;
                productCache.id = productId;
                productCache.description = productDetails.g;
                productCache.name = productDetails.f;
                productCache.title = productDetails.e;
                InternalBillingRepository billingRepository = this.this$0;
                ((ArrayList<ProductCache>) arrayList).add(productCache);
                String str = productCache.serialize();
                Context context = billingRepository.context;
                if (context != null) {
                    String timeKey = productCache.id + ByteStrings.decode(new byte[0], new byte[0]);
                    long currentTimeMillis = System.currentTimeMillis();
                    SharedPreferences.Editor editor = context.getSharedPreferences(CoroutineUtils.prefsName, 0).edit();
                    editor.putLong(timeKey, currentTimeMillis);
                    editor.commit();
                    Context context2 = billingRepository.context;
                    if (context2 != null) {
                        CoroutineUtils.putString(context2, productCache.id, str);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(ByteStrings.decode(new byte[0], new byte[0]));
                        throw null;
                    }
                } else {
                    StringUtil2.reportError(ByteTextHelper.codec, new byte[0], new byte[0]);
                    throw null;
                }
            }
        }
        return arrayList;
    }
}
