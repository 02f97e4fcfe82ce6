package com.callevex.music.player.mp3.audio.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.callevex.music.player.mp3.audio.App;

import org.json.JSONException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.billing.vip.VipStateManager;

import com.google.android.finsky.billing.iab.InAppBillingService;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Billing starts the way App starts it: BillingSetupTask builds the purchase manager, the Play
 * Billing client, the repository and the VIP state, and launches the purchase flow. The client
 * connects to the stand-in store; the purchase and product queries carry a hidden (empty) product
 * type, so none reaches it. No purchase arrives: VIP stays off.
 */
@RunWith(RobolectricTestRunner.class)
public class BillingSetupTest {
    @Test
    public void billingStartsUnpaid() {
        App app = (App) RuntimeEnvironment.getApplication();
        // The store is there before App's billing start runs (it is queued on the main looper).
        PlayStoreHost.install(app);
        InAppBillingService.calls.clear();
        shadowOf(Looper.getMainLooper()).idle();
        if (!SharedDefaults.shared.initialized) {
            // What App.onCreate does (once per process).
            BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new BillingSetupTask(app, null));
        }
        BillingHelper billing = SharedDefaults.shared;
        // PayInitRoutine tries to connect (the store is unavailable), queries, then
        // PurchaseCollectRoutine subscribes PurchaseFlowCollector to the purchase events.
        waitFor(() -> billing.payClient != null
                && Integer.valueOf(1).equals(billing.payClient.eventFlow.getSubscriptionCount().getValue()));

        assertTrue(billing.initialized);
        assertNotNull(billing.payClient);
        assertNotNull(billing.repository);
        VipStateManager vip = billing.vipState;
        assertNotNull(vip);
        assertTrue("connected to the store", billing.payClient.billingClient.isReady());
        assertTrue("billing supported was asked", InAppBillingService.calls.contains(1));
        // The app queries its purchases and products; their product type is a hidden string (empty
        // here), so Play Billing's client turns the queries down before they reach the store.
        waitFor(() -> logged("Please provide a valid product type.") && logged("SKU type can't be empty."));
        assertNull("no VIP purchase stored", vip.vipInfo);
        assertFalse((Boolean) vip.vipProperty.getValue(vip, VipStateManager.properties[0]));
        assertFalse(VipManager.isVip());
        assertNull("no purchase on the event flow", billing.payClient.eventFlow.getValue());

        // A purchase reported by the store (the test's own call on the client's listener) goes
        // through the app's processing; its signature cannot be checked (the public key is
        // hidden), so it is neither acknowledged nor saved and grants nothing.
        Purchase purchase;
        try {
            purchase = new Purchase("{\"orderId\":\"GPA.1\",\"productId\":\"premium_yearly\",\"purchaseToken\":\"token\","
                    + "\"purchaseState\":1,\"acknowledged\":false}", "signature");
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
        Boolean[] paid = {null};
        billing.purchaseManager.register(new BillingListener2() {
            @Override
            public void onLaunchError(String error) {
            }

            @Override
            public void onPurchasesUpdatedEnd(boolean succeeded, Purchase result) {
                paid[0] = succeeded;
            }

            @Override
            public void onPurchasesUpdatedStart() {
            }
        });
        BillingResult ok = BillingResult.newBuilder().setResponseCode(0).build();
        billing.payClient.connectionCallback.onPurchasesUpdated(ok, Collections.singletonList(purchase));
        waitFor(() -> paid[0] != null);
        assertFalse("the purchase screen hears: not paid", paid[0]);
        assertNull(vip.vipInfo);
        assertFalse(VipManager.isVip());
        // The signature check comes first: the unverified purchase is never acknowledged.
        assertFalse(InAppBillingService.calls.contains(902));
    }

    private static boolean logged(String message) {
        return ShadowLog.getLogsForTag("BillingClient").stream().anyMatch(item -> item.msg.contains(message));
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
