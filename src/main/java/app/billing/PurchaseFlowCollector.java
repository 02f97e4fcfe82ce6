/*
 * Receives purchase events from the pay client's flow and acts on each one according to the
 * ordinal of its config, calling the BillingHelper's repository and VIP state. It then signals
 * completion by emitting Unit on the client's eventReceiver. Ordinal 0 replaces the purchase and
 * stores the returned VipStatus. Ordinal 1 disconnects and clears VIP info when the VIP flag is
 * set. Ordinal 2 records the purchase, consumes its token and queries purchases with the result.
 * Ordinal 3 forgets product SKUs and asks the listener to refresh when purchase history is
 * non-empty. Any other ordinal, or a branch whose check fails, goes straight to the emit.
 * handlePurchaseUpdate is a labelled state machine whose EmitContinuation frame carries locals
 * across each suspension.
 */
package app.billing;

import app.billing2.BillingDelegate;
import app.billing3.BillingHelper;
import app.billing3.PurchaseManager;
import app.billing.verify.PurchaseRecord;
import app.billing.vip.VipStateManager;
import com.android.billingclient.api.Purchase;
import com.callevex.music.player.mp3.audio.view.VipStatusListener;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Intrinsics;
import com.callevex.music.player.mp3.audio.view.ProductCache;
import com.callevex.music.player.mp3.audio.view.VipStatus;

public final class PurchaseFlowCollector<T> implements FlowCollector<Object> {
    /**
     * Shared billing state. repository, vipState, purchaseManager and payClient are read from it
     * at each step, and a null repository, purchaseManager or payClient ends the call with an
     * uninitialized-property exception.
     */
    public final com.callevex.music.player.mp3.audio.view.BillingHelper defaults;

    public PurchaseFlowCollector(com.callevex.music.player.mp3.audio.view.BillingHelper defaults) {
        this.defaults = defaults;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // The value is cast to PurchaseRecord, so any other value raises ClassCastException.
        // Because the caller's continuation is not resuming, a new frame is built for it.
        return handlePurchaseUpdate((PurchaseRecord) obj, continuation);
    }

    @DebugMetadata(c = "com.billing.pay.BillingPayManagerProxy$init$7$1$1", f = "BillingPayManagerProxy.kt", l = {197, 212, 218, 220, 236, 256, 279, 290}, m = "emit")
    public final class EmitContinuation extends ContinuationImpl {
        public Object outer;
        public Object data;
        public Object extra;
        public Object result;
        public int label;

        public EmitContinuation(Continuation continuation) {
            super(continuation);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            // Setting the sign bit marks the frame as resuming, so handlePurchaseUpdate reuses it
            // instead of wrapping it. The record argument is null because any record still needed
            // is read back from data.
            this.label |= Integer.MIN_VALUE;
            return PurchaseFlowCollector.this.handlePurchaseUpdate(null, this);
        }
    }

