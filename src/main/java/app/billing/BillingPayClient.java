/*
 * Wraps the Play Billing client: it connects with a growing, capped retry delay, queries product
 * and SKU details, launches purchase flows, and reconciles owned in-app and subscription
 * purchases. Store updates reach the listener, which launches processing on the client scope. That
 * processing queries purchases, publishes each owned one as a PurchaseRecord through eventFlow,
 * and acknowledges or consumes the others, recording handled tokens in three synchronized lists.
 * clientSendPurchase publishes records: it sets the state flow, waits for a value on
 * eventReceiver, then resets the flow to null, so whoever emits to eventReceiver sets the pace.
 * One mutex serializes startConnection and queryPurchasesAsync, and launchBilling connects first
 * when the client is not ready.
 */
package app.billing;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import app.billing.verify.PurchaseEventType;
import app.billing.verify.PurchaseRecord;
import app.billing3.BillingHelper;
import app.billing3.PurchaseManager;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import app.billing.ByteTextHelper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResult;
import com.android.billingclient.api.PurchasesResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResult;
import com.callevex.music.player.mp3.audio.view.BillingInitData;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.billing.log.BillingLogger;
import kotlinx.coroutines.BuildersKt;

/**
 * Suspending methods here take a Continuation as their last argument and return
 * COROUTINE_SUSPENDED when they pause; a local continuation class keeps the resume label and the
 * locals that must survive each pause.
 */
public final class BillingPayClient {
    /**
     * Passed to the BillingClient builder and to the analytics task in logAnalyticsEvent, and
     * returned by getApplication.
     */
    public final Application application;
    /**
     * Built once in the constructor with connectionCallback as its purchases-updated listener.
     * Every query, acknowledge, consume and launch goes through this instance, and its isReady
     * result decides whether connectIfNeeded reconnects and whether the detail queries run at all.
     */
    public final BillingClient billingClient;

    public final BillingInitData settings;
    /**
     * Scope for the processing launched in notifyBillingResult and for the async job in
     * handlePurchases, so cancelling it cancels both.
     */
    public CoroutineScope scope;
    /**
     * Supplies getProductSkus and getSubsSkus, the two sets that processPurchases checks a
     * purchase's first product id against to choose acknowledging or consuming.
     */
    public PurchaseManager productConfig;
    /**
     * Read here only through accessPriceInfo; getPriceInfo returns new instances but never stores
     * them in this field.
     */
    public PriceInfo priceInfo;
    /**
     * Tokens for which consumePurchase returned true; processPurchases skips any token already
     * listed, so a subscription-listed purchase is consumed at most once per client instance.
     */
    public final List<String> consumedTokens;
    /**
     * Tokens that processPurchases acknowledged successfully; a listed token is not acknowledged
     * again and gets no second PRODUCT_PURCHASED record.
     */
    public final List<String> acknowledgedTokens;
    /**
     * Tokens that processPendingPurchases acknowledged successfully. A token is added only after
     * acknowledgePurchase returns true, and listed tokens are skipped on later passes.
     */
    public final List<String> pendingTokens;
    /**
     * Listener handed to the BillingClient builder; it forwards each store callback unchanged to
     * notifyBillingResult.
     */
    public final PurchasesUpdatedListener connectionCallback;
    /**
     * Holds the PurchaseRecord being published, or null between records; only clientSendPurchase
     * writes it.
     */
    public final MutableStateFlow eventFlow;
    /**
     * The same object as eventFlow, exposed through the read-only StateFlow type for collectors.
     */
    public final StateFlow purchaseEvents;
    /**
     * Acknowledgement channel for clientSendPurchase. It replays one value, has no extra buffer
     * and suspends on overflow. Because the replay cache keeps the last emitted value, a later
     * first() call returns that value at once unless the cache has been reset.
     */
    public final MutableSharedFlow eventReceiver;
    /**
     * Shared by startConnection and queryPurchasesAsync, so a purchase-history load waits for a
     * running connection sequence and two connection sequences never overlap.
     */
    public final Mutex mutex;

    /**
     * Price summary built by getPriceInfo: the amount in currency units (micros divided by one
     * million), the currency code, a type or label string in sku, and the product id. Equality and
     * hashing cover all four fields.
     */
    public static final class PriceInfo {
        public final Double priceAmount;
        public final String currencyCode;
        public final String sku;
        public final String productId;

        /**
         * Any argument may be null; getPriceInfo passes null strings when it does not recognise
         * the product object or when a read fails.
         */
        public PriceInfo(Double Double, String String, String String2, String String3) {
            this.priceAmount = Double;
            this.currencyCode = String;
            this.sku = String2;
            this.productId = String3;
        }

        @Override
        public String toString() {
            // Assembles label, price, label, currency, label, sku, label, productId and a closing
            // parenthesis; the label texts come from ByteTextHelper.
            StringBuilder builder = new StringBuilder();
            byte[] bs = {};
            return BillingPayClient.appendClosing(builder.append(ByteTextHelper.textFromBytes(bs, new byte[]{}))
                    .append(this.priceAmount)
                    .append(ByteTextHelper.textFromBytes(new byte[]{}, new byte[]{}))
                    .append(this.currencyCode)
                    .append(ByteTextHelper.textFromBytes(new byte[]{}, new byte[]{}))
                    .append(this.sku)
                    .append(ByteTextHelper.textFromBytes(new byte[]{}, new byte[]{})),
                    this.productId, ')');
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof PriceInfo)) return false;

