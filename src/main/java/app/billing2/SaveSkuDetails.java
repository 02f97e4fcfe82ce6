/*
 * Turns a list of SkuDetails into ProductCache objects, each holding one SkuDetailRecord keyed by
 * the SKU. Each one is saved to shared preferences with its save time, and the saved ones are
 * returned. Only two SKU types are kept; any other type is skipped.
 * InternalBillingRepository.queryProductDetails starts it for non-empty lists, and consumeToken
 * later reads the stored entries.
 */
package app.billing2;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.billingclient.api.SkuDetails;
import com.callevex.music.player.mp3.audio.view.ByteStrings;
import com.callevex.music.player.mp3.audio.view.SkuDetailRecord;
import com.callevex.music.player.mp3.audio.view.ProductCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.Continuation;

import org.json.JSONObject;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.billing3.PrefsConfig;

@DebugMetadata(c = "com.billing.pay.repository.InternalBillingRepository$saveSkuDetails$2", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
public final class SaveSkuDetails extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<SkuDetails> $skuDetails;
    public final InternalBillingRepository this$0;

    public SaveSkuDetails(List<? extends SkuDetails> $skuDetails, InternalBillingRepository repository, Continuation continuation) {
        super(2, continuation);
        this.$skuDetails = (List<SkuDetails>) $skuDetails;
        this.this$0 = repository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveSkuDetails(this.$skuDetails, this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new SaveSkuDetails(this.$skuDetails, this.this$0, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Holds only the entries that were kept and stored. It is empty when no SKU matches either
        // type.
        ArrayList arrayList = new ArrayList();
        for (SkuDetails skuDetails : this.$skuDetails) {
            Intrinsics.checkNotNullParameter(skuDetails, ByteStrings.decode(new byte[0], new byte[0]));
            ProductCache cacheBean = new ProductCache();
            String type = skuDetails.getType();
            Intrinsics.checkNotNullExpressionValue(type, ByteStrings.decode(new byte[0], new byte[0]));
            String sku = skuDetails.getSku();
            Intrinsics.checkNotNullExpressionValue(sku, ByteStrings.decode(new byte[0], new byte[0]));
            if (ByteStrings.decode(new byte[0], new byte[0]).equals(type)) {
                // The map is new, so this lookup always misses and the SKU gets a fresh
                // one-element list. Both kept types therefore end with the same map shape.
                HashMap hashMap = new HashMap();
                ArrayList arrayList2 = (ArrayList) hashMap.get(sku);
                if (arrayList2 == null) {
                    arrayList2 = new ArrayList();
                    hashMap.put(sku, arrayList2);
                }
                // SkuDetailRecord.fromSkuDetails copies the price and offer fields from the SKU.
                arrayList2.add(SkuDetailRecord.fromSkuDetails(skuDetails));
                cacheBean.offers = hashMap;
            } else if (ByteStrings.decode(new byte[0], new byte[0]).equals(type)) {
                HashMap hashMap2 = new HashMap();
                ArrayList arrayList3 = new ArrayList();
                arrayList3.add(SkuDetailRecord.fromSkuDetails(skuDetails));
                hashMap2.put(sku, arrayList3);
                cacheBean.offers = hashMap2;
            } else {
                // SKUs of any other type are neither returned nor stored.
                cacheBean = null;
            }
            if (cacheBean != null) {
                cacheBean.type = type;
                cacheBean.id = sku;
                cacheBean.description = skuDetails.getDescription();
                // name is set to null explicitly, since only ProductDetails supplies one.
                cacheBean.name = null;
                cacheBean.title = skuDetails.getTitle();
                InternalBillingRepository billingRepository = this.this$0;
                ((ArrayList<ProductCache>) arrayList).add(cacheBean);
                // The record is serialized before the writes. The time key is the id plus a fixed
                // suffix, matching the key consumeToken uses for the age check.
                String str = cacheBean.serialize();
                Context context = billingRepository.context;
                if (context != null) {
                    String timeKey = cacheBean.id + ByteStrings.decode(new byte[0], new byte[0]);
                    long currentTimeMillis = System.currentTimeMillis();
                    SharedPreferences.Editor editor = context.getSharedPreferences(PrefsConfig.prefsName, 0).edit();
                    editor.putLong(timeKey, currentTimeMillis);
                    // The save time is committed first and the product text after it, the same
                    // order SaveProductDetails uses.
                    editor.commit();
                    Context context2 = billingRepository.context;
                    if (context2 != null) {
                        // The text is stored under the bare SKU, which is the key consumeToken
                        // reads.
                        PrefsConfig.putString(context2, cacheBean.id, str);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(ByteStrings.decode(new byte[0], new byte[0]));
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(ByteStrings.decode(new byte[0], new byte[0]));
                    throw null;
                }
            }
        }
        // Returned only after every kept SKU has been stored.
        return arrayList;
    }
}
