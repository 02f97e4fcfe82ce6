/*
 * Builds Play Billing flow parameters for one product and opens the purchase screen from a
 * suspendable block. The target must be a SkuDetails or a ProductDetails; a ProductDetails also
 * needs a non-empty offer token. When an old purchase token is given, subscription update
 * parameters with the replacement mode are added. Before launching, it waits for the client's
 * getPriceInfo for the target and offer. It stores that result in the client's priceInfo field and
 * then returns the BillingResult from launchBillingFlow.
 */
package app.billing;

import android.app.Activity;
import android.text.TextUtils;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.callevex.music.player.mp3.audio.view.ByteStrings;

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
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Suspendable block that takes two arguments, a scope and a continuation. Each captured argument
 * is kept in a final field so that create can copy it into a fresh instance.
 */
@DebugMetadata(c = "com.billing.pay.BillingPayClient$launchBilling$4", f = "BillingPayClient.kt", l = 706, m = "invokeSuspend")
public final class BillingLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the flow params builder while getPriceInfo is suspended.
     */
    public Object L$0;
    /**
     * Holds the billing client across the same suspension.
     */
    public Object L$1;
    /**
     * Resume state: 0 means the run has not started and 1 means it is resuming after getPriceInfo.
     * Any other value throws.
     */
    public int label;
    public final /* synthetic */ Object $target;
    public final /* synthetic */ String $oldProductId;
    public final /* synthetic */ String $basePlanId;
    public final /* synthetic */ String $offerId;
    public final /* synthetic */ String $oldPurchaseToken;
    public final /* synthetic */ int $prorationMode;
    public final /* synthetic */ BillingPayClient this$0;
    public final /* synthetic */ Activity $context;

    /**
     * Starts a run by creating a fresh instance bound to the given continuation, then running it
     * with Unit as the first result.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((BillingLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int hasOldPurchase = 0;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        BillingPayClient billingPayClient;
        BillingFlowParams.Builder billingFlowParamsBuilder;
        if (label != 0) {
            if (label != 1) {
                // Any label other than 0 or 1 is invalid and ends in IllegalStateException.
                byte[] bytes = {};
                ByteTextHelper.INSTANCE.getClass();
                String message = ByteStrings.decode(bytes, new byte[]{});
                throw new IllegalStateException(message);
            }
            // Resumed after parsePriceInfo suspended
            billingPayClient = (BillingPayClient) this.L$1;
            billingFlowParamsBuilder = (BillingFlowParams.Builder) this.L$0;
            // Rethrows if getPriceInfo ended with a failure instead of a value.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            Object obj2 = this.$target;
            // Legacy path: the SkuDetails goes on the builder directly, with no offer token.
            if (obj2 instanceof SkuDetails) {
                billingFlowParamsBuilder = BillingFlowParams.newBuilder();
                // $oldProductId and $basePlanId fill the account and profile id fields, and both
                // paths set the same pair.
                billingFlowParamsBuilder.setObfuscatedAccountId(this.$oldProductId);
                billingFlowParamsBuilder.setObfuscatedProfileId(this.$basePlanId);
                SkuDetails skuDetails = (SkuDetails) this.$target;
                billingFlowParamsBuilder.setSkuDetails(skuDetails);
            } else {
                // For any other type it returns a result with response code 6, the library's ERROR
                // code, and nothing is launched.
                if (!(obj2 instanceof ProductDetails)) {
                    BillingResult.Builder resultBuilder = BillingResult.newBuilder();
                    byte[] bytes = {};
                    ByteTextHelper.INSTANCE.getClass();
                    resultBuilder.setDebugMessage(ByteStrings.decode(bytes, new byte[]{}));
                    resultBuilder.setResponseCode(6);
                    return resultBuilder.build();
                }
                billingFlowParamsBuilder = BillingFlowParams.newBuilder();
                billingFlowParamsBuilder.setObfuscatedAccountId(this.$oldProductId);
                billingFlowParamsBuilder.setObfuscatedProfileId(this.$basePlanId);
                BillingFlowParams.ProductDetailsParams.Builder productDetailsParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
                String str = this.$offerId;
                // $offerId is used as the offer token, so an empty or null value throws
                // IllegalArgumentException before anything is launched.
                if (TextUtils.isEmpty(str)) {
                    throw new IllegalArgumentException("offerToken can not be empty");
                }
                productDetailsParamsBuilder.setOfferToken(str);
                ProductDetails productDetails = (ProductDetails) this.$target;
                productDetailsParamsBuilder.setProductDetails(productDetails);
                // The builder receives a mutable copy of a one-element list.
                List singletonList2 = Collections.singletonList(productDetailsParamsBuilder.build());
                billingFlowParamsBuilder.setProductDetailsParamsList(new ArrayList<>(singletonList2));
            }
            // Update params are added only when an old purchase token is present, which marks a
            // plan change.
            if (!TextUtils.isEmpty(this.$oldPurchaseToken)) {
                String str2 = this.$oldPurchaseToken;
                Intrinsics.checkNotNull(str2);
                int i = this.$prorationMode;
                // The external transaction id is passed as null here, so TextUtils.isEmpty(null)
                // is true. Because the token is already non-empty, hasOldPurchase becomes 1 and
                // neither check below throws.
                if (!TextUtils.isEmpty(str2) || !TextUtils.isEmpty(null)) {
                    hasOldPurchase = 1;
                }
                boolean isEmpty = TextUtils.isEmpty(null);
                if (hasOldPurchase != 0 && !isEmpty) {
                    throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                }
                if (hasOldPurchase == 0 && isEmpty) {
                    throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
                }
                // $prorationMode is passed unchanged as the replacement mode.
                BillingFlowParams.SubscriptionUpdateParams subscriptionUpdateParams = BillingFlowParams.SubscriptionUpdateParams.newBuilder().setOldPurchaseToken(str2).setSubscriptionReplacementMode(i).build();
                billingFlowParamsBuilder.setSubscriptionUpdateParams(subscriptionUpdateParams);
            }
            billingPayClient = this.this$0;
            Object obj3 = this.$target;
            String str3 = this.$offerId;
            // The builder and client are saved and label is set to 1 before the call, so a resumed
            // run continues in the label 1 branch.
            this.L$0 = billingFlowParamsBuilder;
            this.L$1 = billingPayClient;
            this.label = 1;
            obj = billingPayClient.getPriceInfo(obj3, str3);
            // If getPriceInfo suspended, the marker is returned and invokeSuspend is entered again
            // later with its result.
            if (obj == suspended) {
                return suspended;
            }
        }
        // Both the fresh and the resumed path reach this point. The value is cast to PriceInfo and
        // stored on the client before the flow is launched.
        billingPayClient.priceInfo = (BillingPayClient.PriceInfo) obj;
        return this.this$0.billingClient.launchBillingFlow(this.$context, billingFlowParamsBuilder.build());
    }

    public BillingLaunchCoroutine(Object obj, String str, String str2, String str3, String str4, int i, BillingPayClient billingPayClient, Activity activity, Continuation continuation) {
        // Arity 2 matches invoke's two parameters.
        super(2, continuation);
        this.$target = obj;
        this.$oldProductId = str;
        this.$basePlanId = str2;
        this.$offerId = str3;
        this.$oldPurchaseToken = str4;
        this.$prorationMode = i;
        this.this$0 = billingPayClient;
        this.$context = activity;
    }

    /**
     * Copies every captured value so that each run gets its own label and saved state.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BillingLaunchCoroutine(this.$target, this.$oldProductId, this.$basePlanId, this.$offerId, this.$oldPurchaseToken, this.$prorationMode, this.this$0, this.$context, continuation);
    }
}