    public final Object handlePurchaseUpdate(PurchaseRecord purchaseRecord, Continuation continuation) {
        boolean handled = false;
        EmitContinuation frame;
        // reuse the caller's frame when resuming, otherwise start a new one
        resume: {
            // A frame with the sign bit set came from invokeSuspend above. Removing the bit leaves
            // label holding the step again; for example, 0x80000003 becomes 3. Any other
            // continuation, including an EmitContinuation without the bit, gets a new frame that
            // wraps it.
            if (EmitContinuation.class.isInstance(continuation)) {
                frame = (EmitContinuation) continuation;
                int pending = frame.label;
                if ((pending & Integer.MIN_VALUE) != 0) {
                    frame.label = pending - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new EmitContinuation(continuation);
        }
        // On a first call result is null and label is 0, so the switch starts at case 0.
        Object result = frame.result;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        Unit unitValue = Unit.INSTANCE;
        PurchaseFlowCollector collector;
        // Each labelled block ends where a later step begins. A break leaves the block and jumps
        // to the code after it, which lets the resumed cases join the fresh path at the same step.
        publish: {
            verified: {
                vipCleared: {
                    VipStateManager vipManager;
                    clearVip: {
                        com.callevex.music.player.mp3.audio.view.BillingHelper defaults;
                        vipChecked: {
                            productQueried: {
                                acknowledged: {
                                    VipStateManager refreshManager;
                                    switch (label) {
                                        case 0: {
                                            ResultKt.throwOnFailure(result);
                                            // The config's ordinal picks the action.
                                            // purchaseRecord must be non-null here, which holds on
                                            // a first call from emit.
                                            int ordinal = purchaseRecord.config.ordinal();
                                            if (ordinal != 0) {
                                                if (ordinal != 1) {
                                                    // Ordinal 2 records the purchase under its
                                                    // signature. At the acknowledged exit it then
                                                    // consumes the token and may query purchases.
                                                    if (ordinal == 2) {
                                                        BillingHelper.nextRandomId();
                                                        BillingDelegate billingDelegate = this.defaults.repository;
                                                        if (billingDelegate == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException(ByteTextHelper.textFromBytes(new byte[0], new byte[0]));
                                                            throw null;
                                                        }
                                                        String productId = purchaseRecord.signature;
                                                        Purchase purchase = purchaseRecord.purchase;
                                                        // The collector and the record are saved before the
                                                        // call because a resume passes a null record and
                                                        // rebuilds both in case 2.
                                                        frame.outer = this;
                                                        frame.data = purchaseRecord;
                                                        frame.label = 2;
                                                        if (billingDelegate.recordPurchase(purchase, productId, frame) == coroutineSuspended) {
                                                            return coroutineSuspended;
                                                        }
                                                        collector = this;
                                                        break acknowledged;
                                                    }
                                                    // Ordinal 3 forgets the product SKUs only when
                                                    // vipState exists and its checker reports a
                                                    // non-empty purchase history. Otherwise nothing
                                                    // happens before the emit.
                                                    if (ordinal == 3) {
                                                        com.callevex.music.player.mp3.audio.view.BillingHelper proxy = this.defaults;
                                                        refreshManager = proxy.vipState;
                                                        if (refreshManager != null) {
                                                            BillingHelper.nextRandomId();
                                                            if (!refreshManager.checker.getPurchaseHistory().isEmpty()) {
                                                                BillingDelegate billingDelegate = proxy.repository;
                                                                if (billingDelegate == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException(ByteTextHelper.textFromBytes(new byte[0], new byte[0]));
                                                                    throw null;
                                                                }
                                                                PurchaseManager purchaseManager = proxy.purchaseManager;
                                                                if (purchaseManager == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException(ByteTextHelper.textFromBytes(new byte[0], new byte[0]));
                                                                    throw null;
                                                                }
                                                                List<String> productSkus = purchaseManager.productSkus;
                                                                frame.outer = this;
                                                                frame.data = refreshManager;
                                                                frame.label = 5;
                                                                if (billingDelegate.forgetPurchases(productSkus, frame) == coroutineSuspended) {
                                                                    return coroutineSuspended;
                                                                }
                                                                collector = this;
                                                                // This plain break leaves the switch and goes to the
                                                                // listener refresh just after it, the same point
                                                                // case 5 reaches after resuming.
                                                                break;
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    // Ordinal 1: if vipState is present and its first
                                                    // delegated Boolean property is true, handled stays
                                                    // false and the flow goes on to disconnect and clear
                                                    // VIP info. Otherwise it goes to the emit.
                                                    defaults = this.defaults;
                                                    vipManager = defaults.vipState;
                                                    if (vipManager != null) {
                                                        BillingHelper.nextRandomId();
                                                        if ((Boolean) vipManager.vipProperty.getValue(vipManager, VipStateManager.properties[0])) {
                                                            collector = this;
                                                            break vipChecked;
                                                        }
                                                    }
                                                }
                                                // Reached by ordinals other than 0 to 3, and by
                                                // ordinals 1 and 3 when their checks fail.
                                                collector = this;
                                                break publish;
                                            }
                                            // Ordinal 0 keeps the result of replacePurchase in
                                            // result. At the verified exit that value is cast to
                                            // VipStatus and stored.
                                            BillingHelper.nextRandomId();
                                            BillingDelegate billingDelegate = this.defaults.repository;
                                            if (billingDelegate == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException(ByteTextHelper.textFromBytes(new byte[0], new byte[0]));
                                                throw null;
                                            }
                                            Purchase purchase = purchaseRecord.purchase;
                                            String productId = purchaseRecord.signature;
                                            frame.outer = this;
                                            frame.label = 1;
                                            result = billingDelegate.replacePurchase(purchase, productId, frame);
                                            if (result == coroutineSuspended) {
                                                return coroutineSuspended;
                                            }
                                            collector = this;
                                            break verified;
                                        }
                                        // Each resume case restores what the fresh path held in
                                        // locals, rethrows a failed result, then jumps to the
                                        // block exit that follows the suspended call.
                                        case 1:
                                            collector = (PurchaseFlowCollector) frame.outer;
                                            ResultKt.throwOnFailure(result);
                                            break verified;
                                        case 2:
                                            purchaseRecord = (PurchaseRecord) frame.data;
                                            collector = (PurchaseFlowCollector) frame.outer;
                                            ResultKt.throwOnFailure(result);
                                            break acknowledged;
                                        case 3:
                                            collector = (PurchaseFlowCollector) frame.outer;
                                            ResultKt.throwOnFailure(result);
                                            break productQueried;
                                        case 4:
                                            collector = (PurchaseFlowCollector) frame.outer;
                                            ResultKt.throwOnFailure(result);
                                            break publish;
                                        case 5:
                                            refreshManager = (VipStateManager) frame.data;
                                            collector = (PurchaseFlowCollector) frame.outer;
                                            ResultKt.throwOnFailure(result);
                                            break;
                                        case 6:
                                            vipManager = (VipStateManager) frame.extra;
                                            defaults = (com.callevex.music.player.mp3.audio.view.BillingHelper) frame.data;
                                            collector = (PurchaseFlowCollector) frame.outer;
                                            ResultKt.throwOnFailure(result);
                                            // handled comes from the resumed value, and true skips
                                            // the disconnect.
                                            handled = (Boolean) result;
                                            break vipChecked;
                                        case 7:
                                            vipManager = (VipStateManager) frame.data;
                                            collector = (PurchaseFlowCollector) frame.outer;
                                            ResultKt.throwOnFailure(result);
                                            break clearVip;
                                        case 8:
                                            // The final emit finished after suspending, so nothing
                                            // is left to do.
                                            ResultKt.throwOnFailure(result);
                                            return unitValue;
                                        default:
                                            // An unknown label means the frame was resumed out of
                                            // order.
                                            throw new IllegalStateException(ByteTextHelper.textFromBytes(new byte[0], new byte[0]));
                                    }
                                    // Reached after forgetPurchases, whether it ran fresh or
                                    // resumed. The listener is optional, so a null delegate skips
                                    // the refresh.
                                    VipStatusListener vipStatusListener = refreshManager.delegate;
                                    if (vipStatusListener != null) {
                                        vipStatusListener.vipStatusRefresh();
                                    }
                                    break vipCleared;
                                }
                                // Reached after recordPurchase. The token is consumed by the
                                // record's signature, and the result is the ProductCache read
                                // below.
                                BillingDelegate billingDelegate = collector.defaults.repository;
                                if (billingDelegate == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException(ByteTextHelper.textFromBytes(new byte[0], new byte[0]));
                                    throw null;
                                }
                                String productId = purchaseRecord.signature;
                                frame.outer = collector;
                                // data is cleared before suspending, so the frame no longer holds
                                // the record.
                                frame.data = null;
                                frame.label = 3;
                                result = billingDelegate.consumeToken(productId, frame);
                                if (result == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                            }
                            // A null cache skips the query; in either case control goes on to the
                            // emit.
                            ProductCache queryResult = (ProductCache) result;
                            if (queryResult != null) {
                                BillingDelegate billingDelegate = collector.defaults.repository;
                                if (billingDelegate == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException(ByteTextHelper.textFromBytes(new byte[0], new byte[0]));
                                    throw null;
                                }
                                frame.outer = collector;
                                frame.label = 4;
                                // Label 4 resumes in case 4, which goes straight to the emit.
                                if (billingDelegate.queryPurchases(queryResult, false, frame) == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                            }
                            break publish;
                        }
                        // Reached from ordinal 1. A true handled value goes straight to the emit;
                        // false disconnects the repository first.
                        if (handled) {
                            break publish;
                        }
                        BillingDelegate billingDelegate = defaults.repository;
                        if (billingDelegate == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(ByteTextHelper.textFromBytes(new byte[0], new byte[0]));
                            throw null;
                        }
                        frame.outer = collector;
                        // The manager is kept in data so that case 7 can clear its VIP info after
                        // resuming.
                        frame.data = vipManager;
                        frame.extra = null;
                        frame.label = 7;
                        if (billingDelegate.disconnect(frame) == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                    }
                    // VIP info is cleared only after the disconnect has completed.
                    vipManager.updateVipInfo(null);
                }
                break publish;
            }
            // Reached after replacePurchase. Its result is the new VIP status, which is stored
            // only when vipState exists.
            VipStatus vipInfo = (VipStatus) result;
            VipStateManager vipStateManager = collector.defaults.vipState;
            if (vipStateManager != null) {
                vipStateManager.updateVipInfo(vipInfo);
            }
        }
        // All non-throwing branches meet here, so one Unit is emitted on eventReceiver per event,
        // whichever action ran.
        BillingPayClient billingPayClient = collector.defaults.payClient;
        if (billingPayClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException(ByteTextHelper.textFromBytes(new byte[0], new byte[0]));
            throw null;
        }
        MutableSharedFlow eventReceiver = billingPayClient.eventReceiver;
        // The frame fields are cleared before the last suspension so they hold no references while
        // waiting.
        frame.outer = null;
        frame.data = null;
        frame.extra = null;
        frame.label = 8;
        if (eventReceiver.emit(unitValue, frame) == coroutineSuspended) {
            return coroutineSuspended;
        }
        return unitValue;
    }
}