            PriceInfo that = (PriceInfo) obj;
            // Compares field by field with Intrinsics.areEqual, which treats two nulls as equal.
            // The price is a boxed Double, so Double.equals applies: 0.0 and -0.0 differ, while
            // NaN equals NaN.
            return Intrinsics.areEqual(this.priceAmount, that.priceAmount)
                    && Intrinsics.areEqual(this.currencyCode, that.currencyCode)
                    && Intrinsics.areEqual(this.sku, that.sku)
                    && Intrinsics.areEqual(this.productId, that.productId);
        }

        @Override
        public int hashCode() {
            // Combines the fields with the usual factor of 31, counting null as 0 so the result
            // agrees with equals; four null fields give 0.
            int result = (this.priceAmount == null) ? 0 : this.priceAmount.hashCode();
            result = result * 31 + (this.currencyCode == null ? 0 : this.currencyCode.hashCode());
            result = result * 31 + (this.sku == null ? 0 : this.sku.hashCode());
            result = result * 31 + (this.productId == null ? 0 : this.productId.hashCode());
            return result;
        }
    }

    /**
     * Checks all four arguments for null, then sets the fields, flows, mutex and token lists
     * before building the BillingClient. The listener lambda refers to this, and
     * notifyBillingResult reads scope when a callback arrives, so scope is assigned first.
     */
    public BillingPayClient(Application application, PurchaseManager productConfig, CoroutineScope scope, BillingInitData settings) {
        try {
            Intrinsics.checkNotNullParameter(application, BillingStrings.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(productConfig, BillingStrings.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(scope, BillingStrings.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(settings, BillingStrings.decode(new byte[]{}, new byte[]{}));
            this.application = application;
            this.productConfig = productConfig;
            this.scope = scope;
            this.settings = settings;
            // Created unlocked; startConnection and queryPurchasesAsync take it with a null owner.
            this.mutex = MutexKt.Mutex(false);
            // Starts at null, meaning no record is being published.
            this.eventFlow = StateFlowKt.MutableStateFlow(null);

            // Replay 1, extra buffer 0, SUSPEND. With no collectors an emit simply replaces the
            // replayed value.
            this.eventReceiver = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
            this.purchaseEvents = this.eventFlow;

            // synchronizedList locks each single call such as add or contains on the list itself;
            // the purchase loops and other coroutines may touch these lists from different
            // threads.
            this.consumedTokens = Collections.synchronizedList(new ArrayList<>());
            this.acknowledgedTokens = Collections.synchronizedList(new ArrayList<>());
            this.pendingTokens = Collections.synchronizedList(new ArrayList<>());

            // Every purchases-updated callback reaches notifyBillingResult with the raw
            // BillingResult and a list that the Billing library may pass as null. This includes
            // failures and user cancellations.
            this.connectionCallback = (billingResult, purchases) -> notifyBillingResult(this, billingResult, purchases);
            // With pending purchases enabled, purchases in the PENDING state can appear in query
            // results; both purchase loops ignore them because they accept only purchase state 1.
            BillingClient clientImpl = BillingClient.newBuilder(application).setListener(this.connectionCallback).enablePendingPurchases().build();
            BillingStrings.decode(new byte[]{}, new byte[]{});
            this.billingClient = clientImpl;
        } catch (Throwable undeclared) {
            // Rethrows the original Throwable without wrapping. The throw form makes the block end
            // abruptly, so the final fields stay definitely assigned on the normal path.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Connects only when isReady is false. Mask 5 lets the initial delay and multiplier take their
     * defaults (1000 ms and 2.0) while the cap is 8000 ms. Returns Unit at once when already
     * connected, or the suspension marker while the connection sequence waits.
     */
    public final Object connectIfNeeded(Continuation continuation) {
        boolean ready = this.billingClient.isReady();
        Unit unit = Unit.INSTANCE;
        if (!ready) {
            // With these arguments the waits between attempts run 1000, 2000, 4000, 8000, 8000 ms
            // and so on, for as long as the code stays 2 or 12.
            Object startOutput = startConnection$default$dispatch(this, 0L, 8000L, 0.0, continuation, 5);
            if (startOutput == CoroutineSingletons.COROUTINE_SUSPENDED) return startOutput;
        }
        return unit;
    }

    /**
     * Holds mutex for the whole sequence. Each attempt runs ConnectBillingRetry on the Default
     * dispatcher with a fresh random id. While the response code is 2 or 12, it waits
     * initialDelayMs, multiplies the delay, caps it at maxRetryDelayMs and tries again, with no
     * limit on attempts. Any other code, including 0, ends the loop, unlocks and returns Unit, and
     * a throw at any step unlocks before propagating.
     */
    public final Object startConnection(long initialDelayMs, long maxRetryDelayMs, double multiplier, Continuation continuation) {
        try {
            @DebugMetadata(c = "com.billing.pay.BillingPayClient", f = "BillingPayClient.kt", l = {935, 287, 298}, m = "startConnection")
            final class StartConnection extends ContinuationImpl {
                public Object savedClient;
                public Object savedMutex;
                public long firstDelay;
                public long secondDelay;
                public double savedMultiplier;
                public Object result;
                public int label;

                public StartConnection(Continuation continuation1) {
                    super(continuation1);
                }

                @Override
                public final Object invokeSuspend(Object outcome) {
                    result = outcome;
                    // Sets the sign bit so the re-entered call recognises this object as a
                    // resumption; the entry code clears the bit again before reading label.
                    label |= 0x80000000;
                    // The zero arguments are ignored on resume, because the saved fields are read
                    // back according to label.
                    return BillingPayClient.this.startConnection(0L, 0L, 0.0, this);
                }
            }
            // Reuse the caller's continuation when resuming, otherwise start a new state machine.
            StartConnection state;
            l1: {
                if (continuation instanceof StartConnection) {
                    state = (StartConnection) continuation;
                    int flags = state.label;
                    // Only a continuation whose flag is set is reused. Any other continuation,
                    // even one of this class, is wrapped in a new state object starting at label
                    // 0.
                    if ((flags & 0x80000000) != 0) {
                        state.label = flags - Integer.MIN_VALUE;
                        break l1;
                    }
                }
                state = new StartConnection(continuation);
            }
            // The resumed value: a connection result for label 2, or Unit after a lock or delay,
            // checked by throwOnFailure before use.
            Object result = state.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = state.label;
            Mutex lock;
            Throwable failure;
            l2: {
                BillingPayClient owner;
                l3: {
                    if (label != 0) {
                        if (label != 1) {
                            if (label == 2) {
                                // From label 2 onward, firstDelay holds the cap and secondDelay
                                // the current delay, the reverse of the layout saved before
                                // locking. Reading them the other way would retry with the cap as
                                // the delay.
                                initialDelayMs = state.secondDelay;
                                multiplier = state.savedMultiplier;
                                maxRetryDelayMs = state.firstDelay;
                                lock = (Mutex) state.savedMutex;
                                owner = (BillingPayClient) state.savedClient;
                                try {
                                    // A failed attempt is rethrown here, and the catch releases
                                    // the mutex before the failure propagates.
                                    ResultKt.throwOnFailure(result);
                                    break l3;
                                } catch (Throwable caught) {
                                    failure = caught;
                                    ((Mutex) lock).unlock(null);
                                    throw failure;
                                }
                            }
                            if (label != 3) {
                                byte[] bs = {};
                                String s = ByteTextHelper.textFromBytes(bs, new byte[]{});
                                throw new IllegalStateException(s);
                            }
                            // After a delay resumes, the current delay is grown before the next
                            // attempt below. For example, 4000 ms times 2.0 gives 8000, and 8000
                            // gives 16000, cut back to a cap of 8000; the long cast truncates any
                            // fraction.
                            long previousDelay = state.secondDelay;
                            multiplier = state.savedMultiplier;
                            maxRetryDelayMs = state.firstDelay;
                            lock = (Mutex) state.savedMutex;
                            owner = (BillingPayClient) state.savedClient;
                            try {
                                ResultKt.throwOnFailure(result);
                                initialDelayMs = (long) (previousDelay * multiplier);
                                if (initialDelayMs > maxRetryDelayMs) {
                                    initialDelayMs = maxRetryDelayMs;
                                }
                                BillingLogger logger = BillingHelper.getLogger();
                                byte[] bs = {};
                                logger.warn(ByteTextHelper.textFromBytes(bs, new byte[]{}) + initialDelayMs);
                            } catch (Throwable caught) {
                                failure = caught;
                                ((Mutex) lock).unlock(null);
                                throw failure;
                            }
                        } else {
                            multiplier = state.savedMultiplier;
                            // At label 1 the layout saved before locking applies: firstDelay is
                            // the initial delay and secondDelay the cap.
                            maxRetryDelayMs = state.secondDelay;
                            initialDelayMs = state.firstDelay;
                            lock = (Mutex) state.savedMutex;
                            owner = (BillingPayClient) state.savedClient;
                            ResultKt.throwOnFailure(result);
                        }
                    } else {
                        // Saves every argument before lock can suspend, because on resume the
                        // parameters no longer carry the caller's values.
                        ResultKt.throwOnFailure(result);
                        Mutex mutexRef = mutex;
                        state.savedClient = this;
                        state.savedMutex = mutexRef;
                        state.firstDelay = initialDelayMs;
                        state.secondDelay = maxRetryDelayMs;
                        state.savedMultiplier = multiplier;
                        state.label = 1;
                        Mutex holder = (Mutex) mutexRef;
                        if (holder.lock(null, state) == suspended) {
                            return suspended;
                        }
                        owner = this;
                        lock = holder;
                    }
                    try {
                        // Each attempt, including retries, gets a new random id for
                        // ConnectBillingRetry.
                        int connectionId = BillingHelper.nextRandomId();
                        state.savedClient = owner;
                        state.savedMutex = lock;
                        state.firstDelay = maxRetryDelayMs;
                        state.savedMultiplier = multiplier;
                        state.secondDelay = initialDelayMs;
                        state.label = 2;
                        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                        // The result is either the finished attempt, read below as a BillingResult
                        // or null, or the suspension marker. In the second case the mutex stays
                        // held until label 2 resumes.
                        result = BuildersKt.withContext(defaultDispatcher, new ConnectBillingRetry(owner, connectionId, null), state);
                        if (result == suspended) {
                            break l2;
                        }
                    } catch (Throwable caught) {
                        failure = caught;
                        ((Mutex) lock).unlock(null);
                        throw failure;
                    }
                }
                l4: {
                    try {
                        // Retry with a growing delay while the service is unavailable (codes 2 and 12).
                        do {
                            // A null result yields a null code, which skips the success and retry
                            // tests, is logged as null and ends the sequence.
                            BillingResult billingResult = (BillingResult) result;
                            Integer code;
                            if (billingResult != null) {
                                int responseCode = billingResult.getResponseCode();
                                code = new Integer(responseCode);
                            } else {
                                code = null;
                            }
                            // Code 0 logs and leaves the loop so the mutex is released.
                            if (code != null && code.intValue() == 0) {
                                BillingLogger logger = BillingHelper.getLogger();
                                byte[] bs = {};
                                logger.info(ByteTextHelper.textFromBytes(bs, new byte[]{}));
                                break l4;
                            }
                            // Any code other than 0, 2 or 12 is logged together with the debug
                            // message and ends the sequence without another attempt.
                            if ((code == null || code.intValue() != 2)
                                    && (code == null || code.intValue() != 12)) {
                                BillingLogger logger = BillingHelper.getLogger();
                                StringBuilder builder = new StringBuilder();
                                byte[] bs = {};
                                logger.info(builder.append(ByteTextHelper.textFromBytes(bs, new byte[]{}))
                                        .append(code)
                                        .append(ByteTextHelper.textFromBytes(new byte[]{}, new byte[]{}))
                                        .append(billingResult != null ? billingResult.getDebugMessage() : null).toString());
                                break l4;
                            }
                            // Saves the current state before the delay can suspend; label 3
                            // resumes at the growth step near the top.
                            state.savedClient = owner;
                            state.savedMutex = lock;
                            state.firstDelay = maxRetryDelayMs;
                            state.savedMultiplier = multiplier;
                            state.secondDelay = initialDelayMs;
                            state.label = 3;
                            if (DelayKt.delay(initialDelayMs, state) == suspended) {
                                return suspended;
                            }
                            // When the delay finishes without suspending, the delay grows here
                            // instead, with the same cap, so both paths produce the same sequence
                            // of delays.
                            initialDelayMs = (long) (initialDelayMs * multiplier);
                            if (initialDelayMs > maxRetryDelayMs) {
                                initialDelayMs = maxRetryDelayMs;
                            }
                            BillingLogger logger = BillingHelper.getLogger();
                            byte[] bs = {};
                            logger.warn(ByteTextHelper.textFromBytes(bs, new byte[]{}) + initialDelayMs);
                            int connectionId = BillingHelper.nextRandomId();
                            state.savedClient = owner;
                            state.savedMutex = lock;
                            state.firstDelay = maxRetryDelayMs;
                            state.savedMultiplier = multiplier;
                            state.secondDelay = initialDelayMs;
                            state.label = 2;
                            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                            result = BuildersKt.withContext(defaultDispatcher, new ConnectBillingRetry(owner, connectionId, null), state);
                        } while (result != suspended);
                        break l2;
                    } catch (Throwable caught) {
                        failure = caught;
                        ((Mutex) lock).unlock(null);
                        throw failure;
                    }
                }
                ((Mutex) lock).unlock(null);
                return Unit.INSTANCE;
            }
            // Returns the suspension marker while an attempt is pending, leaving the mutex locked.
            try {
                return suspended;
            } catch (Throwable caught) {
                failure = caught;
            }
            ((Mutex) lock).unlock(null);
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Each set bit in mask replaces one argument with a default: bit 1 sets the initial delay to
     * 1000 ms, bit 2 the cap to 120000 ms, bit 4 the multiplier to 2.0. Mask 5, for example,
     * replaces the initial delay and multiplier but keeps the caller's cap.
     */
    public static Object startConnection$default$dispatch(BillingPayClient client, long initialDelayMs, long maxRetryDelayMs, double multiplier, Continuation continuation, int mask) {
        if ((mask & 1) != 0) {
            initialDelayMs = 1000L;
        }

        if ((mask & 2) != 0) {
            maxRetryDelayMs = 120000L;
        }

        if ((mask & 4) != 0) {
            multiplier = 2.0;
        }

        return client.startConnection(initialDelayMs, maxRetryDelayMs, multiplier, continuation);
    }

    /**
     * Reads the price as micros divided by one million, so 4990000 micros gives 4.99. For
     * SkuDetails it also returns the type in sku and getSku as productId. For ProductDetails it
     * takes the product type and id, pricing the subscription offer whose token equals s, or the
     * one-time offer when s is null. Other objects give 0.0 and null strings, and any exception is
     * printed while the values read so far are returned.
     */
    public final Object getPriceInfo(Object product, String s) {
        // Price 0.0 and a null currency remain when no offer or pricing phase matches.
        Double priceAmount = new Double(0.0);
        String currencyCode = null;
        String sku;
        String productId;
        l1: {
            Throwable error;
            l2: {
                l3: {
                    try {
                        if (product instanceof SkuDetails) {
                            // Integer micros are converted to double before dividing, so
                            // fractional amounts survive.
                            double amount = (double) ((SkuDetails) product).getPriceAmountMicros() / 1000000;
                            priceAmount = new Double(amount);
                            currencyCode = ((SkuDetails) product).getPriceCurrencyCode();
                            productId = null;
                            break l3;
                        }
                        // Unrecognised objects, including null, skip every read and return 0.0
                        // with null strings.
                        if (!(product instanceof ProductDetails)) {
                            sku = null;
                            productId = null;
                            break l1;
                        }
                        // For ProductDetails the product type goes into the sku slot of PriceInfo.
                        sku = ((ProductDetails) product).getProductType();
                        productId = null;
                    } catch (Exception exception) {
                        error = exception;
                        sku = null;
                        productId = null;
                        break l2;
                    }
                    try {
                        productId = ((ProductDetails) product).getProductId();
                        // A non-null token is compared with each subscription offer's token. If
                        // none matches, the price stays 0.0 and the currency null.
                        if (s != null) {
                            Iterable offers = ((ProductDetails) product).getSubscriptionOfferDetails();
                            if (offers != null) {
                                for (ProductDetails.SubscriptionOfferDetails offer : (Iterable<ProductDetails.SubscriptionOfferDetails>) offers) {
                                    if (Intrinsics.areEqual(offer.getOfferToken(), s)) {
                                        List phases = offer.getPricingPhases().getPricingPhaseList();
                                        byte[] bs = {};
                                        Intrinsics.checkNotNullExpressionValue(phases, ByteTextHelper.textFromBytes(bs, new byte[]{}));
                                        // When there is more than one phase, the first phase with
                                        // recurrence mode 2 (FINITE_RECURRING in the Billing
                                        // library) supplies price and currency, and sku is
                                        // replaced by a fixed text. If no phase has mode 2,
                                        // nothing changes.
                                        if (phases.size() > 1) {
                                            for (ProductDetails.PricingPhase phase : (List<ProductDetails.PricingPhase>) phases) {
                                                if (phase.getRecurrenceMode() == 2) {
                                                    double amount = (double) phase.getPriceAmountMicros() / 1000000;
                                                    priceAmount = new Double(amount);
                                                    currencyCode = phase.getPriceCurrencyCode();
                                                    byte[] bs1 = {};
                                                    sku = ByteTextHelper.textFromBytes(bs1, new byte[]{});
                                                    break;
                                                }
                                            }
                                            // Moves on to the next offer instead of the
                                            // single-phase code, so a later offer with the same
                                            // token could overwrite the values.
                                            continue;
                                        }
                                        // Single-phase case; firstOrNull on an empty phase list
                                        // leaves the values untouched.
                                        ProductDetails.PricingPhase phase = (ProductDetails.PricingPhase) CollectionsKt.firstOrNull(phases);
                                        if (phase != null) {
                                            double amount = (double) phase.getPriceAmountMicros() / 1000000;
                                            priceAmount = new Double(amount);
                                            currencyCode = phase.getPriceCurrencyCode();
                                        }
                                    }
                                }
                            }
                            break l1;
                        }
                        // Without a token only the one-time offer is read; subscription products
                        // return null here and keep the price at 0.0.
                        ProductDetails.OneTimePurchaseOfferDetails oneTimeOffer = ((ProductDetails) product).getOneTimePurchaseOfferDetails();
                        if (oneTimeOffer != null) {
                            double amount = (double) oneTimeOffer.getPriceAmountMicros() / 1000000;
                            priceAmount = new Double(amount);
                            currencyCode = oneTimeOffer.getPriceCurrencyCode();
                        }
                        break l1;
                    } catch (Exception exception) {
                        error = exception;
                        break l2;
                    }
                }
                // SkuDetails branch after the price: reads the type, then the SKU id. A failure on
                // either is printed, and the values already read are kept.
                l6: {
                    try {
                        sku = ((SkuDetails) product).getType();
                        productId = null;
                    } catch (Exception exception) {
                        error = exception;
                        sku = null;
                        break l6;
                    }
                    try {
                        productId = ((SkuDetails) product).getSku();
                        break l1;
                    } catch (Exception exception) {
                        error = exception;
                    }
                }
            }
            // Reached only through a caught exception; the PriceInfo below is still built from the
            // partial values.
            error.printStackTrace();
        }
        return new PriceInfo(priceAmount, currencyCode, sku, productId);
    }

    /**
     * Ignores a null priceInfo. Otherwise it starts LogPurchaseEvent on a new scope over the IO
     * dispatcher, separate from this client's scope, and returns without waiting.
     */
    public final void publishPriceInfo(Context context, PriceInfo priceInfo) {
        byte[] bs = {};
        Intrinsics.checkNotNullParameter(context, ByteTextHelper.textFromBytes(bs, new byte[]{}));
        if (priceInfo != null) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LogPurchaseEvent(priceInfo, this, context, null));
        }
    }

    /**
     * Runs on the Default dispatcher and returns null, without connecting, when the client is not
     * ready or the id list is empty. Otherwise it builds one Product entry per id, all with
     * productType, and awaits queryProductDetailsAsync through a CompletableDeferred. A non-zero
     * response code is only logged, and the list is returned however the result carries it.
     */
    public final Object queryProductDetails(List<String> productIds, String productType, Continuation continuation) {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        @DebugMetadata(c = "", f = "BillingPayClient.kt", l = 372, m = "invokeSuspend")
        final class QueryProductDetails extends SuspendLambda implements Function2<Object, Object, Object> {
            public int label;

            @Override
            public Object invoke(Object o1, Object o2) {
                CoroutineScope scopeArgument = (CoroutineScope) o1;
                Continuation continuation1 = (Continuation) o2;
                // Creates a fresh instance bound to the given continuation and runs it from label
                // 0.
                return new QueryProductDetails(productIds, productType, continuation1).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object outcome) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int currentLabel = this.label;
                Object completed;
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        byte[] bs = {};
                        String s = ByteTextHelper.textFromBytes(bs, new byte[]{});
                        throw new IllegalStateException(s);
                    }
                    // Label 1: resumed with the ProductDetailsResult produced by the deferred.
                    ResultKt.throwOnFailure(outcome);
                    completed = outcome;
                } else {
                    ResultKt.throwOnFailure(outcome);
                    if (!BillingPayClient.this.billingClient.isReady() || productIds.isEmpty()) {
                        return null;
                    }
                    Iterable iterable = productIds;
                    String type = productType;
                    // Sizes the list to the number of ids, or to 10 when the Iterable has no known
                    // size.
                    int capacity = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                    ArrayList productList = new ArrayList<>(capacity);
                    for (String productId : (Iterable<String>) iterable) {
                        productList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(type).build());
                    }
                    // All products go into a single request, so the store sees one query for the
                    // whole list.
                    QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(productList).build();
                    byte[] bs = {};
                    ByteTextHelper.textFromBytes(bs, new byte[]{});
                    BillingHelper.getLogger()
                            .info(ByteTextHelper.textFromBytes(new byte[]{}, new byte[]{}) + productType
                            + ByteTextHelper.textFromBytes(new byte[]{}, new byte[]{}) + CollectionsKt.joinToString(productIds,
                            ByteTextHelper.textFromBytes(new byte[]{}, new byte[]{}), "", "", -1, "...", null));
                    BillingClient storeClient = BillingPayClient.this.billingClient;
                    this.label = 1;
                    CompletableDeferred deferredHolder = CompletableDeferredKt.CompletableDeferred((Job) null);
                    // The library's callback completes the deferred on whatever thread the library
                    // uses, and await resumes this coroutine with the wrapped result.
                    storeClient.queryProductDetailsAsync(params, (billingResult, details) -> deferredHolder.complete(new ProductDetailsResult(billingResult, details)));
                    completed = deferredHolder.await(this);
                    CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (completed == suspended) {
                        return suspended;
                    }
                }
                ProductDetailsResult queryResult = (ProductDetailsResult) completed;
                // A failure code adds a log line but does not change what is returned.
                if (queryResult.getBillingResult().getResponseCode() != 0) {
                    BillingLogger logger = BillingHelper.getLogger();
                    byte[] bs = {};
                    String s = ByteTextHelper.textFromBytes(bs, new byte[]{});
                    BillingResult response = queryResult.getBillingResult();
                    logger.info(s + response.getResponseCode() + ByteTextHelper.textFromBytes(new byte[]{},
                            new byte[]{}) + response.getDebugMessage());
                }
                return queryResult.getProductDetailsList();
            }

            public QueryProductDetails(List<String> list, String s, Continuation continuation1) {
                super(2, continuation1);
            }

            @Override
            public final Continuation create(Object o1, Continuation continuation1) {
                return new QueryProductDetails(productIds, productType, continuation1);
            }
        }
        return BuildersKt.withContext(defaultDispatcher, new QueryProductDetails(productIds, productType, null), continuation);
    }

    /**
     * Same flow as queryProductDetails for the SkuDetails API. The id list is copied, and a null
     * skuType throws IllegalArgumentException only after the readiness and empty checks. So a null
     * type with an empty list returns null rather than throwing.
     */
    public final Object querySkuDetails(List<String> skuIds, String skuType, Continuation continuation) {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        @DebugMetadata(c = "com.billing.pay.BillingPayClient$querySkuDetails$2", f = "BillingPayClient.kt", l = 397, m = "invokeSuspend")
        final class QuerySkuDetails extends SuspendLambda implements Function2<Object, Object, Object> {
            public int label;

            @Override
            public Object invoke(Object o1, Object o2) {
                CoroutineScope scopeArgument = (CoroutineScope) o1;
                Continuation continuation1 = (Continuation) o2;
                return new QuerySkuDetails(skuIds, skuType, continuation1).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object outcome) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int currentLabel = this.label;
                Object completed;
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        byte[] bs = {};
                        String s = ByteTextHelper.textFromBytes(bs, new byte[]{});
                        throw new IllegalStateException(s);
                    }
                    ResultKt.throwOnFailure(outcome);
                    completed = outcome;
                } else {
                    ResultKt.throwOnFailure(outcome);
                    if (!BillingPayClient.this.billingClient.isReady() || skuIds.isEmpty()) {
                        return null;
                    }
                    List<String> idList = skuIds;
                    ArrayList skuIdList = new ArrayList<>(idList);
                    String type = skuType;
                    if (type == null) {
                        throw new IllegalArgumentException("SKU type must be set");
                    }
                    // Builds one request carrying the single type and every id.
                    SkuDetailsParams params = SkuDetailsParams.newBuilder().setType(type).setSkusList(skuIdList).build();
                    byte[] bs = {};
                    ByteTextHelper.textFromBytes(bs, new byte[]{});
                    BillingHelper.getLogger()
                            .info(ByteTextHelper.textFromBytes(new byte[]{}, new byte[]{})
                            + skuType + ByteTextHelper.textFromBytes(new byte[]{},
                            new byte[]{}) + CollectionsKt.joinToString(skuIds,
                            ByteTextHelper.textFromBytes(new byte[]{}, new byte[]{}), "", "", -1, "...", null));
                    BillingClient storeClient = BillingPayClient.this.billingClient;
                    this.label = 1;
                    CompletableDeferred deferredHolder = CompletableDeferredKt.CompletableDeferred((Job) null);
                    // Wraps the result and the list in a SkuDetailsResult so the label-1 resume
                    // has both.
                    storeClient.querySkuDetailsAsync(params, (billingResult, details) -> deferredHolder.complete(new SkuDetailsResult(billingResult, details)));
                    completed = deferredHolder.await(this);
                    if (completed == suspended) {
                        return suspended;
                    }
                }
                SkuDetailsResult queryResult = (SkuDetailsResult) completed;
                if (queryResult.getBillingResult().getResponseCode() != 0) {
                    BillingLogger logger = BillingHelper.getLogger();
                    byte[] bs = {};
                    String s = ByteTextHelper.textFromBytes(bs, new byte[]{});
                    BillingResult response = queryResult.getBillingResult();
                    logger.info(s + response.getResponseCode() + ByteTextHelper.textFromBytes(new byte[]{},
                            new byte[]{}) + response.getDebugMessage());
                }
                return queryResult.getSkuDetailsList();
            }

            public QuerySkuDetails(List<String> list, String s, Continuation continuation1) {
                super(2, continuation1);
            }

            @Override
            public final Continuation create(Object o1, Continuation continuation1) {
                return new QuerySkuDetails(skuIds, skuType, continuation1);
            }
        }
        return BuildersKt.withContext(defaultDispatcher, new QuerySkuDetails(skuIds, skuType, null), continuation);
    }

    /**
     * Runs AcknowledgePurchaseCoroutine on the Default dispatcher. The purchase loops cast its
     * result to Boolean and treat true as success.
     */
    public final Object acknowledgePurchase(Purchase purchase, Continuation continuation) {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        return BuildersKt.withContext(defaultDispatcher, new AcknowledgePurchaseCoroutine(purchase, this, null), continuation);
    }

    /**
     * Runs ConsumePurchaseCoroutine on the Default dispatcher; processPurchases adds the token to
     * consumedTokens only when the result is true.
     */
    public final Object consumePurchase(Purchase purchase, Continuation continuation) {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        return BuildersKt.withContext(defaultDispatcher, new ConsumePurchaseCoroutine(purchase, this, null), continuation);
    }

    /**
     * Listener entry point. It null-checks the client and the BillingResult but not the purchase
     * list, then launches ProcessPurchases on the client scope with the Main dispatcher, so the
     * callback itself returns at once.
     */
    public static final void notifyBillingResult(BillingPayClient client, BillingResult billingResult, List purchases) {
        byte[] bs = {};
        Intrinsics.checkNotNullParameter(client, ByteTextHelper.textFromBytes(bs, new byte[]{}));
        Intrinsics.checkNotNullParameter(billingResult, ByteTextHelper.textFromBytes(new byte[]{}, new byte[]{}));
        CoroutineScope clientScope = client.scope;
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        BuildersKt.launch(clientScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ProcessPurchases(client, billingResult, purchases, null));
    }

    /**
     * In-app reconciliation. It queries purchases of one product type, and on a non-zero code logs
     * and returns the result's list untouched. Otherwise purchased items with a first product id
     * are split: acknowledged ones listed in getProductSkus are published as PRODUCT_PURCHASED,
     * and unacknowledged ones go to handlePurchases. If nothing was published, one PRODUCT_EMPTY
     * record is sent. The full list from the query is returned.
     */
    public static final Object processPurchases(BillingPayClient client, Continuation continuation) {
        BillingPayClient owner = client;
        QueryInAppContinuation state;
        l1: {
            if (continuation instanceof QueryInAppContinuation) {
                state = (QueryInAppContinuation) continuation;
                int flags = state.resumeState;
                if ((flags & 0x80000000) != 0) {
                    state.resumeState = flags - Integer.MIN_VALUE;
                    break l1;
                }
            }
            // The state slots are reused with different types: queryList is the pending list in
            // resume states 2 and 3 but the iterator in 5 to 7, and purchases is the owned list in
            // state 2 but one Purchase in 5 and 7.
            state = new QueryInAppContinuation(client, continuation);
        }
        Object result = state.rawResult;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Purchase purchase = null;
        Iterator iterator;
        PurchasesResult queryResult;
        int step;
        l2: {
            l3: {
                List pendingPurchases;
                l4: {
                    Iterator purchaseIterator;
                    List ownedPurchases;
                    l5: {
                        // Resume states: 1 query done, 2 owned record sent during the scan, 3
                        // empty record sent, 4 handlePurchases returned, 5 acknowledge returned, 6
                        // acknowledged record sent, 7 consume returned.
                        switch (state.resumeState) {
                            case 0:
                                {
                                    ResultKt.throwOnFailure(result);
                                    BillingClient storeClient = client.billingClient;
                                    QueryPurchasesParams.Builder queryBuilder = QueryPurchasesParams.newBuilder();
                                    // The product type comes from a fixed decoded text.
                                    queryBuilder.setProductType(BillingStrings.decode(new byte[]{},
                                            new byte[]{}));
                                    QueryPurchasesParams query = queryBuilder.build();
                                    BillingStrings.decode(new byte[]{},
                                            new byte[]{});
                                    state.client = client;
                                    state.resumeState = 1;
                                    CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred((Job) null);
                                    // Bridges the callback query into a suspension; state 1
                                    // receives the PurchasesResult.
                                    storeClient.queryPurchasesAsync(query, (billingResult, purchases) -> deferred.complete(new PurchasesResult(billingResult, purchases)));
                                    result = deferred.await(state);
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                    break;
                                }
                            case 1:
                                owner = (BillingPayClient) state.client;
                                ResultKt.throwOnFailure(result);
                                break;
                            case 2:
                                purchaseIterator = (Iterator) state.tempList;
                                ownedPurchases = (List) state.purchases;
                                pendingPurchases = (List) state.queryList;
                                queryResult = (PurchasesResult) state.inAppResult;
                                owner = (BillingPayClient) state.client;
                                ResultKt.throwOnFailure(result);
                                break l5;
                            case 3:
                                pendingPurchases = (List) state.queryList;
                                queryResult = (PurchasesResult) state.inAppResult;
                                owner = (BillingPayClient) state.client;
                                ResultKt.throwOnFailure(result);
                                break l4;
                            case 4:
                                queryResult = (PurchasesResult) state.inAppResult;
                                owner = (BillingPayClient) state.client;
                                ResultKt.throwOnFailure(result);
                                break l3;
                            case 5:
                                purchase = (Purchase) state.purchases;
                                iterator = (Iterator) state.queryList;
                                queryResult = (PurchasesResult) state.inAppResult;
                                owner = (BillingPayClient) state.client;
                                ResultKt.throwOnFailure(result);
                                step = 1;
                                break l2;
                            case 6:
                                iterator = (Iterator) state.queryList;
                                queryResult = (PurchasesResult) state.inAppResult;
                                owner = (BillingPayClient) state.client;
                                ResultKt.throwOnFailure(result);
                                step = 0;
                                break l2;
                            case 7:
                                purchase = (Purchase) state.purchases;
                                iterator = (Iterator) state.queryList;
                                queryResult = (PurchasesResult) state.inAppResult;
                                owner = (BillingPayClient) state.client;
                                ResultKt.throwOnFailure(result);
                                step = 2;
                                break l2;
                            default:
                                throw new IllegalStateException(BillingStrings.decode(new byte[]{}, new byte[]{}));
                        }
                        queryResult = (PurchasesResult) result;
                        // On a failure code nothing is acknowledged, consumed or published.
                        if (queryResult.getBillingResult().getResponseCode() != 0) {
                            BillingLogger logger = BillingHelper.getLogger();
                            String s = BillingStrings.decode(new byte[]{}, new byte[]{});
                            BillingResult response = queryResult.getBillingResult();
                            logger.warn(s + response.getResponseCode() + BillingStrings.decode(new byte[]{},
                                    new byte[]{}) + response.getDebugMessage());
                            Object purchases = queryResult.getPurchasesList();
                            return purchases;
                        }
                        pendingPurchases = new ArrayList<>();
                        ownedPurchases = new ArrayList<>();
                        purchaseIterator = queryResult.getPurchasesList().iterator();
                    }
                    while (purchaseIterator.hasNext()) {
                        Purchase item = (Purchase) purchaseIterator.next();
                        BillingHelper.getLogger()
                                .info(BillingStrings.decode(new byte[]{},
                                new byte[]{}) + item);
                        // getOrNull returns null for an empty product list, and such purchases are
                        // skipped.
                        List<String> products = item.getProducts();
                        BillingStrings.decode(new byte[]{},
                                new byte[]{});
                        String sku = (String) CollectionsKt.getOrNull(products, 0);
                        // Only purchase state 1 (PURCHASED) counts, so pending purchases (state 2)
                        // are left alone.
                        if (sku != null && item.getPurchaseState() == 1) {
                            if (item.isAcknowledged()) {
                                // Acknowledged purchases outside getProductSkus are neither
                                // published nor handled.
                                if (owner.productConfig.getProductSkus().contains(sku)) {
                                    ownedPurchases.add(item);
                                    PurchaseRecord record = new PurchaseRecord(PurchaseEventType.PRODUCT_PURCHASED, item, sku);
                                    state.client = owner;
                                    state.inAppResult = queryResult;
                                    state.queryList = pendingPurchases;
                                    state.purchases = ownedPurchases;
                                    state.tempList = purchaseIterator;
                                    state.resumeState = 2;
                                    // The scan pauses here until clientSendPurchase returns, which
                                    // happens only after eventReceiver yields a value.
                                    if (owner.clientSendPurchase(record, state) == suspended) {
                                        return suspended;
                                    }
                                }
                            } else {
                                // Every unacknowledged purchased item is handed on whatever its
                                // product id; the choice between acknowledging and consuming is
                                // made after handlePurchases.
                                pendingPurchases.add(item);
                            }
                        }
                    }
                    // Counts only published owned purchases, so a scan holding only unacknowledged
                    // items still sends PRODUCT_EMPTY before handling them.
                    if (ownedPurchases.size() == 0) {
                        Purchase placeholder;
                        try {
                            // The empty record carries a Purchase built from a fixed JSON text and
                            // an empty signature; a JSONException is rethrown unchanged.
                            placeholder = new Purchase(BillingStrings.decode(new byte[]{}, new byte[]{}), "");
                        } catch (JSONException exception) {
                            throw sneakyThrow(exception);
                        }
                        PurchaseRecord record = new PurchaseRecord(PurchaseEventType.PRODUCT_EMPTY,
                                placeholder,
                                "");
                        state.client = owner;
                        state.inAppResult = queryResult;
                        state.queryList = pendingPurchases;
                        state.purchases = null;
                        state.tempList = null;
                        state.resumeState = 3;
                        if (owner.clientSendPurchase(record, state) == suspended) {
                            return suspended;
                        }
                    }
                }
                state.client = owner;
                state.inAppResult = queryResult;
                state.queryList = null;
                state.purchases = null;
                state.tempList = null;
                state.resumeState = 4;
                // The pending list goes through ValidPurchasesLoader, and the returned value is
                // iterated as a list of Purchase.
                result = owner.handlePurchases(pendingPurchases, state);
                if (result == suspended) {
                    return suspended;
                }
            }
            // Entering with step 0 means the first pass picks a purchase before reading any
            // result.
            iterator = ((List) result).iterator();
            step = 0;
        }
        // step 0: pick the next purchase, 1: acknowledge finished, 2: consume finished.
        while (true) {
            switch (step) {
                case 0:
                    {
                        if (iterator.hasNext()) {
                            purchase = (Purchase) iterator.next();
                            List<String> products = purchase.getProducts();
                            BillingStrings.decode(new byte[]{},
                                    new byte[]{});
                            String sku = (String) CollectionsKt.getOrNull(products, 0);
                            if (sku != null) {
                                // Product-listed purchases whose token is not yet in
                                // acknowledgedTokens are acknowledged; listed tokens are skipped
                                // without a record.
                                if (owner.productConfig.getProductSkus().contains(sku)) {
                                    if (!owner.acknowledgedTokens.contains(purchase.getPurchaseToken())) {
                                        state.client = owner;
                                        state.inAppResult = queryResult;
                                        state.queryList = iterator;
                                        state.purchases = purchase;
                                        state.resumeState = 5;
                                        result = owner.acknowledgePurchase(purchase, state);
                                        if (result == suspended) {
                                            return suspended;
                                        }
                                        step = 1;
                                        continue;
                                    }
                                    step = 0;
                                    continue;
                                }
                                // getProductSkus is checked first, so an id in both sets is
                                // acknowledged, never consumed. Ids in getSubsSkus are consumed
                                // once per token, and ids in neither set are skipped.
                                if (owner.productConfig.getSubsSkus().contains(sku) && !owner.consumedTokens.contains(purchase.getPurchaseToken())) {
                                    state.client = owner;
                                    state.inAppResult = queryResult;
                                    state.queryList = iterator;
                                    state.purchases = purchase;
                                    state.resumeState = 7;
                                    result = owner.consumePurchase(purchase, state);
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                    step = 2;
                                    continue;
                                }
                                step = 0;
                                continue;
                            }
                            step = 0;
                            continue;
                        }
                        // When the iterator runs out, the full queried list is returned, not just
                        // the handled ones.
                        Object purchases = queryResult.getPurchasesList();
                        return purchases;
                    }
                case 1:
                    {
                        Boolean acknowledged = (Boolean) result;
                        if (acknowledged) {
                            // A false result still logs the token and outcome but adds no token
                            // and sends no record, so a later pass tries again.
                            owner.acknowledgedTokens.add(purchase.getPurchaseToken());
                        }
                        boolean booleanValue = acknowledged;
                        BillingHelper.getLogger()
                                .info(purchase.getPurchaseToken() + BillingStrings.decode(new byte[]{}, new byte[]{}) + booleanValue);
                        if (booleanValue) {
                            PurchaseEventType eventType = PurchaseEventType.PRODUCT_PURCHASED;
                            List<String> products = purchase.getProducts();
                            BillingStrings.decode(new byte[]{},
                                    new byte[]{});
                            String sku = (String) CollectionsKt.getOrNull(products, 0);
                            if (sku == null) {
                                // Falls back to a fixed text when the purchase has no first
                                // product id.
                                sku = BillingStrings.decode(new byte[]{}, new byte[]{});
                            }
                            PurchaseRecord record = new PurchaseRecord(eventType, purchase, sku);
                            state.client = owner;
                            state.inAppResult = queryResult;
                            state.queryList = iterator;
                            state.purchases = null;
                            state.resumeState = 6;
                            // Resume state 6 continues with step 0, which picks the next purchase.
                            if (owner.clientSendPurchase(record, state) == suspended) {
                                return suspended;
                            }
                            step = 0;
                            continue;
                        }
                        step = 0;
                        continue;
                    }
                default:
                    {
                        Boolean consumed = (Boolean) result;
                        if (consumed) {
                            // Consuming publishes no record; only the token list and a log line
                            // change.
                            owner.consumedTokens.add(purchase.getPurchaseToken());
                        }
                        boolean booleanValue = consumed;
                        BillingHelper.getLogger()
                                .info(purchase.getPurchaseToken() + BillingStrings.decode(new byte[]{},
                                new byte[]{}) + booleanValue);
                        step = 0;
                        continue;
                    }
            }
        }
    }

    /**
     * Subscription counterpart with the same query and split, but with four differences. Every
     * acknowledged purchased item is published as SUBSCRIPTION_PURCHASED without checking
     * getSubsSkus. An empty scan sends SUBSCRIPTION_EMPTY. The handled list is only acknowledged,
     * never consumed, for tokens not yet in pendingTokens, and each success adds the token and
     * publishes SUBSCRIPTION_PURCHASED. A failure code is logged and returns the queried list with
     * no further work.
     */
    public static final Object processPendingPurchases(BillingPayClient client, Continuation continuation) {
        BillingPayClient owner = client;
        QuerySubContinuation state;
        l1: {
            if (continuation instanceof QuerySubContinuation) {
                state = (QuerySubContinuation) continuation;
                int flags = state.resumeState;
                if ((flags & 0x80000000) != 0) {
                    state.resumeState = flags - Integer.MIN_VALUE;
                    break l1;
                }
            }
            state = new QuerySubContinuation(client, continuation);
        }
        Object result = state.rawResult;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Purchase purchase;
        Iterator iterator;
        PurchasesResult queryResult;
        l2: {
            l3: {
                l4: {
                    List pendingPurchases;
                    l5: {
                        Iterator purchaseIterator;
                        List ownedPurchases;
                        l6: {
                            // Resume states 1 to 6 match processPurchases, with 5 an acknowledge
                            // result and 6 a record sent after acknowledging; there is no consume
                            // state.
                            switch (state.resumeState) {
                                case 0:
                                    {
                                        ResultKt.throwOnFailure(result);
                                        BillingClient storeClient = client.billingClient;
                                        QueryPurchasesParams.Builder queryBuilder = QueryPurchasesParams.newBuilder();
                                        byte[] bs = {};
                                        // The product type comes from a fixed decoded text.
                                        queryBuilder.setProductType(ByteTextHelper.textFromBytes(bs, new byte[]{}));
                                        QueryPurchasesParams query = queryBuilder.build();
                                        ByteTextHelper.textFromBytes(new byte[]{},
                                                new byte[]{});
                                        state.client = client;
                                        state.resumeState = 1;
                                        CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred((Job) null);
                                        storeClient.queryPurchasesAsync(query, (billingResult, purchases) -> deferred.complete(new PurchasesResult(billingResult, purchases)));
                                        result = deferred.await(state);
                                        if (result == suspended) {
                                            return suspended;
                                        }
                                        break;
                                    }
                                case 1:
                                    owner = (BillingPayClient) state.client;
                                    ResultKt.throwOnFailure(result);
                                    break;
                                case 2:
                                    purchaseIterator = (Iterator) state.tempList;
                                    ownedPurchases = (List) state.purchases;
                                    pendingPurchases = (List) state.queryList;
                                    queryResult = (PurchasesResult) state.subResult;
                                    owner = (BillingPayClient) state.client;
                                    ResultKt.throwOnFailure(result);
                                    break l6;
                                case 3:
                                    pendingPurchases = (List) state.queryList;
                                    queryResult = (PurchasesResult) state.subResult;
                                    owner = (BillingPayClient) state.client;
                                    ResultKt.throwOnFailure(result);
                                    break l5;
                                case 4:
                                    queryResult = (PurchasesResult) state.subResult;
                                    owner = (BillingPayClient) state.client;
                                    ResultKt.throwOnFailure(result);
                                    break l4;
                                case 5:
                                    purchase = (Purchase) state.purchases;
                                    iterator = (Iterator) state.queryList;
                                    queryResult = (PurchasesResult) state.subResult;
                                    owner = (BillingPayClient) state.client;
                                    ResultKt.throwOnFailure(result);
                                    break l2;
                                case 6:
                                    iterator = (Iterator) state.queryList;
                                    queryResult = (PurchasesResult) state.subResult;
                                    owner = (BillingPayClient) state.client;
                                    ResultKt.throwOnFailure(result);
                                    break l3;
                                default:
                                    {
                                        byte[] bs = {};
                                        String s = ByteTextHelper.textFromBytes(bs, new byte[]{});
                                        throw new IllegalStateException(s);
                                    }
                            }
                            queryResult = (PurchasesResult) result;
                            // On a failure code nothing is published or acknowledged.
                            if (queryResult.getBillingResult().getResponseCode() != 0) {
                                BillingLogger logger = BillingHelper.getLogger();
                                byte[] bs = {};
                                String s = ByteTextHelper.textFromBytes(bs, new byte[]{});
                                BillingResult response = queryResult.getBillingResult();
                                logger.warn(s + response.getResponseCode() + ByteTextHelper.textFromBytes(new byte[]{},
                                        new byte[]{}) + response.getDebugMessage());
                                Object purchases = queryResult.getPurchasesList();
                                return purchases;
                            }
                            pendingPurchases = new ArrayList<>();
                            ownedPurchases = new ArrayList<>();
                            purchaseIterator = queryResult.getPurchasesList().iterator();
                        }
                        while (purchaseIterator.hasNext()) {
                            Purchase item = (Purchase) purchaseIterator.next();
                            BillingLogger logger = BillingHelper.getLogger();
                            byte[] bs = {};
                            logger.info(ByteTextHelper.textFromBytes(bs, new byte[]{}) + item);
                            List<String> products = item.getProducts();
                            ByteTextHelper.textFromBytes(new byte[]{},
                                    new byte[]{});
                            String sku = (String) CollectionsKt.getOrNull(products, 0);
                            if (sku != null && item.getPurchaseState() == 1) {
                                if (item.isAcknowledged()) {
                                    ownedPurchases.add(item);
                                    PurchaseEventType eventType = PurchaseEventType.SUBSCRIPTION_PURCHASED;
                                    PurchaseRecord record = new PurchaseRecord(eventType, item, sku);
                                    state.client = owner;
                                    state.subResult = queryResult;
                                    state.queryList = pendingPurchases;
                                    state.purchases = ownedPurchases;
                                    state.tempList = purchaseIterator;
                                    state.resumeState = 2;
                                    if (owner.clientSendPurchase(record, state) == suspended) {
                                        return suspended;
                                    }
                                } else {
                                    // Unacknowledged purchased items are collected whatever their
                                    // product id.
                                    pendingPurchases.add(item);
                                }
                            }
                        }
                        if (ownedPurchases.size() == 0) {
                            PurchaseEventType eventType = PurchaseEventType.SUBSCRIPTION_EMPTY;
                            byte[] bs = {-115, -47};
                            String s = ByteTextHelper.textFromBytes(bs, new byte[]{});
                            Purchase placeholder;
                            try {
                                placeholder = new Purchase(s, "");
                            } catch (JSONException exception) {
                                throw sneakyThrow(exception);
                            }
                            PurchaseRecord record = new PurchaseRecord(eventType, placeholder, "");
                            state.client = owner;
                            state.subResult = queryResult;
                            state.queryList = pendingPurchases;
                            state.purchases = null;
                            state.tempList = null;
                            state.resumeState = 3;
                            if (owner.clientSendPurchase(record, state) == suspended) {
                                return suspended;
                            }
                        }
                    }
                    state.client = owner;
                    state.subResult = queryResult;
                    state.queryList = null;
                    state.purchases = null;
                    state.tempList = null;
                    state.resumeState = 4;
                    // The list passed on holds every unacknowledged purchased item from this
                    // query.
                    result = owner.handlePurchases(pendingPurchases, state);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                iterator = ((List) result).iterator();
            }
            // Skips tokens already in pendingTokens and returns the queried list once the iterator
            // runs out.
            while (true) {
                if (!iterator.hasNext()) {
                    Object purchases = queryResult.getPurchasesList();
                    return purchases;
                }
                purchase = (Purchase) iterator.next();
                if (!owner.pendingTokens.contains(purchase.getPurchaseToken())) {
                    state.client = owner;
                    state.subResult = queryResult;
                    state.queryList = iterator;
                    state.purchases = purchase;
                    state.resumeState = 5;
                    result = owner.acknowledgePurchase(purchase, state);
                    if (result == suspended) {
                        return suspended;
                    }
                    break;
                }
            }
        }
        // Handles one acknowledge result, then finds the next unseen token and acknowledges it. It
        // repeats while each call finishes without suspending; a suspension returns the marker,
        // and resume state 5 re-enters here.
        do {
            Boolean acknowledged = (Boolean) result;
            if (acknowledged) {
                // Added only on true, so a failed acknowledgement is retried on the next pass.
                owner.pendingTokens.add(purchase.getPurchaseToken());
            }
            boolean booleanValue = acknowledged;
            BillingLogger logger = BillingHelper.getLogger();
            String token = purchase.getPurchaseToken();
            byte[] bs = {};
            logger.info(token + ByteTextHelper.textFromBytes(bs, new byte[]{}) + booleanValue);
            if (booleanValue) {
                PurchaseEventType eventType = PurchaseEventType.SUBSCRIPTION_PURCHASED;
                List<String> products = purchase.getProducts();
                ByteTextHelper.textFromBytes(new byte[]{},
                        new byte[]{});
                String sku = (String) CollectionsKt.getOrNull(products, 0);
                if (sku == null) {
                    sku = ByteTextHelper.textFromBytes(new byte[]{},
                            new byte[]{});
                }
                PurchaseRecord record = new PurchaseRecord(eventType, purchase, sku);
                state.client = owner;
                state.subResult = queryResult;
                state.queryList = iterator;
                state.purchases = null;
                state.resumeState = 6;
                if (owner.clientSendPurchase(record, state) == suspended) {
                    return suspended;
                }
            }
            do {
                if (!iterator.hasNext()) {
                    Object purchases = queryResult.getPurchasesList();
                    return purchases;
                }
                purchase = (Purchase) iterator.next();
            } while (owner.pendingTokens.contains(purchase.getPurchaseToken()));
            state.client = owner;
            state.subResult = queryResult;
            state.queryList = iterator;
            state.purchases = purchase;
            state.resumeState = 5;
            result = owner.acknowledgePurchase(purchase, state);
        } while (result != suspended);
        return suspended;
    }

    /**
     * Static accessor for consumedTokens.
     */
    public static final List accessConsumedTokens(BillingPayClient client) {
        return client.consumedTokens;
    }

    /**
     * Static accessor for pendingTokens.
     */
    public static final List accessPendingTokens(BillingPayClient client) {
        return client.pendingTokens;
    }

    /**
     * Static accessor for productConfig.
     */
    public static final PurchaseManager accessProductConfig(BillingPayClient client) {
        return client.productConfig;
    }

    /**
     * Static accessor for mutex.
     */
    public static final Mutex accessMutex(BillingPayClient client) {
        return client.mutex;
    }

    /**
     * Starts ValidPurchasesLoader as an async job in the client scope on the Default dispatcher
     * and awaits it. Cancelling scope cancels the job, and the await then throws
     * CancellationException. The value, or the suspension marker, is returned as is.
     */
    public final Object handlePurchases(List<? extends Purchase> purchases, Continuation continuation) {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        Object handled = BuildersKt.async(scope, defaultDispatcher, CoroutineStart.DEFAULT, new ValidPurchasesLoader(purchases, this, null)).await(continuation);
        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
        return handled;
    }

    /**
     * Static accessor for acknowledgedTokens.
     */
    public static final List accessAcknowledgedTokens(BillingPayClient client) {
        return client.acknowledgedTokens;
    }

    /**
     * Takes mutex, logs a warning, runs LoadPurchaseHistory on the Default dispatcher, unlocks and
     * returns its result. It does not connect first, and it waits behind any startConnection
     * sequence that holds the same mutex.
     */
    public final Object queryPurchasesAsync(Continuation continuation) {
        try {
            @DebugMetadata(c = "com.billing.pay.BillingPayClient", f = "BillingPayClient.kt", l = {935, 456}, m = "queryPurchasesAsync")
            final class QueryPurchasesContinuation extends ContinuationImpl {
                public Object heldObject;
                public Object heldMutex;
                public Object result;
                public int label;

                public QueryPurchasesContinuation(Continuation continuation1) {
                    super(continuation1);
                }

                @Override
                public final Object invokeSuspend(Object outcome) {
                    result = outcome;
                    label |= 0x80000000;
                    return BillingPayClient.this.queryPurchasesAsync(this);
                }
            }
            QueryPurchasesContinuation state;
            l1: {
                if (continuation instanceof QueryPurchasesContinuation) {
                    state = (QueryPurchasesContinuation) continuation;
                    int flags = state.label;
                    if ((flags & 0x80000000) != 0) {
                        state.label = flags - Integer.MIN_VALUE;
                        break l1;
                    }
                }
                state = new QueryPurchasesContinuation(continuation);
            }
            Object result = state.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = state.label;
            Mutex lock;
            l2: {
                Throwable failure;
                BillingPayClient owner;
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            byte[] bs = {};
                            String s = ByteTextHelper.textFromBytes(bs, new byte[]{});
                            throw new IllegalStateException(s);
                        }
                        // At label 2 the mutex sits in heldObject, since the client reference is
                        // no longer needed.
                        lock = (Mutex) state.heldObject;
                        try {
                            ResultKt.throwOnFailure(result);
                            break l2;
                        } catch (Throwable caught) {
                            failure = caught;
                            ((Mutex) lock).unlock(null);
                            throw failure;
                        }
                    }
                    lock = (Mutex) state.heldMutex;
                    owner = (BillingPayClient) state.heldObject;
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    Mutex mutexRef = mutex;
                    state.heldObject = this;
                    state.heldMutex = mutexRef;
                    state.label = 1;
                    Mutex holder = (Mutex) mutexRef;
                    lock = holder;
                    // The lock local is assigned before locking, so the later unlock paths always
                    // hold the same mutex.
                    if (holder.lock(null, state) == suspended) {
                        return suspended;
                    }
                    owner = this;
                }
                try {
                    BillingLogger logger = BillingHelper.getLogger();
                    byte[] bs = {};
                    logger.warn(ByteTextHelper.textFromBytes(bs, new byte[]{}));
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    LoadPurchaseHistory task = new LoadPurchaseHistory(owner, null);
                    // Only the mutex is kept across the history load.
                    state.heldObject = lock;
                    state.heldMutex = null;
                    state.label = 2;
                    result = BuildersKt.withContext(defaultDispatcher, task, state);
                } catch (Throwable caught) {
                    failure = caught;
                    ((Mutex) lock).unlock(null);
                    throw failure;
                }
                if (result == suspended) {
                    return suspended;
                }
            }
            ((Mutex) lock).unlock(null);
            // The mutex is released before the history result is returned; every failure path
            // above unlocks in its catch.
            return result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Static accessor forwarding to acknowledgePurchase.
     */
    public static final Object accessAcknowledgePurchase(BillingPayClient client, Purchase purchase, Continuation continuation) {
        return client.acknowledgePurchase(purchase, continuation);
    }

    /**
     * Static accessor forwarding to clientSendPurchase.
     */
    public static final Object accessClientSendPurchase(BillingPayClient client, PurchaseRecord record, Continuation continuation) {
        return client.clientSendPurchase(record, continuation);
    }

    /**
     * Static accessor for priceInfo.
     */
    public static final PriceInfo accessPriceInfo(BillingPayClient client) {
        return client.priceInfo;
    }

    /**
     * Static accessor forwarding to handlePurchases.
     */
    public static final Object accessHandlePurchases(BillingPayClient client, List purchases, Continuation continuation) {
        return client.handlePurchases(purchases, continuation);
    }

    public final Application getApplication() {
        return application;
    }

    /**
     * Connects if needed, then runs LaunchBillingCoroutine on Main.immediate, which runs without
     * re-dispatch when already on the main thread. It returns that coroutine's result and throws
     * if the result is null. The product object is passed through untyped.
     */
    public final Object launchBilling(Activity activity, String productKey, String offerKey, Object product, Continuation continuation) {
        @DebugMetadata(c = "com.billing.pay.BillingPayClient", f = "BillingPayClient.kt", l = {415, 416}, m = "launchBilling")
        final class LaunchBillingContinuation extends ContinuationImpl {
            public Object savedClient;
            public Object savedActivity;
            public Object savedProductKey;
            public Object savedOfferKey;
            public Object savedProduct;
            public Object result;
            public int label;

            public LaunchBillingContinuation(Continuation continuation1) {
                super(continuation1);
            }

            @Override
            public final Object invokeSuspend(Object outcome) {
                result = outcome;
                label |= 0x80000000;
                // The null arguments are ignored on resume because label selects the saved fields.
                return BillingPayClient.this.launchBilling(null, null, null, null, this);
            }
        }
        LaunchBillingContinuation state;
        l1: {
            if (continuation instanceof LaunchBillingContinuation) {
                state = (LaunchBillingContinuation) continuation;
                int flags = state.label;
                if ((flags & 0x80000000) != 0) {
                    state.label = flags - Integer.MIN_VALUE;
                    break l1;
                }
            }
            state = new LaunchBillingContinuation(continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        String launchOfferKey;
        Activity launchActivity;
        BillingPayClient owner;
        Object launchProduct;
        String launchProductKey;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    byte[] bs = {};
                    String s = ByteTextHelper.textFromBytes(bs, new byte[]{});
                    throw new IllegalStateException(s);
                }
                ResultKt.throwOnFailure(result);
                byte[] bs = {};
                // Label 2: the launch result arrived after a suspension and gets the same non-null
                // check as the direct path.
                Intrinsics.checkNotNullExpressionValue(result, ByteTextHelper.textFromBytes(bs, new byte[]{}));
                return result;
            }
            launchProduct = state.savedProduct;
            launchOfferKey = (String) state.savedOfferKey;
            launchProductKey = (String) state.savedProductKey;
            launchActivity = (Activity) state.savedActivity;
            owner = (BillingPayClient) state.savedClient;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            state.savedClient = this;
            launchActivity = activity;
            state.savedActivity = activity;
            launchProductKey = productKey;
            state.savedProductKey = productKey;
            launchOfferKey = offerKey;
            state.savedOfferKey = offerKey;
            launchProduct = product;
            state.savedProduct = product;
            state.label = 1;
            // The saved arguments survive a suspension during connecting; label 1 restores them.
            if (connectIfNeeded(state) == suspended) {
                return suspended;
            }
            owner = this;
        }
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher uiDispatcher = Dispatchers.getMain().getImmediate();
        LaunchBillingCoroutine task = new LaunchBillingCoroutine(launchProduct, launchProductKey, launchOfferKey, owner, launchActivity, null);
        // Cleared before the launch, so the continuation no longer references the activity and
        // product while the billing flow runs.
        state.savedClient = null;
        state.savedActivity = null;
        state.savedProductKey = null;
        state.savedOfferKey = null;
        state.savedProduct = null;
        state.label = 2;
        // The whole launch task runs on the main dispatcher; only its final result comes back
        // here.
        result = BuildersKt.withContext(uiDispatcher, task, state);
        if (result == suspended) {
            return suspended;
        }
        byte[] bs = {};
        Intrinsics.checkNotNullExpressionValue(result, ByteTextHelper.textFromBytes(bs, new byte[]{}));
        return result;
    }

    /**
     * Overload that also forwards a plan key, an extra key and an int mode to
     * BillingLaunchCoroutine, with the same connect-then-launch sequence on Main.immediate and the
     * same non-null check on the result.
     */
    public final Object launchBilling(Activity activity, Object product, String productKey, String offerKey, String planKey, String extraKey, int mode,
            Continuation continuation) {
        @DebugMetadata(c = "com.billing.pay.BillingPayClient", f = "BillingPayClient.kt", l = {659, 660}, m = "launchBilling")
        final class LaunchBillingFlowContinuation extends ContinuationImpl {
            public Object savedClient;
            public Object savedActivity;
            public Object savedProduct;
            public Object savedProductKey;
            public Object savedOfferKey;
            public Object savedPlanKey;
            public Object savedExtraKey;
            public int savedMode;
            public Object result;
            public int label;

            public LaunchBillingFlowContinuation(Continuation continuation1) {
                super(continuation1);
            }

            @Override
            public final Object invokeSuspend(Object outcome) {
                result = outcome;
                label |= 0x80000000;
                return BillingPayClient.this.launchBilling(null, null, null, null, null, null, 0, this);
            }
        }
        LaunchBillingFlowContinuation state;
        l1: {
            if (continuation instanceof LaunchBillingFlowContinuation) {
                state = (LaunchBillingFlowContinuation) continuation;
                int flags = state.label;
                if ((flags & 0x80000000) != 0) {
                    state.label = flags - Integer.MIN_VALUE;
                    break l1;
                }
            }
            state = new LaunchBillingFlowContinuation(continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        String launchProductKey;
        Activity launchActivity;
        BillingPayClient owner;
        String launchExtraKey;
        String launchPlanKey;
        String launchOfferKey;
        Object launchProduct;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    byte[] bs = {};
                    String s = ByteTextHelper.textFromBytes(bs, new byte[]{});
                    throw new IllegalStateException(s);
                }
                ResultKt.throwOnFailure(result);
                byte[] bs = {};
                Intrinsics.checkNotNullExpressionValue(result, ByteTextHelper.textFromBytes(bs, new byte[]{}));
                return result;
            }
            // mode is restored from savedMode; being an int, it is not cleared with the reference
            // fields later.
            mode = state.savedMode;
            launchExtraKey = (String) state.savedExtraKey;
            launchPlanKey = (String) state.savedPlanKey;
            launchOfferKey = (String) state.savedOfferKey;
            launchProductKey = (String) state.savedProductKey;
            launchProduct = state.savedProduct;
            launchActivity = (Activity) state.savedActivity;
            owner = (BillingPayClient) state.savedClient;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            state.savedClient = this;
            launchActivity = activity;
            state.savedActivity = activity;
            launchProduct = product;
            state.savedProduct = product;
            launchProductKey = productKey;
            state.savedProductKey = productKey;
            launchOfferKey = offerKey;
            state.savedOfferKey = offerKey;
            launchPlanKey = planKey;
            state.savedPlanKey = planKey;
            launchExtraKey = extraKey;
            state.savedExtraKey = extraKey;
            state.savedMode = mode;
            state.label = 1;
            // Saved arguments carry across a suspension while connecting.
            if (connectIfNeeded(state) == suspended) {
                return suspended;
            }
            owner = this;
        }
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher uiDispatcher = Dispatchers.getMain().getImmediate();
        BillingLaunchCoroutine task = new BillingLaunchCoroutine(launchProduct, launchProductKey, launchOfferKey, launchPlanKey, launchExtraKey, mode, owner, launchActivity, null);
        state.savedClient = null;
        state.savedActivity = null;
        state.savedProduct = null;
        state.savedProductKey = null;
        state.savedOfferKey = null;
        state.savedPlanKey = null;
        state.savedExtraKey = null;
        state.label = 2;
        // Returns the suspension marker while the launch task runs on the main dispatcher.
        result = BuildersKt.withContext(uiDispatcher, task, state);
        if (result == suspended) {
            return suspended;
        }
        byte[] bs = {};
        Intrinsics.checkNotNullExpressionValue(result, ByteTextHelper.textFromBytes(bs, new byte[]{}));
        return result;
    }

    /**
     * StateFlow drops a value equal to the current one. Resetting to null after each record means
     * a record equal to the previous one is still emitted. Waiting on eventReceiver keeps each
     * record visible to purchaseEvents collectors until a value arrives there, and the caller's
     * loop cannot publish its next record before that.
     */
    public final Object clientSendPurchase(PurchaseRecord record, Continuation continuation) {
        @DebugMetadata(c = "com.billing.pay.BillingPayClient", f = "BillingPayClient.kt", l = {712, 713, 714}, m = "clientSendPurchase")
        final class SendPurchaseContinuation extends ContinuationImpl {
            public Object savedClient;
            public Object result;
            public int label;

            @Override
            public final Object invokeSuspend(Object outcome) {
                result = outcome;
                label |= 0x80000000;
                return BillingPayClient.this.clientSendPurchase((PurchaseRecord) null, (Continuation) this);
            }

            public SendPurchaseContinuation(Continuation continuation1) {
                super(continuation1);
            }
        }
        SendPurchaseContinuation state;
        l1: {
            if (continuation instanceof SendPurchaseContinuation) {
                state = (SendPurchaseContinuation) continuation;
                int flags = state.label;
                if ((flags & 0x80000000) != 0) {
                    state.label = flags - Integer.MIN_VALUE;
                    break l1;
                }
            }
            state = new SendPurchaseContinuation(continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        Unit unit = Unit.INSTANCE;
        BillingPayClient owner;
        // Publish the record, wait on the event receiver, then clear the published value.
        l2: {
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        if (label != 3) {
                            byte[] bs = {};
                            String s = ByteTextHelper.textFromBytes(bs, new byte[]{});
                            throw new IllegalStateException(s);
                        }
                        ResultKt.throwOnFailure(result);
                        return unit;
                    }
                    owner = (BillingPayClient) state.savedClient;
                    ResultKt.throwOnFailure(result);
                    break l2;
                }
                owner = (BillingPayClient) state.savedClient;
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                MutableStateFlow flow = eventFlow;
                state.savedClient = this;
                state.label = 1;
                // setValue does not suspend; label 1 is set before it only to mark the step.
                flow.setValue(record);
                if ((Object) unit == suspended) {
                    return suspended;
                }
                owner = this;
            }
            MutableSharedFlow sink = owner.eventReceiver;
            state.savedClient = owner;
            state.label = 2;
            // With one value replayed, first() returns at once if eventReceiver already holds a
            // value; otherwise it suspends until one is emitted.
            if (FlowKt.first(sink, state) == suspended) {
                return suspended;
            }
        }
        MutableStateFlow flow = owner.eventFlow;
        state.savedClient = null;
        state.label = 3;
        // Back to null, so collectors see a gap between records.
        flow.setValue(null);
        if ((Object) unit == suspended) {
            return suspended;
        }
        return unit;
    }

    /**
     * Ignores the client and returns a fixed decoded text.
     */
    public static final String getEventAction(BillingPayClient client) {
        return BillingStrings.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Fire-and-forget: LogAnalyticsEvent runs on a new IO-dispatcher scope, separate from the
     * client scope, with the category, action and application.
     */
    public final void logAnalyticsEvent(String category, String action) {
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LogAnalyticsEvent(category, action, null, application, null));
    }

    /**
     * Appends value and the closing character and returns the text; a builder holding "x=" with 5
     * and ')' gives "x=5)".
     */
    static String appendClosing(StringBuilder builder, Object value, char closing) {
        return builder.append(value).append(closing).toString();
    }

    /**
     * Throws the given Throwable unchanged, checked or not, because the cast to T is unchecked and
     * erased. The RuntimeException return type lets callers write throw sneakyThrow(e), so the
     * code after it is unreachable.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
