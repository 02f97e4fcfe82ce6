/*
 * Handles one batch of purchase updates for a billing client as a coroutine body. After a process
 * check it locks the client's mutex and stops on a non-zero billing response. Otherwise it passes
 * the purchases through handlePurchases and sorts every SKU of the result into three lists by the
 * config's SKU sets. The lists are walked in a fixed order: one is consumed, and two are
 * acknowledged and recorded as PurchaseRecord events, with token sets on the client skipping
 * repeat calls. The label and the L$ slots save the position and live values at each suspension
 * point, and every path that locked the mutex unlocks it.
 */
package app.billing;

import app.billing3.BillingHelper;
import app.billing.verify.PurchaseEventType;
import app.billing.verify.PurchaseRecord;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.BillingResult;
import kotlin.Pair;
import kotlinx.coroutines.sync.Mutex;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "", f = "BillingPayClient.kt", l = {935, 106, 140, 170, 181, 208, 218}, m = "invokeSuspend")
public final class ProcessPurchases extends SuspendLambda implements Function2<Object, Object, Object> {

    // The L$ slots are reused, and their meaning depends on label. L$0 is the mutex at every label
    // from 1 to 7. At label 1, L$1 to L$3 hold the billing result, client and purchases. At label
    // 2, L$1 holds the client. At label 3, L$1 to L$5 hold the client, subscriptionList,
    // nonConsumableList, the consumable iterator and the current pair. At labels 4 and 5, L$1 to
    // L$4 hold the client, nonConsumableList, the iterator and the pair. At labels 6 and 7, L$1 to
    // L$3 hold the client, the iterator and the pair.
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    // Names the suspension point being waited on: 0 before start, 1 lock, 2 handlePurchases, 3
    // consumePurchase, 4 and 6 acknowledgePurchase, 5 and 7 sendPurchase; any other value throws.
    public int label;
    public final BillingPayClient payClient;
    public final BillingResult result;
    public final List<Purchase> purchases;

