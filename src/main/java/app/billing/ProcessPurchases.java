package app.billing;

import app.billing3.BillingHelper;
import app.billing.verify.PurchaseEventType;
import app.billing.verify.PurchaseRecord;
import com.android.billingclient.api.Purchase;
import com.callevex.music.player.mp3.audio.view.BillingResult;
import com.callevex.music.player.mp3.audio.view.ContinuationHolder;
import com.callevex.music.player.mp3.audio.view.KeyValuePair;
import com.callevex.music.player.mp3.audio.view.MarkerInterface2;
import com.callevex.music.player.mp3.audio.view.ResultKt;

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

    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public int label;
    public final BillingPayClient payClient;
    public final BillingResult result;
    public final List<Purchase> purchases;

    public ProcessPurchases(BillingPayClient client, BillingResult billingResult, List<? extends Purchase> list, Continuation continuation) {
        super(2, continuation);
        this.payClient = client;
        this.result = billingResult;
        this.purchases = (List<Purchase>) list;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ProcessPurchases(this.payClient, this.result, this.purchases, continuation);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        return new ProcessPurchases(this.payClient, this.result, this.purchases, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeValue) {
        try {
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            Unit unit = Unit.INSTANCE;
            MarkerInterface2 mutex;
            done: {
                Throwable failure;
                failed: {
                    finished: {
                        KeyValuePair nonConsumablePair = null;
                        Iterator nonConsumableIterator;
                        BillingPayClient client;
                        Object nonConsumableResult = null;
                        int nonConsumableStep;
                        nonConsumableLoop: {
                            KeyValuePair subscriptionPair = null;
                            Iterator subscriptionIterator;
                            Iterable nonConsumableItems;
                            Object subscriptionResult = null;
                            int subscriptionStep;
                            subscriptionLoop: {
                                KeyValuePair consumablePair = null;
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
                                                if (BillingHelper.getStoredPid(this.payClient.getApplication()) != -1
                                                        && !BillingHelper.isMainProcess(this.payClient.getApplication())) {
                                                    return unit;
                                                }
                                                MarkerInterface2 clientMutex = BillingPayClient.getMutex(this.payClient);
                                                billingResult = this.result;
                                                client = this.payClient;
                                                purchaseList = this.purchases;
                                                this.L$0 = clientMutex;
                                                this.L$1 = billingResult;
                                                this.L$2 = client;
                                                this.L$3 = purchaseList;
                                                this.label = 1;
                                                ContinuationHolder holder = (ContinuationHolder) clientMutex;
                                                if (holder.lock(this) == coroutineSuspended) {
                                                    return coroutineSuspended;
                                                }
                                                mutex = holder;
                                                break;
                                            }
                                            case 1:
                                                purchaseList = (List) this.L$3;
                                                client = (BillingPayClient) this.L$2;
                                                billingResult = (BillingResult) this.L$1;
                                                mutex = (MarkerInterface2) this.L$0;
                                                ResultKt.throwOnFailure(resumeValue);
                                                break;
                                            case 2:
                                                client = (BillingPayClient) this.L$1;
                                                mutex = (MarkerInterface2) this.L$0;
                                                try {
                                                    ResultKt.throwOnFailure(resumeValue);
                                                    verifiedResult = resumeValue;
                                                    break verified;
                                                } catch (Throwable thrown) {
                                                    failure = thrown;
                                                    break failed;
                                                }
                                            case 3:
                                                consumablePair = (KeyValuePair) this.L$5;
                                                consumableIterator = (Iterator) this.L$4;
                                                nonConsumableItems = (List) this.L$3;
                                                subscriptionItems = (List) this.L$2;
                                                client = (BillingPayClient) this.L$1;
                                                mutex = (MarkerInterface2) this.L$0;
                                                try {
                                                    ResultKt.throwOnFailure(resumeValue);
                                                    consumableResult = resumeValue;
                                                    consumableStep = 1;
                                                    break consumableLoop;
                                                } catch (Throwable thrown) {
                                                    failure = thrown;
                                                    break failed;
                                                }
                                            case 4:
                                                subscriptionPair = (KeyValuePair) this.L$4;
                                                subscriptionIterator = (Iterator) this.L$3;
                                                nonConsumableItems = (List) this.L$2;
                                                client = (BillingPayClient) this.L$1;
                                                mutex = (MarkerInterface2) this.L$0;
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
                                                subscriptionPair = (KeyValuePair) this.L$4;
                                                subscriptionIterator = (Iterator) this.L$3;
                                                nonConsumableItems = (List) this.L$2;
                                                client = (BillingPayClient) this.L$1;
                                                mutex = (MarkerInterface2) this.L$0;
                                                try {
                                                    ResultKt.throwOnFailure(resumeValue);
                                                } catch (Throwable thrown) {
                                                    failure = thrown;
                                                    break failed;
                                                }
                                                subscriptionStep = 2;
                                                break subscriptionLoop;
                                            case 6:
                                                nonConsumablePair = (KeyValuePair) this.L$3;
                                                nonConsumableIterator = (Iterator) this.L$2;
                                                client = (BillingPayClient) this.L$1;
                                                mutex = (MarkerInterface2) this.L$0;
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
                                                nonConsumablePair = (KeyValuePair) this.L$3;
                                                nonConsumableIterator = (Iterator) this.L$2;
                                                client = (BillingPayClient) this.L$1;
                                                mutex = (MarkerInterface2) this.L$0;
                                                try {
                                                    ResultKt.throwOnFailure(resumeValue);
                                                    nonConsumableStep = 2;
                                                    break nonConsumableLoop;
                                                } catch (Throwable thrown) {
                                                    failure = thrown;
                                                    break failed;
                                                }
                                            default:
                                                throw new IllegalStateException(ByteTextHelper.textFromBytes(new byte[]{}, new byte[]{}));
                                        }
                                        // The mutex is held from here on
                                        try {
                                            if (billingResult.responseCode != 0) {
                                                BillingPayClient.getProductConfig(client).onPurchasesUpdatedError(ByteTextHelper.textFromBytes(new byte[]{}, new byte[]{}), billingResult);
                                                break done;
                                            }
                                            BillingHelper.getLogger().log(ByteTextHelper.textFromBytes(new byte[]{}, new byte[]{}));
                                            BillingPayClient.getProductConfig(client).onPurchasesUpdatedStart();
                                            this.L$0 = mutex;
                                            this.L$1 = client;
                                            this.L$2 = null;
                                            this.L$3 = null;
                                            this.label = 2;
                                            verifiedResult = BillingPayClient.verifyPurchases(client, purchaseList, this);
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
                                        if (verifiedPurchases.isEmpty()) {
                                            BillingHelper.getLogger().d(ByteTextHelper.textFromBytes(new byte[]{}, new byte[]{}));
                                            BillingPayClient.getProductConfig(client).onPurchasesUpdatedEnd(false, null);
                                            break finished;
                                        }
                                        // Sort every SKU of every purchase into its product group
                                        ArrayList consumableList = new ArrayList<>();
                                        ArrayList subscriptionList = new ArrayList<>();
                                        subscriptionItems = subscriptionList;
                                        ArrayList nonConsumableList = new ArrayList<>();
                                        for (Purchase purchase : (List<Purchase>) verifiedPurchases) {
                                            for (String sku : (ArrayList<String>) purchase.getSkus()) {
                                                if (BillingPayClient.getProductConfig(client).getNonConsumableSkus().contains(sku)) {
                                                    nonConsumableList.add(new KeyValuePair(sku, purchase));
                                                    continue;
                                                }
                                                if (BillingPayClient.getProductConfig(client).getSubscriptionSkus().contains(sku)) {
                                                    subscriptionList.add(new KeyValuePair(sku, purchase));
                                                    continue;
                                                }
                                                if (BillingPayClient.getProductConfig(client).getConsumableSkus().contains(sku)) {
                                                    consumableList.add(new KeyValuePair(sku, purchase));
                                                }
                                            }
                                        }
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
                                        if (consumableStep != 0) {
                                            consumed = (Boolean) consumableResult;
                                            if (consumed) {
                                                BillingPayClient.getConsumedTokens(client).add(((Purchase) consumablePair.second).a());
                                            }
                                        } else {
                                            if (!consumableIterator.hasNext()) {
                                                subscriptionIterator = subscriptionItems.iterator();
                                                subscriptionStep = 0;
                                                break;
                                            }
                                            consumablePair = (KeyValuePair) consumableIterator.next();
                                            BillingHelper.getLogger().d(ByteTextHelper.textFromBytes(new byte[]{}, new byte[]{}));
                                            if (!BillingPayClient.getConsumedTokens(client).contains(((Purchase) consumablePair.second).a())) {
                                                Purchase purchase = (Purchase) consumablePair.second;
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
                                        if (consumed) {
                                            if (BillingPayClient.getProductConfig(client).isAnalyticsEnabled()) {
                                                client.logAnalyticsEvent(BillingPayClient.getProductConfig(client).getEventCategory(), BillingPayClient.getEventAction(client));
                                            }
                                            BillingPayClient.getProductConfig(client).onPurchasesUpdatedEnd(true, (Purchase) consumablePair.second);
                                        } else {
                                            BillingPayClient.getProductConfig(client).onPurchasesUpdatedEnd(false, null);
                                        }
                                        BillingPayClient.getConsumedTokens(client).remove(((Purchase) consumablePair.second).a());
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
                                        switch (subscriptionStep) {
                                            case 0:
                                                if (subscriptionIterator.hasNext()) {
                                                    subscriptionPair = (KeyValuePair) subscriptionIterator.next();
                                                    BillingHelper.getLogger().d(ByteTextHelper.textFromBytes(new byte[]{}, new byte[]{}));
                                                    if (BillingPayClient.getPendingTokens(client).contains(((Purchase) subscriptionPair.second).a())) {
                                                        BillingHelper.getLogger().d(ByteTextHelper.textFromBytes(new byte[]{}, new byte[]{}));
                                                        acknowledged = true;
                                                        break;
                                                    }
                                                    Purchase purchase = (Purchase) subscriptionPair.second;
                                                    this.L$0 = mutex;
                                                    this.L$1 = client;
                                                    this.L$2 = nonConsumableItems;
                                                    this.L$3 = subscriptionIterator;
                                                    this.L$4 = subscriptionPair;
                                                    this.L$5 = null;
                                                    this.label = 4;
                                                    subscriptionResult = BillingPayClient.acknowledgePurchase(client, purchase, this);
                                                    if (subscriptionResult == coroutineSuspended) {
                                                        return coroutineSuspended;
                                                    }
                                                    subscriptionStep = 1;
                                                    continue;
                                                }
                                                nonConsumableIterator = nonConsumableItems.iterator();
                                                nonConsumableStep = 0;
                                                break subscriptionWalk;
                                            case 1:
                                                acknowledged = (Boolean) subscriptionResult;
                                                BillingHelper.getLogger().d(ByteTextHelper.textFromBytes(new byte[]{}, new byte[]{}));
                                                if (acknowledged) {
                                                    BillingPayClient.getPendingTokens(client).add(((Purchase) subscriptionPair.second).a());
                                                }
                                                break;
                                            default:
                                                if (BillingPayClient.getProductConfig(client).isAnalyticsEnabled()) {
                                                    client.logAnalyticsEvent(BillingPayClient.getProductConfig(client).getEventCategory(), BillingPayClient.getEventAction(client));
                                                }
                                                BillingPayClient.getProductConfig(client).onPurchasesUpdatedEnd(true, (Purchase) subscriptionPair.second);
                                                break subscriptionHandled;
                                        }
                                        if (acknowledged) {
                                            PurchaseEventType eventType = PurchaseEventType.PURCHASE_ACK;
                                            String sku = (String) subscriptionPair.first;
                                            Purchase purchase = (Purchase) subscriptionPair.second;
                                            PurchaseRecord record = new PurchaseRecord(eventType, purchase, sku);
                                            this.L$0 = mutex;
                                            this.L$1 = client;
                                            this.L$2 = nonConsumableItems;
                                            this.L$3 = subscriptionIterator;
                                            this.L$4 = subscriptionPair;
                                            this.L$5 = null;
                                            this.label = 5;
                                            if (BillingPayClient.sendPurchaseEvent(client, record, this) == coroutineSuspended) {
                                                return coroutineSuspended;
                                            }
                                            subscriptionStep = 2;
                                            continue;
                                        }
                                        BillingPayClient.getProductConfig(client).onPurchasesUpdatedEnd(false, null);
                                    }
                                    BillingPayClient.getPendingTokens(client).remove(((Purchase) subscriptionPair.second).a());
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
                                    switch (nonConsumableStep) {
                                        case 0:
                                            if (nonConsumableIterator.hasNext()) {
                                                nonConsumablePair = (KeyValuePair) nonConsumableIterator.next();
                                                BillingHelper.getLogger().d(ByteTextHelper.textFromBytes(new byte[]{}, new byte[]{}));
                                                if (BillingPayClient.getAcknowledgedTokens(client).contains(((Purchase) nonConsumablePair.second).a())) {
                                                    acknowledged = true;
                                                    break;
                                                }
                                                Purchase purchase = (Purchase) nonConsumablePair.second;
                                                this.L$0 = mutex;
                                                this.L$1 = client;
                                                this.L$2 = nonConsumableIterator;
                                                this.L$3 = nonConsumablePair;
                                                this.L$4 = null;
                                                this.L$5 = null;
                                                this.label = 6;
                                                nonConsumableResult = BillingPayClient.acknowledgePurchase(client, purchase, this);
                                                if (nonConsumableResult == coroutineSuspended) {
                                                    return coroutineSuspended;
                                                }
                                                nonConsumableStep = 1;
                                                continue;
                                            }
                                            break nonConsumableWalk;
                                        case 1:
                                            acknowledged = (Boolean) nonConsumableResult;
                                            if (acknowledged) {
                                                BillingPayClient.getAcknowledgedTokens(client).add(((Purchase) nonConsumablePair.second).a());
                                            }
                                            break;
                                        default:
                                            if (BillingPayClient.getProductConfig(client).isAnalyticsEnabled()) {
                                                client.logAnalyticsEvent(BillingPayClient.getProductConfig(client).getEventCategory(), BillingPayClient.getEventAction(client));
                                            }
                                            BillingPayClient.getProductConfig(client).onPurchasesUpdatedEnd(true, (Purchase) nonConsumablePair.second);
                                            break nonConsumableHandled;
                                    }
                                    if (acknowledged) {
                                        PurchaseEventType eventType = PurchaseEventType.RESTORATION_ACK;
                                        String sku = (String) nonConsumablePair.first;
                                        Purchase purchase = (Purchase) nonConsumablePair.second;
                                        PurchaseRecord record = new PurchaseRecord(eventType, purchase, sku);
                                        this.L$0 = mutex;
                                        this.L$1 = client;
                                        this.L$2 = nonConsumableIterator;
                                        this.L$3 = nonConsumablePair;
                                        this.L$4 = null;
                                        this.L$5 = null;
                                        this.label = 7;
                                        if (BillingPayClient.sendPurchaseEvent(client, record, this) == coroutineSuspended) {
                                            return coroutineSuspended;
                                        }
                                        nonConsumableStep = 2;
                                        continue;
                                    }
                                    BillingPayClient.getProductConfig(client).onPurchasesUpdatedEnd(false, null);
                                }
                                BillingPayClient.getAcknowledgedTokens(client).remove(((Purchase) nonConsumablePair.second).a());
                                nonConsumableStep = 0;
                            }
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                    }
                    try {
                        BillingHelper.getLogger().log(ByteTextHelper.textFromBytes(new byte[]{}, new byte[]{}));
                        break done;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
                ((ContinuationHolder) mutex).unlock(null);
                throw failure;
            }
            ((ContinuationHolder) mutex).unlock(null);
            return unit;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
