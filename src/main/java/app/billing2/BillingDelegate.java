/*
 * Defines the billing operations that PurchaseRepository wraps. They cover setup through
 * initialize, connection control, queries for products and purchases, and acknowledging or
 * consuming purchases. They also cover replacing, recording and forgetting purchases, and
 * observeState reports the current VipStatus.
 */
package app.billing2;

import android.app.Application;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.callevex.music.player.mp3.audio.view.BillingConfig;

import java.util.List;

import kotlin.coroutines.Continuation;
import com.callevex.music.player.mp3.audio.view.ProductCache;
import com.android.billingclient.api.ProductDetails;
import com.callevex.music.player.mp3.audio.view.VipStatus;

public interface BillingDelegate {
    void initialize(BillingConfig config, Application application, long userId);

    /**
     * Each method that takes a Continuation follows the Kotlin suspend convention. It returns
     * either its result or CoroutineSingletons.COROUTINE_SUSPENDED when it will finish later, and
     * PurchaseRepository checks for that marker.
     */
    Object startConnection(Continuation continuation);

    Object disconnect(Continuation continuation);

    VipStatus observeState();

    Object queryProductDetails(List<? extends SkuDetails> list, Continuation continuation);

    Object acknowledge(String str, Continuation continuation);

    Object consumeToken(String str, Continuation continuation);

    Object handlePurchases(List<ProductDetails> list, Continuation continuation);

    Object replacePurchase(Purchase purchase, String str, Continuation continuation);

    Object queryPurchases(ProductCache purchaseType, boolean z, Continuation continuation);

    Object recordPurchase(Purchase purchase, String str, Continuation continuation);

    Object forgetPurchases(List<String> list, Continuation continuation);
}
