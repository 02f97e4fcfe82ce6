package app.billing2;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.billingclient.api.SkuDetails;
import com.callevex.music.player.mp3.audio.view.ByteStrings;
import com.callevex.music.player.mp3.audio.view.ContinuationUtils;
import com.callevex.music.player.mp3.audio.view.CoroutineSingletons;
import com.callevex.music.player.mp3.audio.view.CoroutineUtils;
import com.callevex.music.player.mp3.audio.view.DebugMetadata;
import com.callevex.music.player.mp3.audio.view.Function2;
import com.callevex.music.player.mp3.audio.view.Intrinsics;
import com.callevex.music.player.mp3.audio.view.ProductCache;
import com.callevex.music.player.mp3.audio.view.SuspendLambda;
import com.callevex.music.player.mp3.audio.view.UnitValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.Continuation;

import org.json.JSONObject;

@DebugMetadata(c = "com.billing.pay.repository.InternalBillingRepository$saveSkuDetails$2", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
public final class SaveSkuDetails extends SuspendLambda implements Function2 {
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
        return new SaveSkuDetails(this.$skuDetails, this.this$0, (Continuation) obj2).invokeSuspend(UnitValue.value);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList();
        for (SkuDetails skuDetails : this.$skuDetails) {
            Intrinsics.checkNotNullParameter(skuDetails, ByteStrings.decode(new byte[0], new byte[0]));
            ProductCache cacheBean = new ProductCache();
            String type = skuDetails.a();
            Intrinsics.checkNotNullExpressionValue(type, ByteStrings.decode(new byte[0], new byte[0]));
            JSONObject json = skuDetails.b;
            String sku = json.optString("productId");
            Intrinsics.checkNotNullExpressionValue(sku, ByteStrings.decode(new byte[0], new byte[0]));
            if (ByteStrings.decode(new byte[0], new byte[0]).equals(type)) {
                HashMap hashMap = new HashMap();
                ArrayList arrayList2 = (ArrayList) hashMap.get(sku);
                if (arrayList2 == null) {
                    arrayList2 = new ArrayList();
                    hashMap.put(sku, arrayList2);
                }
                arrayList2.add(ContinuationUtils.toRecord(skuDetails));
                cacheBean.offers = hashMap;
            } else if (ByteStrings.decode(new byte[0], new byte[0]).equals(type)) {
                HashMap hashMap2 = new HashMap();
                ArrayList arrayList3 = new ArrayList();
                arrayList3.add(ContinuationUtils.toRecord(skuDetails));
                hashMap2.put(sku, arrayList3);
                cacheBean.offers = hashMap2;
            } else {
                cacheBean = null;
            }
            if (cacheBean != null) {
                cacheBean.type = type;
                cacheBean.id = sku;
                cacheBean.description = json.optString("description");
                cacheBean.name = null;
                cacheBean.title = json.optString("title");
                InternalBillingRepository billingRepository = this.this$0;
                ((ArrayList<ProductCache>) arrayList).add(cacheBean);
                String str = cacheBean.serialize();
                Context context = billingRepository.context;
                if (context != null) {
                    String timeKey = cacheBean.id + ByteStrings.decode(new byte[0], new byte[0]);
                    long currentTimeMillis = System.currentTimeMillis();
                    SharedPreferences.Editor editor = context.getSharedPreferences(CoroutineUtils.prefsName, 0).edit();
                    editor.putLong(timeKey, currentTimeMillis);
                    editor.commit();
                    Context context2 = billingRepository.context;
                    if (context2 != null) {
                        CoroutineUtils.putString(context2, cacheBean.id, str);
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
        return arrayList;
    }
}