    public ProcessPurchases(BillingPayClient client, BillingResult billingResult, List<? extends Purchase> list, Continuation continuation) {
        super(2, continuation);
        this.payClient = client;
        this.result = billingResult;
        // The list is only read in this class, never added to.
        this.purchases = (List<Purchase>) list;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ProcessPurchases(this.payClient, this.result, this.purchases, continuation);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        // Each invocation builds a fresh instance at label 0, so a run never inherits slots or
        // label from an earlier one.
        return new ProcessPurchases(this.payClient, this.result, this.purchases, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeValue) {
        try {
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            Unit unit = Unit.INSTANCE;
            Mutex mutex;
            // The nested labeled blocks let a resumed call jump into the middle of a walk.
            // Breaking a block continues with the code right after it. done leads to unlock and
            // return, failed leads to unlock and rethrow, and finished leads to the closing log.
            done: {
                Throwable failure;
                failed: {
                    finished: {
                        Pair nonConsumablePair = null;
                        Iterator nonConsumableIterator;
                        BillingPayClient client;
                        Object nonConsumableResult = null;
                        int nonConsumableStep;
                        nonConsumableLoop: {
                            Pair subscriptionPair = null;
                            Iterator subscriptionIterator;
                            Iterable nonConsumableItems;
                            Object subscriptionResult = null;
                            int subscriptionStep;
                            subscriptionLoop: {
                                Pair consumablePair = null;
                                Iterator consumableIterator;
                                List subscriptionItems;
                                Object consumableResult = null;
                                int consumableStep;
                                consumableLoop: {
                                    Object verifiedResult;
                                    verified: {
                                        List purchaseList;
                                        BillingResult billingResult;
                                        switch (label) {
                                            case 0: {
                                                ResultKt.throwOnFailure(resumeValue);
                                                // The run returns Unit without locking only when a
                                                // stored pid exists (is not -1) and this is not the
                                                // main process; with no stored pid it goes on in any
                                                // process.
                                                if (BillingHelper.getStoredPid(this.payClient.getApplication()) != -1
                                                        && !BillingHelper.isMainProcess(this.payClient.getApplication())) {
                                                    return unit;
                                                }
                                                // The mutex is locked before any purchase work, so
                                                // two runs using the same mutex never handle
                                                // purchases at the same time.
                                                Mutex clientMutex = BillingPayClient.accessMutex(this.payClient);
                                                billingResult = this.result;
                                                client = this.payClient;
                                                purchaseList = this.purchases;
                                                // Every value needed after the lock is saved first,
                                                // because lock may suspend; the method then returns
                                                // the marker and is re-entered at case 1, which
                                                // restores them.
                                                this.L$0 = clientMutex;
                                                this.L$1 = billingResult;
                                                this.L$2 = client;
                                                this.L$3 = purchaseList;
                                                this.label = 1;
                                                Mutex holder = (Mutex) clientMutex;
                                                if (holder.lock(null, this) == coroutineSuspended) {
                                                    return coroutineSuspended;
                                                }
                                                mutex = holder;
                                                break;
                                            }
                                            case 1:
                                                purchaseList = (List) this.L$3;
                                                client = (BillingPayClient) this.L$2;
                                                billingResult = (BillingResult) this.L$1;
                                                mutex = (Mutex) this.L$0;
                                                ResultKt.throwOnFailure(resumeValue);
                                                break;
                                            // Cases 2 to 7 resume after a call made while holding
                                            // the mutex, so a failed result is routed to failed,
                                            // which unlocks before rethrowing.
                                            case 2:
                                                client = (BillingPayClient) this.L$1;
                                                mutex = (Mutex) this.L$0;
                                                try {
                                                    ResultKt.throwOnFailure(resumeValue);
                                                    verifiedResult = resumeValue;
                                                    break verified;
                                                } catch (Throwable thrown) {
                                                    failure = thrown;
                                                    break failed;
                                                }
                                            // Resumes inside the consumable walk with the
                                            // consumePurchase answer ready, marked by step 1.
                                            case 3:
                                                consumablePair = (Pair) this.L$5;
                                                consumableIterator = (Iterator) this.L$4;
                                                nonConsumableItems = (List) this.L$3;
                                                subscriptionItems = (List) this.L$2;
                                                client = (BillingPayClient) this.L$1;
                                                mutex = (Mutex) this.L$0;
                                                try {
                                                    ResultKt.throwOnFailure(resumeValue);
                                                    consumableResult = resumeValue;
                                                    consumableStep = 1;
                                                    break consumableLoop;
                                                } catch (Throwable thrown) {
                                                    failure = thrown;
                                                    break failed;
                                                }
                                            // Case 4 resumes the subscription walk with an
                                            // acknowledge answer ready (step 1); case 5 resumes
                                            // after the record was sent (step 2), and its result
                                            // is not read.
                                            case 4:
                                                subscriptionPair = (Pair) this.L$4;
                                                subscriptionIterator = (Iterator) this.L$3;
                                                nonConsumableItems = (List) this.L$2;
                                                client = (BillingPayClient) this.L$1;
                                                mutex = (Mutex) this.L$0;
                                                try {
                                                    ResultKt.throwOnFailure(resumeValue);
                                                    subscriptionResult = resumeValue;
                                                } catch (Throwable thrown) {
                                                    failure = thrown;
                                                    break failed;
                                                }
                                                subscriptionStep = 1;
                                                break subscriptionLoop;
                                            case 5:
                                                subscriptionPair = (Pair) this.L$4;
                                                subscriptionIterator = (Iterator) this.L$3;
                                                nonConsumableItems = (List) this.L$2;
                                                client = (BillingPayClient) this.L$1;
                                                mutex = (Mutex) this.L$0;
                                                try {
                                                    ResultKt.throwOnFailure(resumeValue);
                                                } catch (Throwable thrown) {
                                                    failure = thrown;
                                                    break failed;
                                                }
                                                subscriptionStep = 2;
                                                break subscriptionLoop;
                                            // Cases 6 and 7 do the same for the nonConsumableList
                                            // walk.
                                            case 6:
                                                nonConsumablePair = (Pair) this.L$3;
                                                nonConsumableIterator = (Iterator) this.L$2;
                                                client = (BillingPayClient) this.L$1;
                                                mutex = (Mutex) this.L$0;
                                                try {
                                                    ResultKt.throwOnFailure(resumeValue);
                                                    nonConsumableResult = resumeValue;
                                                    nonConsumableStep = 1;
                                                    break nonConsumableLoop;
                                                } catch (Throwable thrown) {
                                                    failure = thrown;
                                                    break failed;
                                                }
                                            case 7:
                                                nonConsumablePair = (Pair) this.L$3;
                                                nonConsumableIterator = (Iterator) this.L$2;
                                                client = (BillingPayClient) this.L$1;
                                                mutex = (Mutex) this.L$0;
                                                try {
                                                    ResultKt.throwOnFailure(resumeValue);
                                                    nonConsumableStep = 2;
                                                    break nonConsumableLoop;
                                                } catch (Throwable thrown) {
                                                    failure = thrown;
                                                    break failed;
                                                }
                                            // A label outside 0 to 7 is a state never set by this
                                            // body and fails with IllegalStateException.
                                            default:
                                                throw new IllegalStateException(ByteTextHelper.textFromBytes(new byte[]{}, new byte[]{}));
                                        }
                                        // The mutex is held from here on
                                        try {
                                            // A response code other than 0 (OK in Play Billing) is
                                            // reported to the product config together with the
                                            // billing result. The run then ends through done,
                                            // which unlocks and returns Unit without examining any
                                            // purchase.
                                            if (billingResult.getResponseCode() != 0) {
                                                BillingPayClient.accessProductConfig(client).reportError(ByteTextHelper.textFromBytes(new byte[]{}, new byte[]{}), billingResult);
                                                break done;
                                            }
                                            BillingHelper.getLogger().log(ByteTextHelper.textFromBytes(new byte[]{}, new byte[]{}));
                                            // In a run that completes, this start call is followed
                                            // by one onPurchasesUpdatedEnd per sorted pair. If the
                                            // verified list is empty, a single
                                            // onPurchasesUpdatedEnd(false, null) follows instead.
                                            // If the list is not empty but no SKU matches any set,
                                            // no end call is made.
                                            BillingPayClient.accessProductConfig(client).onPurchasesUpdatedStart();
                                            // Only the mutex and client survive this suspension;
                                            // L$2 and L$3 are cleared because the billing result
                                            // and raw purchases are not needed afterwards.
                                            this.L$0 = mutex;
                                            this.L$1 = client;
                                            this.L$2 = null;
                                            this.L$3 = null;
                                            this.label = 2;
                                            // The code below treats the answer of handlePurchases
                                            // as a List of Purchase and acts only on those
                                            // entries, not on the raw purchases field.
                                            verifiedResult = BillingPayClient.accessHandlePurchases(client, purchaseList, this);
                                            if (verifiedResult == coroutineSuspended) {
                                                return coroutineSuspended;
                                            }
                                        } catch (Throwable thrown) {
                                            failure = thrown;
                                            break failed;
                                        }
                                    }
                                    try {
                                        List verifiedPurchases = (List) verifiedResult;
                                        // An empty answer makes one failure report and skips all
                                        // three walks, going straight to the closing log.
                                        if (verifiedPurchases.isEmpty()) {
                                            BillingHelper.getLogger().debug(ByteTextHelper.textFromBytes(new byte[]{}, new byte[]{}));
                                            BillingPayClient.accessProductConfig(client).onPurchasesUpdatedEnd(false, null);
                                            break finished;
                                        }
                                        // Sort every SKU of every purchase into its product group
                                        ArrayList consumableList = new ArrayList<>();
                                        ArrayList subscriptionList = new ArrayList<>();
                                        subscriptionItems = subscriptionList;
                                        ArrayList nonConsumableList = new ArrayList<>();
                                        for (Purchase purchase : (List<Purchase>) verifiedPurchases) {
                                            for (String sku : (ArrayList<String>) purchase.getSkus()) {
                                                // The checks run in the order getProductSkus,
                                                // getInAppSkus, getSubsSkus, and the first match
                                                // wins, so a SKU in several sets lands in one list
                                                // only. A SKU in none is dropped. A purchase with
                                                // several SKUs yields one pair per matching SKU.
                                                // Example: SKUs [a, b] with a in getProductSkus and
                                                // b in getSubsSkus give one pair in
                                                // nonConsumableList and one in consumableList.
                                                if (BillingPayClient.accessProductConfig(client).getProductSkus().contains(sku)) {
                                                    nonConsumableList.add(new Pair(sku, purchase));
                                                    continue;
                                                }
                                                if (BillingPayClient.accessProductConfig(client).getInAppSkus().contains(sku)) {
                                                    subscriptionList.add(new Pair(sku, purchase));
                                                    continue;
                                                }
                                                if (BillingPayClient.accessProductConfig(client).getSubsSkus().contains(sku)) {
                                                    consumableList.add(new Pair(sku, purchase));
                                                }
                                            }
                                        }
                                        // The walk order is fixed: consumableList first, then
                                        // subscriptionList, then nonConsumableList; each walk
                                        // starts at step 0, which means take the next pair.
                                        consumableIterator = consumableList.iterator();
                                        nonConsumableItems = nonConsumableList;
                                        consumableStep = 0;
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break failed;
                                    }
                                }
                                // Consume purchases of consumable products
                                try {
                                    while (true) {
                                        boolean consumed;
                                        // Step 1 means consumableResult holds the consumePurchase
                                        // answer for consumablePair, and step 0 means fetch the
                                        // next pair.
                                        if (consumableStep != 0) {
                                            consumed = (Boolean) consumableResult;
                                            if (consumed) {
                                                // A true answer puts the token into consumedTokens
                                                // before the pair is reported.
                                                BillingPayClient.accessConsumedTokens(client).add(((Purchase) consumablePair.getSecond()).getPurchaseToken());
                                            }
                                        } else {
                                            if (!consumableIterator.hasNext()) {
                                                // With no consumable pairs left, control leaves the
                                                // loop and enters the subscription walk at step 0.
                                                subscriptionIterator = subscriptionItems.iterator();
                                                subscriptionStep = 0;
                                                break;
                                            }
                                            consumablePair = (Pair) consumableIterator.next();
                                            BillingHelper.getLogger().debug(ByteTextHelper.textFromBytes(new byte[]{}, new byte[]{}));
                                            // A token already in consumedTokens skips
                                            // consumePurchase, and the pair counts as consumed, so
                                            // it is still reported as a success.
                                            if (!BillingPayClient.accessConsumedTokens(client).contains(((Purchase) consumablePair.getSecond()).getPurchaseToken())) {
                                                Purchase purchase = (Purchase) consumablePair.getSecond();
                                                // Everything needed after consumePurchase is saved
                                                // under label 3, so the loop resumes with this same
                                                // pair and iterator position.
                                                this.L$0 = mutex;
                                                this.L$1 = client;
                                                this.L$2 = subscriptionItems;
                                                this.L$3 = nonConsumableItems;
                                                this.L$4 = consumableIterator;
                                                this.L$5 = consumablePair;
                                                this.label = 3;
                                                consumableResult = client.consumePurchase(purchase, this);
                                                if (consumableResult == coroutineSuspended) {
                                                    return coroutineSuspended;
                                                }
                                                consumableStep = 1;
                                                continue;
                                            }
                                            consumed = true;
                                        }
                                        // On success, an analytics event is logged if the config
                                        // enables analytics, and onPurchasesUpdatedEnd receives
                                        // the purchase; on failure, it receives false and null.
                                        if (consumed) {
                                            if (BillingPayClient.accessProductConfig(client).isAnalyticsEnabled()) {
                                                client.logAnalyticsEvent(BillingPayClient.accessProductConfig(client).getEventCategory(), BillingPayClient.getEventAction(client));
                                            }
                                            BillingPayClient.accessProductConfig(client).onPurchasesUpdatedEnd(true, (Purchase) consumablePair.getSecond());
                                        } else {
                                            BillingPayClient.accessProductConfig(client).onPurchasesUpdatedEnd(false, null);
                                        }
                                        // The token is removed at the end of every pair, whether
                                        // or not it was consumed, so consumedTokens holds it only
                                        // while that pair is being handled.
                                        BillingPayClient.accessConsumedTokens(client).remove(((Purchase) consumablePair.getSecond()).getPurchaseToken());
                                        consumableStep = 0;
                                    }
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break failed;
                                }
                            }
                            // Acknowledge subscription purchases and report them
                            try {
                                subscriptionWalk: while (true) {
                                    subscriptionHandled: {
                                        boolean acknowledged;
                                        // subscriptionStep 0 takes the next pair. Step 1 means
                                        // subscriptionResult holds the acknowledgePurchase answer.
                                        // Step 2 means the PurchaseRecord was sent and only the
                                        // success report remains.
                                        switch (subscriptionStep) {
                                            case 0:
                                                if (subscriptionIterator.hasNext()) {
                                                    subscriptionPair = (Pair) subscriptionIterator.next();
                                                    BillingHelper.getLogger().debug(ByteTextHelper.textFromBytes(new byte[]{}, new byte[]{}));
                                                    // A token already in pendingTokens skips
                                                    // acknowledgePurchase and counts as acknowledged, so
                                                    // the record is still sent for this pair.
                                                    if (BillingPayClient.accessPendingTokens(client).contains(((Purchase) subscriptionPair.getSecond()).getPurchaseToken())) {
                                                        BillingHelper.getLogger().debug(ByteTextHelper.textFromBytes(new byte[]{}, new byte[]{}));
                                                        acknowledged = true;
                                                        break;
                                                    }
                                                    Purchase purchase = (Purchase) subscriptionPair.getSecond();
                                                    // Saved under label 4; L$5 is cleared because the
                                                    // consumable pair is no longer needed.
                                                    this.L$0 = mutex;
                                                    this.L$1 = client;
                                                    this.L$2 = nonConsumableItems;
                                                    this.L$3 = subscriptionIterator;
                                                    this.L$4 = subscriptionPair;
                                                    this.L$5 = null;
                                                    this.label = 4;
                                                    subscriptionResult = BillingPayClient.accessAcknowledgePurchase(client, purchase, this);
                                                    if (subscriptionResult == coroutineSuspended) {
                                                        return coroutineSuspended;
                                                    }
                                                    subscriptionStep = 1;
                                                    continue;
                                                }
                                                // With no subscription pairs left, the walk hands
                                                // over to nonConsumableList at step 0.
                                                nonConsumableIterator = nonConsumableItems.iterator();
                                                nonConsumableStep = 0;
                                                break subscriptionWalk;
                                            case 1:
                                                acknowledged = (Boolean) subscriptionResult;
                                                BillingHelper.getLogger().debug(ByteTextHelper.textFromBytes(new byte[]{}, new byte[]{}));
                                                if (acknowledged) {
                                                    // Only a true acknowledge answer adds the token to
                                                    // pendingTokens.
                                                    BillingPayClient.accessPendingTokens(client).add(((Purchase) subscriptionPair.getSecond()).getPurchaseToken());
                                                }
                                                break;
                                            default:
                                                // Step 2 reports the pair as a success, then breaks
                                                // out past the failure report below and goes on to
                                                // the token removal.
                                                if (BillingPayClient.accessProductConfig(client).isAnalyticsEnabled()) {
                                                    client.logAnalyticsEvent(BillingPayClient.accessProductConfig(client).getEventCategory(), BillingPayClient.getEventAction(client));
                                                }
                                                BillingPayClient.accessProductConfig(client).onPurchasesUpdatedEnd(true, (Purchase) subscriptionPair.getSecond());
                                                break subscriptionHandled;
                                        }
                                        // An acknowledged pair sends a SUBSCRIPTION_PURCHASED
                                        // record built from the pair's SKU and purchase. Resuming
                                        // under label 5, or finishing without suspending, moves to
                                        // step 2.
                                        if (acknowledged) {
                                            PurchaseEventType eventType = PurchaseEventType.SUBSCRIPTION_PURCHASED;
                                            String sku = (String) subscriptionPair.getFirst();
                                            Purchase purchase = (Purchase) subscriptionPair.getSecond();
                                            PurchaseRecord record = new PurchaseRecord(eventType, purchase, sku);
                                            this.L$0 = mutex;
                                            this.L$1 = client;
                                            this.L$2 = nonConsumableItems;
                                            this.L$3 = subscriptionIterator;
                                            this.L$4 = subscriptionPair;
                                            this.L$5 = null;
                                            this.label = 5;
                                            if (BillingPayClient.accessClientSendPurchase(client, record, this) == coroutineSuspended) {
                                                return coroutineSuspended;
                                            }
                                            subscriptionStep = 2;
                                            continue;
                                        }
                                        // Reached only when acknowledgePurchase answered false.
                                        BillingPayClient.accessProductConfig(client).onPurchasesUpdatedEnd(false, null);
                                    }
                                    // Every subscriptionList pair ends here, so its token leaves
                                    // pendingTokens before the next pair is taken.
                                    BillingPayClient.accessPendingTokens(client).remove(((Purchase) subscriptionPair.getSecond()).getPurchaseToken());
                                    subscriptionStep = 0;
                                }
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                        }
                        // Acknowledge non-consumable purchases and report them
                        try {
                            nonConsumableWalk: while (true) {
                                nonConsumableHandled: {
                                    boolean acknowledged;
                                    // This walk uses the same three steps as the subscription
                                    // walk, with acknowledgedTokens as the skip set and labels 6
                                    // and 7. It differs in sending PRODUCT_PURCHASED records, and
                                    // it has no further list to hand over to.
                                    switch (nonConsumableStep) {
                                        case 0:
                                            if (nonConsumableIterator.hasNext()) {
                                                nonConsumablePair = (Pair) nonConsumableIterator.next();
                                                BillingHelper.getLogger().debug(ByteTextHelper.textFromBytes(new byte[]{}, new byte[]{}));
                                                // A token already in acknowledgedTokens skips
                                                // acknowledgePurchase and still leads to a record
                                                // being sent.
                                                if (BillingPayClient.accessAcknowledgedTokens(client).contains(((Purchase) nonConsumablePair.getSecond()).getPurchaseToken())) {
                                                    acknowledged = true;
                                                    break;
                                                }
                                                Purchase purchase = (Purchase) nonConsumablePair.getSecond();
                                                this.L$0 = mutex;
                                                this.L$1 = client;
                                                this.L$2 = nonConsumableIterator;
                                                this.L$3 = nonConsumablePair;
                                                this.L$4 = null;
                                                this.L$5 = null;
                                                this.label = 6;
                                                nonConsumableResult = BillingPayClient.accessAcknowledgePurchase(client, purchase, this);
                                                if (nonConsumableResult == coroutineSuspended) {
                                                    return coroutineSuspended;
                                                }
                                                nonConsumableStep = 1;
                                                continue;
                                            }
                                            // Once the last list is done, control leaves the
                                            // finished block and reaches the closing log and
                                            // unlock.
                                            break nonConsumableWalk;
                                        case 1:
                                            acknowledged = (Boolean) nonConsumableResult;
                                            if (acknowledged) {
                                                // Only a true acknowledge answer adds the token to
                                                // acknowledgedTokens.
                                                BillingPayClient.accessAcknowledgedTokens(client).add(((Purchase) nonConsumablePair.getSecond()).getPurchaseToken());
                                            }
                                            break;
                                        default:
                                            if (BillingPayClient.accessProductConfig(client).isAnalyticsEnabled()) {
                                                client.logAnalyticsEvent(BillingPayClient.accessProductConfig(client).getEventCategory(), BillingPayClient.getEventAction(client));
                                            }
                                            BillingPayClient.accessProductConfig(client).onPurchasesUpdatedEnd(true, (Purchase) nonConsumablePair.getSecond());
                                            break nonConsumableHandled;
                                    }
                                    // Resuming under label 7 after the send moves to step 2, whose
                                    // default branch makes the success report; the answer of the
                                    // send is not read.
                                    if (acknowledged) {
                                        PurchaseEventType eventType = PurchaseEventType.PRODUCT_PURCHASED;
                                        String sku = (String) nonConsumablePair.getFirst();
                                        Purchase purchase = (Purchase) nonConsumablePair.getSecond();
                                        PurchaseRecord record = new PurchaseRecord(eventType, purchase, sku);
                                        this.L$0 = mutex;
                                        this.L$1 = client;
                                        this.L$2 = nonConsumableIterator;
                                        this.L$3 = nonConsumablePair;
                                        this.L$4 = null;
                                        this.L$5 = null;
                                        this.label = 7;
                                        if (BillingPayClient.accessClientSendPurchase(client, record, this) == coroutineSuspended) {
                                            return coroutineSuspended;
                                        }
                                        nonConsumableStep = 2;
                                        continue;
                                    }
                                    BillingPayClient.accessProductConfig(client).onPurchasesUpdatedEnd(false, null);
                                }
                                // Every nonConsumableList pair removes its token from
                                // acknowledgedTokens before the next one is taken.
                                BillingPayClient.accessAcknowledgedTokens(client).remove(((Purchase) nonConsumablePair.getSecond()).getPurchaseToken());
                                nonConsumableStep = 0;
                            }
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                    }
                    try {
                        // Reached from the empty-list path and after all three walks. The log call
                        // sits in its own try, so a failure there still unlocks through the failed
                        // path.
                        BillingHelper.getLogger().log(ByteTextHelper.textFromBytes(new byte[]{}, new byte[]{}));
                        break done;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
                ((Mutex) mutex).unlock(null);
                throw failure;
            }
            ((Mutex) mutex).unlock(null);
            return unit;
        } catch (Throwable thrown) {
            // Throwables pass through unchanged; sneakyThrow only lets checked ones leave a method
            // that declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown as it is. The method
        // never returns normally, and its RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
