/*
 * Opens the Play Billing purchase screen for a product given either as SkuDetails or as
 * ProductDetails, and returns the BillingResult of launchBillingFlow. It first builds
 * BillingFlowParams carrying the account and profile ids. It then suspends once on the client's
 * getPriceInfo, keeping the params and the client in fields so they survive the suspension. After
 * resuming, it stores the returned PriceInfo on the client and only then launches the flow from
 * the given Activity.
 */
package app.billing;

import android.app.Activity;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.callevex.music.player.mp3.audio.view.ByteStrings;
import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;
import java.util.Collections;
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
    /**
     * Typed as Object so it can hold either SkuDetails or ProductDetails. Its runtime type picks
     * the builder path, and it is also what getPriceInfo receives.
     */
    public final Object details;
    public final String accountId;
    public final String profileId;
    public final BillingPayClient payClient;
    public final Activity activity;
    /**
     * flowParams and client are written just before the suspension and read back when resuming
     * with label 1.
     */
    public Object flowParams;
    public Object client;
    public int label;
    public LaunchBillingCoroutine(Object details, String accountId, String profileId, BillingPayClient payClient, Activity activity, Continuation continuation) {
        super(2, continuation);
        this.details = details;
        this.accountId = accountId;
        this.profileId = profileId;
        this.payClient = payClient;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        // Goes through create, which copies all five inputs onto a new instance with label 0.
        return ((LaunchBillingCoroutine)create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        BillingFlowParams flowParams;
        BillingPayClient billingPayClient;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                byte[] bArr = {};
                ByteTextHelper.codec.getClass();
                throw new IllegalStateException(ByteStrings.decodeText(bArr, new byte[]{}));
            }
            // Resuming after getPriceInfo: the locals saved before suspending are restored, then
            // throwOnFailure rethrows if the price lookup failed.
            billingPayClient = (BillingPayClient) this.client;
            flowParams = (BillingFlowParams) this.flowParams;
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            Object productDetailsObject = this.details;
            // SkuDetails path: the details are set directly on the flow builder, alongside the two
            // ids.
            if (productDetailsObject instanceof SkuDetails) {
                BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
                builder.setObfuscatedAccountId(this.accountId);
                builder.setObfuscatedProfileId(this.profileId);
                SkuDetails skuDetails = (SkuDetails) this.details;
                builder.setSkuDetails(skuDetails);
                flowParams = builder.build();
            } else {
                // Neither SkuDetails nor ProductDetails: report an error result
                if (!(productDetailsObject instanceof ProductDetails)) {
                    BillingResult.Builder resultBuilder = BillingResult.newBuilder();
                    byte[] bArr = {};
                    ByteTextHelper.codec.getClass();
                    resultBuilder.setDebugMessage(ByteStrings.decodeText(bArr, new byte[]{}));
                    // Code 6 is BillingResponseCode.ERROR. Returning here means neither
                    // getPriceInfo nor launchBillingFlow runs for an unsupported details type.
                    resultBuilder.setResponseCode(6);
                    return resultBuilder.build();
                }
                // ProductDetails path: the details are wrapped in one ProductDetailsParams, which
                // is passed to the builder as a one-element ArrayList.
                BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
                ProductDetails productDetails = (ProductDetails) productDetailsObject;
                paramsBuilder.setProductDetails(productDetails);
                BillingFlowParams.ProductDetailsParams productDetailsParams = paramsBuilder.build();
                byte[] bArr = {};
                ByteTextHelper.codec.getClass();
                ByteStrings.decodeText(bArr, new byte[]{});
                BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
                builder.setObfuscatedAccountId(this.accountId);
                builder.setObfuscatedProfileId(this.profileId);
                List list = Collections.singletonList(productDetailsParams);
                builder.setProductDetailsParamsList(new ArrayList<>(list));
                flowParams = builder.build();
            }
            billingPayClient = this.payClient;
            Object value = this.details;
            // Both values are saved before label changes, so the branch for 1 can restore them if
            // getPriceInfo suspends.
            this.flowParams = flowParams;
            this.client = billingPayClient;
            this.label = 1;
            obj = billingPayClient.getPriceInfo(value, null);
            if (obj == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        // The price info is assigned to the client before the flow starts, whether getPriceInfo
        // returned directly or through resumption.
        billingPayClient.priceInfo = (BillingPayClient.PriceInfo) obj;
        // The BillingResult from launchBillingFlow becomes the coroutine's result.
        return this.payClient.billingClient.launchBillingFlow(this.activity, flowParams);
    }

    @Override
    public final Continuation create(Object continuation, Continuation obj) {
        return new LaunchBillingCoroutine(this.details, this.accountId, this.profileId, this.payClient, this.activity, obj);
    }
}
