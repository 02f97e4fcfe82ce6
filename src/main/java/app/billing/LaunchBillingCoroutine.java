package app.billing;

import android.app.Activity;

import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.play_billing.zzaa;
import com.callevex.music.player.mp3.audio.view.AdIds;
import com.callevex.music.player.mp3.audio.view.AppUtils;
import com.callevex.music.player.mp3.audio.view.BillingFlowParamsBuilder;
import com.callevex.music.player.mp3.audio.view.BillingResult;
import com.callevex.music.player.mp3.audio.view.BillingResultBuilder;
import com.callevex.music.player.mp3.audio.view.ByteStrings;
import com.callevex.music.player.mp3.audio.view.ConfigHolder2;
import com.callevex.music.player.mp3.audio.view.ModelHolder;
import com.android.billingclient.api.ProductDetails;
import com.callevex.music.player.mp3.audio.view.ResultKt;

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

@DebugMetadata(c = "com.billing.pay.BillingPayClient$launchBilling$2", f = "BillingPayClient.kt", l = 448, m = "invokeSuspend")
public final class LaunchBillingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object details;
    public final String accountId;
    public final String profileId;
    public final BillingPayClient payClient;
    public final Activity activity;
    public Object flowParams;
    public Object client;
    public int label;
    public LaunchBillingCoroutine(Object details, String accountId, String profileId, BillingPayClient payClient, Activity activity, Continuation<? super BillingResult> continuation) {
        super(2, continuation);
        this.details = details;
        this.accountId = accountId;
        this.profileId = profileId;
        this.payClient = payClient;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return ((LaunchBillingCoroutine)create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ConfigHolder2 flowParams;
        BillingPayClient billingPayClient;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                byte[] bArr = {};
                ByteTextHelper.codec.getClass();
                throw new IllegalStateException(ByteStrings.decodeText(bArr, new byte[]{}));
            }
            billingPayClient = (BillingPayClient) this.client;
            flowParams = (ConfigHolder2) this.flowParams;
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            Object productDetailsObject = this.details;
            if (productDetailsObject instanceof SkuDetails) {
                BillingFlowParamsBuilder builder = ConfigHolder2.createDefault();
                builder.obfuscatedAccountId = this.accountId;
                builder.obfuscatedProfileId = this.profileId;
                SkuDetails skuDetails = (SkuDetails) this.details;
                ArrayList list = new ArrayList<>();
                list.add(skuDetails);
                builder.skuDetails = list;
                flowParams = builder.build();
            } else {
                // Neither SkuDetails nor ProductDetails: report an error result
                if (!(productDetailsObject instanceof ProductDetails)) {
                    BillingResultBuilder resultBuilder = BillingResult.defaultResult();
                    byte[] bArr = {};
                    ByteTextHelper.codec.getClass();
                    resultBuilder.debugMessage = ByteStrings.decodeText(bArr, new byte[]{});
                    resultBuilder.responseCode = 6;
                    return resultBuilder.build();
                }
                AdIds paramsBuilder = new AdIds(7, false);
                ProductDetails productDetails = (ProductDetails) productDetailsObject;
                paramsBuilder.productDetails = productDetails;
                if (productDetails.getOneTimePurchaseOffer() != null) {
                    productDetails.getOneTimePurchaseOffer().getClass();
                    String offerToken = productDetails.getOneTimePurchaseOffer().offerToken;
                    if (offerToken != null) {
                        paramsBuilder.offerToken = offerToken;
                    }
                }
                zzaa.zzc((ProductDetails) paramsBuilder.productDetails, "ProductDetails is required for constructing ProductDetailsParams.");
                if (((ProductDetails) paramsBuilder.productDetails).subscriptionOfferDetails != null) {
                    zzaa.zzc((String) paramsBuilder.offerToken,
                            "offerToken is required for constructing ProductDetailsParams for subscriptions.");
                }
                ModelHolder productDetailsParams = new ModelHolder(paramsBuilder);
                byte[] bArr = {};
                ByteTextHelper.codec.getClass();
                ByteStrings.decodeText(bArr, new byte[]{});
                BillingFlowParamsBuilder builder = ConfigHolder2.createDefault();
                builder.obfuscatedAccountId = this.accountId;
                builder.obfuscatedProfileId = this.profileId;
                List list = AppUtils.singletonList2(productDetailsParams);
                builder.productDetailsParams = new ArrayList<>(list);
                flowParams = builder.build();
            }
            billingPayClient = this.payClient;
            Object value = this.details;
            this.flowParams = flowParams;
            this.client = billingPayClient;
            this.label = 1;
            obj = billingPayClient.parsePriceInfo(value, null);
            if (obj == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        billingPayClient.priceInfo = (BillingPayClient.PriceInfo) obj;
        return this.payClient.billingClient.launchFlow(this.activity, flowParams);
    }

    @Override
    public final Continuation create(Object continuation, Continuation obj) {
        return new LaunchBillingCoroutine(this.details, this.accountId, this.profileId, this.payClient, this.activity, obj);
    }
}
