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
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzb;
import com.callevex.music.player.mp3.audio.view.AdEventListener3;
import com.callevex.music.player.mp3.audio.view.BillingErrors;
import com.callevex.music.player.mp3.audio.view.BillingResponse;
import com.callevex.music.player.mp3.audio.view.BillingResults;
import app.billing.ByteTextHelper;
import com.callevex.music.player.mp3.audio.view.ChildHandleSource;
import com.callevex.music.player.mp3.audio.view.ConfigHolder;
import com.callevex.music.player.mp3.audio.view.ConnectionCallbackImpl;
import com.callevex.music.player.mp3.audio.view.ContinuationHolder;
import com.callevex.music.player.mp3.audio.view.ContinuationUtils;
import com.callevex.music.player.mp3.audio.view.CoroutineHelpers;
import com.callevex.music.player.mp3.audio.view.DeferredHolder;
import com.callevex.music.player.mp3.audio.view.DispatcherPool;
import com.callevex.music.player.mp3.audio.view.EventReceiver;
import com.callevex.music.player.mp3.audio.view.EventSink;
import com.callevex.music.player.mp3.audio.view.FlowFactory;
import com.callevex.music.player.mp3.audio.view.FlowUtils;
import com.callevex.music.player.mp3.audio.view.MainDispatchers;
import com.callevex.music.player.mp3.audio.view.MarkerInterface2;
import com.callevex.music.player.mp3.audio.view.OneTimeOffer;
import com.callevex.music.player.mp3.audio.view.ParamsBuilder;
import com.callevex.music.player.mp3.audio.view.PlaybackListener;
import com.callevex.music.player.mp3.audio.view.PricePhase;
import com.callevex.music.player.mp3.audio.view.ProductDetailsCallback;
import com.callevex.music.player.mp3.audio.view.ProductDetailsData;
import com.callevex.music.player.mp3.audio.view.ProductDetailsQueryResult;
import com.callevex.music.player.mp3.audio.view.ProductRequest;
import com.callevex.music.player.mp3.audio.view.ProductRequestItem;
import com.callevex.music.player.mp3.audio.view.PurchaseQuery;
import com.callevex.music.player.mp3.audio.view.PurchaseQueryBuilder;
import com.callevex.music.player.mp3.audio.view.PurchasesQueryResult;
import com.callevex.music.player.mp3.audio.view.SequentialRunnable;
import com.callevex.music.player.mp3.audio.view.Settings;
import com.callevex.music.player.mp3.audio.view.SkuDetailsCallback;
import com.callevex.music.player.mp3.audio.view.SkuDetailsQueryResult;
import com.callevex.music.player.mp3.audio.view.SkuList;
import com.callevex.music.player.mp3.audio.view.StateFlowHolder;
import com.callevex.music.player.mp3.audio.view.StoreClient;
import com.callevex.music.player.mp3.audio.view.StoreClientImpl;
import com.callevex.music.player.mp3.audio.view.SubscriptionOffer;
import com.callevex.music.player.mp3.audio.view.TaskDispatcher;
import com.callevex.music.player.mp3.audio.view.TextBuilders;
import com.callevex.music.player.mp3.audio.view.TypedWrapper;
import com.callevex.music.player.mp3.audio.view.UiDispatcher;
import com.callevex.music.player.mp3.audio.view.UpdateListener;
import com.callevex.music.player.mp3.audio.view.ValueHolder;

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

public final class BillingPayClient {
    public final Application application;
    public final StoreClient billingClient;

    public final Settings settings;
    public CoroutineScope scope;
    public PurchaseManager productConfig;
    public PriceInfo priceInfo;
    public final List<String> consumedTokens;
    public final List<String> acknowledgedTokens;
    public final List<String> pendingTokens;
    public final UpdateListener connectionCallback;
    public final ValueHolder eventFlow;
    public final PlaybackListener purchaseEvents;
    public final EventReceiver eventReceiver;
    public final MarkerInterface2 mutex;

    public static final class PriceInfo {
        public final Double priceAmount;
        public final String currencyCode;
        public final String sku;
        public final String productId;

        public PriceInfo(Double Double, String String, String String2, String String3) {
            this.priceAmount = Double;
            this.currencyCode = String;
            this.sku = String2;
            this.productId = String3;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            byte[] bs = {};
            return TextBuilders.appendClosing(builder.append(ByteTextHelper.textFromBytes(bs, new byte[]{}))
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
            return Intrinsics.areEqual(this.priceAmount, that.priceAmount)
                    && Intrinsics.areEqual(this.currencyCode, that.currencyCode)
                    && Intrinsics.areEqual(this.sku, that.sku)
                    && Intrinsics.areEqual(this.productId, that.productId);
        }

        @Override
        public int hashCode() {
            int result = (this.priceAmount == null) ? 0 : this.priceAmount.hashCode();
            result = result * 31 + (this.currencyCode == null ? 0 : this.currencyCode.hashCode());
            result = result * 31 + (this.sku == null ? 0 : this.sku.hashCode());
            result = result * 31 + (this.productId == null ? 0 : this.productId.hashCode());
            return result;
        }
    }

    public BillingPayClient(Application application, PurchaseManager productConfig, CoroutineScope scope, Settings settings) {
        try {
            Intrinsics.checkNotNullParameter(application, BillingStrings.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(productConfig, BillingStrings.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(scope, BillingStrings.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(settings, BillingStrings.decode(new byte[]{}, new byte[]{}));
            this.application = application;
            this.productConfig = productConfig;
            this.scope = scope;
            this.settings = settings;
            this.mutex = ContinuationUtils.newMutex();
            this.eventFlow = FlowUtils.newStateFlow(null);

            this.eventReceiver = FlowFactory.newSharedFlow(1, 0, 6);
            this.purchaseEvents = this.eventFlow;

            this.consumedTokens = Collections.synchronizedList(new ArrayList<>());
            this.acknowledgedTokens = Collections.synchronizedList(new ArrayList<>());
            this.pendingTokens = Collections.synchronizedList(new ArrayList<>());

            this.connectionCallback = new ConnectionCallbackImpl(this, 16);
            TypedWrapper builder = new TypedWrapper(10);
            StoreClientImpl clientImpl = new StoreClientImpl(builder, application, this.connectionCallback);
            BillingStrings.decode(new byte[]{}, new byte[]{});
            this.billingClient = clientImpl;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public final Object connectIfNeeded(Continuation continuation) {
        boolean ready = this.billingClient.isReady();
        Unit unit = Unit.INSTANCE;
        if (!ready) {
            Object startOutput = startConnection$default$dispatch(this, 0L, 8000L, 0.0, continuation, 5);
            if (startOutput == CoroutineSingletons.COROUTINE_SUSPENDED) return startOutput;
        }
        return unit;
    }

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
                    label |= 0x80000000;
                    return BillingPayClient.this.startConnection(0L, 0L, 0.0, this);
                }
            }
            // Reuse the caller's continuation when resuming, otherwise start a new state machine.
            StartConnection state;
            l1: {
                if (continuation instanceof StartConnection) {
                    state = (StartConnection) continuation;
                    int flags = state.label;
                    if ((flags & 0x80000000) != 0) {
                        state.label = flags - Integer.MIN_VALUE;
                        break l1;
                    }
                }
                state = new StartConnection(continuation);
            }
            Object result = state.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = state.label;
            MarkerInterface2 lock;
            Throwable failure;
            l2: {
                BillingPayClient owner;
                l3: {
                    if (label != 0) {
                        if (label != 1) {
                            if (label == 2) {
                                initialDelayMs = state.secondDelay;
                                multiplier = state.savedMultiplier;
                                maxRetryDelayMs = state.firstDelay;
                                lock = (MarkerInterface2) state.savedMutex;
                                owner = (BillingPayClient) state.savedClient;
                                try {
                                    ResultKt.throwOnFailure(result);
                                    break l3;
                                } catch (Throwable caught) {
                                    failure = caught;
                                    ((ContinuationHolder) lock).unlock(null);
                                    throw failure;
                                }
                            }
                            if (label != 3) {
                                byte[] bs = {};
                                String s = ByteTextHelper.textFromBytes(bs, new byte[]{});
                                throw new IllegalStateException(s);
                            }
                            long previousDelay = state.secondDelay;
                            multiplier = state.savedMultiplier;
                            maxRetryDelayMs = state.firstDelay;
                            lock = (MarkerInterface2) state.savedMutex;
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
                                ((ContinuationHolder) lock).unlock(null);
                                throw failure;
                            }
                        } else {
                            multiplier = state.savedMultiplier;
                            maxRetryDelayMs = state.secondDelay;
                            initialDelayMs = state.firstDelay;
                            lock = (MarkerInterface2) state.savedMutex;
                            owner = (BillingPayClient) state.savedClient;
                            ResultKt.throwOnFailure(result);
                        }
                    } else {
                        ResultKt.throwOnFailure(result);
                        MarkerInterface2 mutexRef = mutex;
                        state.savedClient = this;
                        state.savedMutex = mutexRef;
                        state.firstDelay = initialDelayMs;
                        state.secondDelay = maxRetryDelayMs;
                        state.savedMultiplier = multiplier;
                        state.label = 1;
                        ContinuationHolder holder = (ContinuationHolder) mutexRef;
                        if (holder.lock(state) == suspended) {
                            return suspended;
                        }
                        owner = this;
                        lock = holder;
                    }
                    try {
                        int connectionId = BillingHelper.nextRandomId();
                        state.savedClient = owner;
                        state.savedMutex = lock;
                        state.firstDelay = maxRetryDelayMs;
                        state.savedMultiplier = multiplier;
                        state.secondDelay = initialDelayMs;
                        state.label = 2;
                        TaskDispatcher defaultDispatcher = DispatcherPool.workDispatcher;
                        result = BuildersKt.withContext(defaultDispatcher, new ConnectionAttempt(owner, connectionId, null), state);
                        if (result == suspended) {
                            break l2;
                        }
                    } catch (Throwable caught) {
                        failure = caught;
                        ((ContinuationHolder) lock).unlock(null);
                        throw failure;
                    }
                }
                l4: {
                    try {
                        // Retry with a growing delay while the service is unavailable (codes 2 and 12).
                        do {
                            BillingResponse billingResult = (BillingResponse) result;
                            Integer code;
                            if (billingResult != null) {
                                int responseCode = billingResult.responseCode;
                                code = new Integer(responseCode);
                            } else {
                                code = null;
                            }
                            if (code != null && code.intValue() == 0) {
                                BillingLogger logger = BillingHelper.getLogger();
                                byte[] bs = {};
                                logger.info(ByteTextHelper.textFromBytes(bs, new byte[]{}));
                                break l4;
                            }
                            if ((code == null || code.intValue() != 2)
                                    && (code == null || code.intValue() != 12)) {
                                BillingLogger logger = BillingHelper.getLogger();
                                StringBuilder builder = new StringBuilder();
                                byte[] bs = {};
                                logger.info(builder.append(ByteTextHelper.textFromBytes(bs, new byte[]{}))
                                        .append(code)
                                        .append(ByteTextHelper.textFromBytes(new byte[]{}, new byte[]{}))
                                        .append(billingResult != null ? billingResult.debugMessage : null).toString());
                                break l4;
                            }
                            state.savedClient = owner;
                            state.savedMutex = lock;
                            state.firstDelay = maxRetryDelayMs;
                            state.savedMultiplier = multiplier;
                            state.secondDelay = initialDelayMs;
                            state.label = 3;
                            if (FlowUtils.delay(initialDelayMs, state) == suspended) {
                                return suspended;
                            }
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
                            TaskDispatcher defaultDispatcher = DispatcherPool.workDispatcher;
                            result = BuildersKt.withContext(defaultDispatcher, new ConnectionAttempt(owner, connectionId, null), state);
                        } while (result != suspended);
                        break l2;
                    } catch (Throwable caught) {
                        failure = caught;
                        ((ContinuationHolder) lock).unlock(null);
                        throw failure;
                    }
                }
                ((ContinuationHolder) lock).unlock(null);
                return Unit.INSTANCE;
            }
            try {
                return suspended;
            } catch (Throwable caught) {
                failure = caught;
            }
            ((ContinuationHolder) lock).unlock(null);
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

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

    public final Object getPriceInfo(Object product, String s) {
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
                            double amount = (double) ((SkuDetails) product).getPriceAmountMicros() / 1000000;
                            priceAmount = new Double(amount);
                            currencyCode = ((SkuDetails) product).getPriceCurrencyCode();
                            productId = null;
                            break l3;
                        }
                        if (!(product instanceof ProductDetailsData)) {
                            sku = null;
                            productId = null;
                            break l1;
                        }
                        sku = ((ProductDetailsData) product).productType;
                        productId = null;
                    } catch (Exception exception) {
                        error = exception;
                        sku = null;
                        productId = null;
                        break l2;
                    }
                    try {
                        productId = ((ProductDetailsData) product).productId;
                        if (s != null) {
                            Iterable offers = ((ProductDetailsData) product).subscriptionOffers;
                            if (offers != null) {
                                for (SubscriptionOffer offer : (Iterable<SubscriptionOffer>) offers) {
                                    if (Intrinsics.areEqual(offer.offerToken, s)) {
                                        ArrayList phases = (ArrayList) offer.pricingPhases.phaseList;
                                        byte[] bs = {};
                                        Intrinsics.checkNotNullExpressionValue(phases, ByteTextHelper.textFromBytes(bs, new byte[]{}));
                                        if (phases.size() > 1) {
                                            for (PricePhase phase : (ArrayList<PricePhase>) phases) {
                                                if (phase.recurrenceMode == 2) {
                                                    double amount = (double) phase.priceMicros / 1000000;
                                                    priceAmount = new Double(amount);
                                                    currencyCode = phase.currencyCode;
                                                    byte[] bs1 = {};
                                                    sku = ByteTextHelper.textFromBytes(bs1, new byte[]{});
                                                    break;
                                                }
                                            }
                                            continue;
                                        }
                                        PricePhase phase = (PricePhase) CollectionsKt.firstOrNull(phases);
                                        if (phase != null) {
                                            double amount = (double) phase.priceMicros / 1000000;
                                            priceAmount = new Double(amount);
                                            currencyCode = phase.currencyCode;
                                        }
                                    }
                                }
                            }
                            break l1;
                        }
                        OneTimeOffer oneTimeOffer = ((ProductDetailsData) product).oneTimeOffer();
                        if (oneTimeOffer != null) {
                            double amount = (double) oneTimeOffer.priceMicros / 1000000;
                            priceAmount = new Double(amount);
                            currencyCode = oneTimeOffer.currencyCode;
                        }
                        break l1;
                    } catch (Exception exception) {
                        error = exception;
                        break l2;
                    }
                }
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
            error.printStackTrace();
        }
        return new PriceInfo(priceAmount, currencyCode, sku, productId);
    }

    public final void publishPriceInfo(Context context, PriceInfo priceInfo) {
        byte[] bs = {};
        Intrinsics.checkNotNullParameter(context, ByteTextHelper.textFromBytes(bs, new byte[]{}));
        if (priceInfo != null) {
            CoroutineHelpers.launch(CoroutineHelpers.scopeOf(DispatcherPool.launchDispatcher), null, 0, new LogPurchaseEvent(priceInfo, this, context, null), 3);
        }
    }

    public final Object queryProductDetails(List<String> productIds, String productType, Continuation continuation) {
        TaskDispatcher defaultDispatcher = DispatcherPool.workDispatcher;
        @DebugMetadata(c = "", f = "BillingPayClient.kt", l = 372, m = "invokeSuspend")
        final class QueryProductDetails extends SuspendLambda implements Function2<Object, Object, Object> {
            public int label;

            @Override
            public Object invoke(Object o1, Object o2) {
                CoroutineScope scopeArgument = (CoroutineScope) o1;
                Continuation continuation1 = (Continuation) o2;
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
                    ResultKt.throwOnFailure(outcome);
                    completed = outcome;
                } else {
                    ResultKt.throwOnFailure(outcome);
                    if (!BillingPayClient.this.billingClient.isReady() || productIds.isEmpty()) {
                        return null;
                    }
                    Iterable iterable = productIds;
                    String type = productType;
                    int capacity = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                    ArrayList productList = new ArrayList<>(capacity);
                    for (String productId : (Iterable<String>) iterable) {
                        ProductRequest builder = new ProductRequest(1);
                        builder.productId = productId;
                        builder.productType = type;
                        if ("first_party".equals(type)) {
                            throw new IllegalArgumentException("Serialized doc id must be provided for first party products.");
                        }
                        if (builder.productId == null) {
                            throw new IllegalArgumentException("Product id must be provided.");
                        }
                        if (builder.productType == null) {
                            throw new IllegalArgumentException("Product type must be provided.");
                        }
                        productList.add(new ProductRequestItem(builder));
                    }
                    ParamsBuilder paramsBuilder = new ParamsBuilder(12, false);
                    if (productList.isEmpty()) {
                        throw new IllegalArgumentException("Product list cannot be empty.");
                    }
                    HashSet productTypeSet = new HashSet<>();
                    for (ProductRequestItem item : (ArrayList<ProductRequestItem>) productList) {
                        if (!"play_pass_subs".equals(item.productType)) {
                            productTypeSet.add(item.productType);
                        }
                    }
                    if (productTypeSet.size() > 1) {
                        throw new IllegalArgumentException("All products should be of the same product type.");
                    }
                    paramsBuilder.productList = zzai.zzj(productList);
                    AdEventListener3 params = new AdEventListener3();
                    params.value = (zzai) paramsBuilder.productList;
                    byte[] bs = {};
                    ByteTextHelper.textFromBytes(bs, new byte[]{});
                    BillingHelper.getLogger()
                            .info(ByteTextHelper.textFromBytes(new byte[]{}, new byte[]{}) + productType
                            + ByteTextHelper.textFromBytes(new byte[]{}, new byte[]{}) + CollectionsKt.joinToString$default(productIds,
                            ByteTextHelper.textFromBytes(new byte[]{}, new byte[]{}), null, null, null, 62));
                    StoreClient storeClient = BillingPayClient.this.billingClient;
                    this.label = 1;
                    ChildHandleSource deferredHolder = Intrinsics.newDeferred();
                    AdEventListener3 listener = new AdEventListener3();
                    listener.value = deferredHolder;
                    StoreClientImpl clientImpl = (StoreClientImpl) storeClient;
                    if (!clientImpl.isReady()) {
                        BillingResponse notReady = BillingResults.notReady;
                        clientImpl.logEvent(BillingErrors.create(2, 7, notReady));
                        listener.onResult(notReady, new ArrayList<>());
                    } else if (!clientImpl.productDetailsSupported) {
                        zzb.zzk("BillingClient", "Querying product details is not supported.");
                        BillingResponse unsupported = BillingResults.featureNotSupported;
                        clientImpl.logEvent(BillingErrors.create(20, 7, unsupported));
                        listener.onResult(unsupported, new ArrayList<>());
                    } else if (clientImpl.executeAsync(new ProductDetailsCallback(clientImpl, params, listener, 1), 30000L, new SequentialRunnable(25, clientImpl, listener), clientImpl.handler()) == null) {
                        BillingResponse timeoutResult = clientImpl.timeoutResponse();
                        clientImpl.logEvent(BillingErrors.create(25, 7, timeoutResult));
                        listener.onResult(timeoutResult, new ArrayList<>());
                    }
                    completed = deferredHolder.await(this);
                    CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (completed == suspended) {
                        return suspended;
                    }
                }
                ProductDetailsQueryResult queryResult = (ProductDetailsQueryResult) completed;
                if (queryResult.response.responseCode != 0) {
                    BillingLogger logger = BillingHelper.getLogger();
                    byte[] bs = {};
                    String s = ByteTextHelper.textFromBytes(bs, new byte[]{});
                    BillingResponse response = queryResult.response;
                    logger.info(s + response.responseCode + ByteTextHelper.textFromBytes(new byte[]{},
                            new byte[]{}) + response.debugMessage);
                }
                return queryResult.details;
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

    public final Object querySkuDetails(List<String> skuIds, String skuType, Continuation continuation) {
        TaskDispatcher defaultDispatcher = DispatcherPool.workDispatcher;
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
                    SkuList builder = new SkuList(0, false);
                    builder.skuType = type;
                    builder.skuIds = skuIdList;
                    byte[] bs = {};
                    ByteTextHelper.textFromBytes(bs, new byte[]{});
                    BillingHelper.getLogger()
                            .info(ByteTextHelper.textFromBytes(new byte[]{}, new byte[]{})
                            + skuType + ByteTextHelper.textFromBytes(new byte[]{},
                            new byte[]{}) + CollectionsKt.joinToString$default(skuIds,
                            ByteTextHelper.textFromBytes(new byte[]{}, new byte[]{}), null, null, null, 62));
                    StoreClient storeClient = BillingPayClient.this.billingClient;
                    this.label = 1;
                    ChildHandleSource deferredHolder = Intrinsics.newDeferred();
                    ConfigHolder listener = new ConfigHolder(0);
                    listener.deferred = deferredHolder;
                    StoreClientImpl clientImpl = (StoreClientImpl) storeClient;
                    if (!clientImpl.isReady()) {
                        BillingResponse notReady = BillingResults.notReady;
                        clientImpl.logEvent(BillingErrors.create(2, 8, notReady));
                        listener.onResult(notReady, null);
                    } else {
                        String requestedType = (String) builder.skuType;
                        ArrayList requestedIds = (ArrayList) builder.skuIds;
                        if (TextUtils.isEmpty(requestedType)) {
                            zzb.zzk("BillingClient", "Please fix the input params. SKU type can't be empty.");
                            BillingResponse emptyType = BillingResults.emptySkuType;
                            clientImpl.logEvent(BillingErrors.create(49, 8, emptyType));
                            listener.onResult(emptyType, null);
                        } else if (requestedIds == null) {
                            zzb.zzk("BillingClient", "Please fix the input params. The list of SKUs can't be empty.");
                            BillingResponse emptyList = BillingResults.emptySkuList;
                            clientImpl.logEvent(BillingErrors.create(48, 8, emptyList));
                            listener.onResult(emptyList, null);
                        } else if (clientImpl.executeAsync(new SkuDetailsCallback(clientImpl, requestedType, requestedIds, listener), 30000L, new SequentialRunnable(23, clientImpl, listener), clientImpl.handler()) == null) {
                            BillingResponse timeoutResult = clientImpl.timeoutResponse();
                            clientImpl.logEvent(BillingErrors.create(25, 8, timeoutResult));
                            listener.onResult(timeoutResult, null);
                        }
                    }
                    completed = deferredHolder.await(this);
                    if (completed == suspended) {
                        return suspended;
                    }
                }
                SkuDetailsQueryResult queryResult = (SkuDetailsQueryResult) completed;
                if (queryResult.response.responseCode != 0) {
                    BillingLogger logger = BillingHelper.getLogger();
                    byte[] bs = {};
                    String s = ByteTextHelper.textFromBytes(bs, new byte[]{});
                    BillingResponse response = queryResult.response;
                    logger.info(s + response.responseCode + ByteTextHelper.textFromBytes(new byte[]{},
                            new byte[]{}) + response.debugMessage);
                }
                return queryResult.details;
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

    public final Object acknowledgePurchase(Purchase purchase, Continuation continuation) {
        TaskDispatcher defaultDispatcher = DispatcherPool.workDispatcher;
        return BuildersKt.withContext(defaultDispatcher, new AcknowledgePurchaseTask(purchase, this, null), continuation);
    }

    public final Object consumePurchase(Purchase purchase, Continuation continuation) {
        TaskDispatcher defaultDispatcher = DispatcherPool.workDispatcher;
        return BuildersKt.withContext(defaultDispatcher, new ConsumePurchaseTask(purchase, this, null), continuation);
    }

    public static final void notifyBillingResult(BillingPayClient client, BillingResponse billingResult, List purchases) {
        byte[] bs = {};
        Intrinsics.checkNotNullParameter(client, ByteTextHelper.textFromBytes(bs, new byte[]{}));
        Intrinsics.checkNotNullParameter(billingResult, ByteTextHelper.textFromBytes(new byte[]{}, new byte[]{}));
        CoroutineScope clientScope = client.scope;
        TaskDispatcher defaultDispatcher = DispatcherPool.workDispatcher;
        CoroutineHelpers.launch(clientScope, MainDispatchers.main, 0, new PurchasesUpdatedTask(client, billingResult, purchases, null), 2);
    }

    public static final Object processOneTimePurchases(BillingPayClient client, Continuation continuation) {
        BillingPayClient owner = client;
        OneTimePurchasesContinuation state;
        l1: {
            if (continuation instanceof OneTimePurchasesContinuation) {
                state = (OneTimePurchasesContinuation) continuation;
                int flags = state.label;
                if ((flags & 0x80000000) != 0) {
                    state.label = flags - Integer.MIN_VALUE;
                    break l1;
                }
            }
            state = new OneTimePurchasesContinuation(client, continuation);
        }
        Object result = state.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Purchase purchase = null;
        Iterator iterator;
        PurchasesQueryResult queryResult;
        int step;
        l2: {
            l3: {
                List pendingPurchases;
                l4: {
                    Iterator purchaseIterator;
                    List ownedPurchases;
                    l5: {
                        switch (state.label) {
                            case 0:
                                {
                                    ResultKt.throwOnFailure(result);
                                    StoreClient storeClient = client.billingClient;
                                    PurchaseQueryBuilder queryBuilder = new PurchaseQueryBuilder(15, false);
                                    queryBuilder.productType = BillingStrings.decode(new byte[]{},
                                            new byte[]{});
                                    PurchaseQuery query = queryBuilder.build();
                                    BillingStrings.decode(new byte[]{},
                                            new byte[]{});
                                    state.client = client;
                                    state.label = 1;
                                    ChildHandleSource deferred = Intrinsics.newDeferred();
                                    DeferredHolder listener = new DeferredHolder(2, false);
                                    listener.deferred = deferred;
                                    storeClient.queryPurchases(query, listener);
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
                                purchaseIterator = (Iterator) state.iterator;
                                ownedPurchases = (List) state.listOrPurchase;
                                pendingPurchases = (List) state.listOrIterator;
                                queryResult = (PurchasesQueryResult) state.purchasesResult;
                                owner = (BillingPayClient) state.client;
                                ResultKt.throwOnFailure(result);
                                break l5;
                            case 3:
                                pendingPurchases = (List) state.listOrIterator;
                                queryResult = (PurchasesQueryResult) state.purchasesResult;
                                owner = (BillingPayClient) state.client;
                                ResultKt.throwOnFailure(result);
                                break l4;
                            case 4:
                                queryResult = (PurchasesQueryResult) state.purchasesResult;
                                owner = (BillingPayClient) state.client;
                                ResultKt.throwOnFailure(result);
                                break l3;
                            case 5:
                                purchase = (Purchase) state.listOrPurchase;
                                iterator = (Iterator) state.listOrIterator;
                                queryResult = (PurchasesQueryResult) state.purchasesResult;
                                owner = (BillingPayClient) state.client;
                                ResultKt.throwOnFailure(result);
                                step = 1;
                                break l2;
                            case 6:
                                iterator = (Iterator) state.listOrIterator;
                                queryResult = (PurchasesQueryResult) state.purchasesResult;
                                owner = (BillingPayClient) state.client;
                                ResultKt.throwOnFailure(result);
                                step = 0;
                                break l2;
                            case 7:
                                purchase = (Purchase) state.listOrPurchase;
                                iterator = (Iterator) state.listOrIterator;
                                queryResult = (PurchasesQueryResult) state.purchasesResult;
                                owner = (BillingPayClient) state.client;
                                ResultKt.throwOnFailure(result);
                                step = 2;
                                break l2;
                            default:
                                throw new IllegalStateException(BillingStrings.decode(new byte[]{}, new byte[]{}));
                        }
                        queryResult = (PurchasesQueryResult) result;
                        if (queryResult.response.responseCode != 0) {
                            BillingLogger logger = BillingHelper.getLogger();
                            String s = BillingStrings.decode(new byte[]{}, new byte[]{});
                            BillingResponse response = queryResult.response;
                            logger.warn(s + response.responseCode + BillingStrings.decode(new byte[]{},
                                    new byte[]{}) + response.debugMessage);
                            Object purchases = queryResult.purchaseList();
                            return purchases;
                        }
                        pendingPurchases = new ArrayList<>();
                        ownedPurchases = new ArrayList<>();
                        purchaseIterator = queryResult.purchaseList().iterator();
                    }
                    while (purchaseIterator.hasNext()) {
                        Purchase item = (Purchase) purchaseIterator.next();
                        BillingHelper.getLogger()
                                .info(BillingStrings.decode(new byte[]{},
                                new byte[]{}) + item);
                        List<String> products = item.getProducts();
                        BillingStrings.decode(new byte[]{},
                                new byte[]{});
                        String sku = (String) CollectionsKt.getOrNull(products, 0);
                        if (sku != null && item.getPurchaseState() == 1) {
                            if (item.isAcknowledged()) {
                                if (owner.productConfig.nonConsumableIds().contains(sku)) {
                                    ownedPurchases.add(item);
                                    PurchaseRecord record = new PurchaseRecord(PurchaseEventType.PRODUCT_PURCHASED, item, sku);
                                    state.client = owner;
                                    state.purchasesResult = queryResult;
                                    state.listOrIterator = pendingPurchases;
                                    state.listOrPurchase = ownedPurchases;
                                    state.iterator = purchaseIterator;
                                    state.label = 2;
                                    if (owner.clientSendPurchase(record, state) == suspended) {
                                        return suspended;
                                    }
                                }
                            } else {
                                pendingPurchases.add(item);
                            }
                        }
                    }
                    if (ownedPurchases.size() == 0) {
                        Purchase placeholder;
                        try {
                            placeholder = new Purchase(BillingStrings.decode(new byte[]{}, new byte[]{}), "");
                        } catch (JSONException exception) {
                            throw sneakyThrow(exception);
                        }
                        PurchaseRecord record = new PurchaseRecord(PurchaseEventType.PRODUCT_EMPTY,
                                placeholder,
                                "");
                        state.client = owner;
                        state.purchasesResult = queryResult;
                        state.listOrIterator = pendingPurchases;
                        state.listOrPurchase = null;
                        state.iterator = null;
                        state.label = 3;
                        if (owner.clientSendPurchase(record, state) == suspended) {
                            return suspended;
                        }
                    }
                }
                state.client = owner;
                state.purchasesResult = queryResult;
                state.listOrIterator = null;
                state.listOrPurchase = null;
                state.iterator = null;
                state.label = 4;
                result = owner.handlePurchases(pendingPurchases, state);
                if (result == suspended) {
                    return suspended;
                }
            }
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
                                if (owner.productConfig.nonConsumableIds().contains(sku)) {
                                    if (!owner.acknowledgedTokens.contains(purchase.getPurchaseToken())) {
                                        state.client = owner;
                                        state.purchasesResult = queryResult;
                                        state.listOrIterator = iterator;
                                        state.listOrPurchase = purchase;
                                        state.label = 5;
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
                                if (owner.productConfig.consumableIds().contains(sku) && !owner.consumedTokens.contains(purchase.getPurchaseToken())) {
                                    state.client = owner;
                                    state.purchasesResult = queryResult;
                                    state.listOrIterator = iterator;
                                    state.listOrPurchase = purchase;
                                    state.label = 7;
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
                        Object purchases = queryResult.purchaseList();
                        return purchases;
                    }
                case 1:
                    {
                        Boolean acknowledged = (Boolean) result;
                        if (acknowledged) {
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
                                sku = BillingStrings.decode(new byte[]{}, new byte[]{});
                            }
                            PurchaseRecord record = new PurchaseRecord(eventType, purchase, sku);
                            state.client = owner;
                            state.purchasesResult = queryResult;
                            state.listOrIterator = iterator;
                            state.listOrPurchase = null;
                            state.label = 6;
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

    public static final Object processSubscriptionPurchases(BillingPayClient client, Continuation continuation) {
        BillingPayClient owner = client;
        SubscriptionPurchasesContinuation state;
        l1: {
            if (continuation instanceof SubscriptionPurchasesContinuation) {
                state = (SubscriptionPurchasesContinuation) continuation;
                int flags = state.label;
                if ((flags & 0x80000000) != 0) {
                    state.label = flags - Integer.MIN_VALUE;
                    break l1;
                }
            }
            state = new SubscriptionPurchasesContinuation(client, continuation);
        }
        Object result = state.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Purchase purchase;
        Iterator iterator;
        PurchasesQueryResult queryResult;
        l2: {
            l3: {
                l4: {
                    List pendingPurchases;
                    l5: {
                        Iterator purchaseIterator;
                        List ownedPurchases;
                        l6: {
                            switch (state.label) {
                                case 0:
                                    {
                                        ResultKt.throwOnFailure(result);
                                        StoreClient storeClient = client.billingClient;
                                        PurchaseQueryBuilder queryBuilder = new PurchaseQueryBuilder(15, false);
                                        byte[] bs = {};
                                        queryBuilder.productType = ByteTextHelper.textFromBytes(bs, new byte[]{});
                                        PurchaseQuery query = queryBuilder.build();
                                        ByteTextHelper.textFromBytes(new byte[]{},
                                                new byte[]{});
                                        state.client = client;
                                        state.label = 1;
                                        ChildHandleSource deferred = Intrinsics.newDeferred();
                                        DeferredHolder listener = new DeferredHolder(2, false);
                                        listener.deferred = deferred;
                                        storeClient.queryPurchases(query, listener);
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
                                    purchaseIterator = (Iterator) state.iterator;
                                    ownedPurchases = (List) state.listOrPurchase;
                                    pendingPurchases = (List) state.listOrIterator;
                                    queryResult = (PurchasesQueryResult) state.purchasesResult;
                                    owner = (BillingPayClient) state.client;
                                    ResultKt.throwOnFailure(result);
                                    break l6;
                                case 3:
                                    pendingPurchases = (List) state.listOrIterator;
                                    queryResult = (PurchasesQueryResult) state.purchasesResult;
                                    owner = (BillingPayClient) state.client;
                                    ResultKt.throwOnFailure(result);
                                    break l5;
                                case 4:
                                    queryResult = (PurchasesQueryResult) state.purchasesResult;
                                    owner = (BillingPayClient) state.client;
                                    ResultKt.throwOnFailure(result);
                                    break l4;
                                case 5:
                                    purchase = (Purchase) state.listOrPurchase;
                                    iterator = (Iterator) state.listOrIterator;
                                    queryResult = (PurchasesQueryResult) state.purchasesResult;
                                    owner = (BillingPayClient) state.client;
                                    ResultKt.throwOnFailure(result);
                                    break l2;
                                case 6:
                                    iterator = (Iterator) state.listOrIterator;
                                    queryResult = (PurchasesQueryResult) state.purchasesResult;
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
                            queryResult = (PurchasesQueryResult) result;
                            if (queryResult.response.responseCode != 0) {
                                BillingLogger logger = BillingHelper.getLogger();
                                byte[] bs = {};
                                String s = ByteTextHelper.textFromBytes(bs, new byte[]{});
                                BillingResponse response = queryResult.response;
                                logger.warn(s + response.responseCode + ByteTextHelper.textFromBytes(new byte[]{},
                                        new byte[]{}) + response.debugMessage);
                                Object purchases = queryResult.purchases;
                                return purchases;
                            }
                            pendingPurchases = new ArrayList<>();
                            ownedPurchases = new ArrayList<>();
                            purchaseIterator = queryResult.purchases.iterator();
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
                                    state.purchasesResult = queryResult;
                                    state.listOrIterator = pendingPurchases;
                                    state.listOrPurchase = ownedPurchases;
                                    state.iterator = purchaseIterator;
                                    state.label = 2;
                                    if (owner.clientSendPurchase(record, state) == suspended) {
                                        return suspended;
                                    }
                                } else {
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
                            state.purchasesResult = queryResult;
                            state.listOrIterator = pendingPurchases;
                            state.listOrPurchase = null;
                            state.iterator = null;
                            state.label = 3;
                            if (owner.clientSendPurchase(record, state) == suspended) {
                                return suspended;
                            }
                        }
                    }
                    state.client = owner;
                    state.purchasesResult = queryResult;
                    state.listOrIterator = null;
                    state.listOrPurchase = null;
                    state.iterator = null;
                    state.label = 4;
                    result = owner.handlePurchases(pendingPurchases, state);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                iterator = ((List) result).iterator();
            }
            while (true) {
                if (!iterator.hasNext()) {
                    Object purchases = queryResult.purchases;
                    return purchases;
                }
                purchase = (Purchase) iterator.next();
                if (!owner.pendingTokens.contains(purchase.getPurchaseToken())) {
                    state.client = owner;
                    state.purchasesResult = queryResult;
                    state.listOrIterator = iterator;
                    state.listOrPurchase = purchase;
                    state.label = 5;
                    result = owner.acknowledgePurchase(purchase, state);
                    if (result == suspended) {
                        return suspended;
                    }
                    break;
                }
            }
        }
        do {
            Boolean acknowledged = (Boolean) result;
            if (acknowledged) {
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
                state.purchasesResult = queryResult;
                state.listOrIterator = iterator;
                state.listOrPurchase = null;
                state.label = 6;
                if (owner.clientSendPurchase(record, state) == suspended) {
                    return suspended;
                }
            }
            do {
                if (!iterator.hasNext()) {
                    Object purchases = queryResult.purchases;
                    return purchases;
                }
                purchase = (Purchase) iterator.next();
            } while (owner.pendingTokens.contains(purchase.getPurchaseToken()));
            state.client = owner;
            state.purchasesResult = queryResult;
            state.listOrIterator = iterator;
            state.listOrPurchase = purchase;
            state.label = 5;
            result = owner.acknowledgePurchase(purchase, state);
        } while (result != suspended);
        return suspended;
    }

    public static final List accessConsumedTokens(BillingPayClient client) {
        return client.consumedTokens;
    }

    public static final List accessPendingTokens(BillingPayClient client) {
        return client.pendingTokens;
    }

    public static final PurchaseManager accessProductConfig(BillingPayClient client) {
        return client.productConfig;
    }

    public static final MarkerInterface2 accessMutex(BillingPayClient client) {
        return client.mutex;
    }

    public final Object handlePurchases(List<? extends Purchase> purchases, Continuation continuation) {
        TaskDispatcher defaultDispatcher = DispatcherPool.workDispatcher;
        Object handled = CoroutineHelpers.async(scope, defaultDispatcher, new PendingPurchasesTask(purchases, this, null), 2).await(continuation);
        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
        return handled;
    }

    public static final List accessAcknowledgedTokens(BillingPayClient client) {
        return client.acknowledgedTokens;
    }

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
            MarkerInterface2 lock;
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
                        lock = (MarkerInterface2) state.heldObject;
                        try {
                            ResultKt.throwOnFailure(result);
                            break l2;
                        } catch (Throwable caught) {
                            failure = caught;
                            ((ContinuationHolder) lock).unlock(null);
                            throw failure;
                        }
                    }
                    lock = (MarkerInterface2) state.heldMutex;
                    owner = (BillingPayClient) state.heldObject;
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    MarkerInterface2 mutexRef = mutex;
                    state.heldObject = this;
                    state.heldMutex = mutexRef;
                    state.label = 1;
                    ContinuationHolder holder = (ContinuationHolder) mutexRef;
                    lock = holder;
                    if (holder.lock(state) == suspended) {
                        return suspended;
                    }
                    owner = this;
                }
                try {
                    BillingLogger logger = BillingHelper.getLogger();
                    byte[] bs = {};
                    logger.warn(ByteTextHelper.textFromBytes(bs, new byte[]{}));
                    TaskDispatcher defaultDispatcher = DispatcherPool.workDispatcher;
                    QueryPurchasesTask task = new QueryPurchasesTask(owner, null);
                    state.heldObject = lock;
                    state.heldMutex = null;
                    state.label = 2;
                    result = BuildersKt.withContext(defaultDispatcher, task, state);
                } catch (Throwable caught) {
                    failure = caught;
                    ((ContinuationHolder) lock).unlock(null);
                    throw failure;
                }
                if (result == suspended) {
                    return suspended;
                }
            }
            ((ContinuationHolder) lock).unlock(null);
            return result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public static final Object accessAcknowledgePurchase(BillingPayClient client, Purchase purchase, Continuation continuation) {
        return client.acknowledgePurchase(purchase, continuation);
    }

    public static final Object accessClientSendPurchase(BillingPayClient client, PurchaseRecord record, Continuation continuation) {
        return client.clientSendPurchase(record, continuation);
    }

    public static final PriceInfo accessPriceInfo(BillingPayClient client) {
        return client.priceInfo;
    }

    public static final Object accessHandlePurchases(BillingPayClient client, List purchases, Continuation continuation) {
        return client.handlePurchases(purchases, continuation);
    }

    public final Application getApplication() {
        return application;
    }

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
            if (connectIfNeeded(state) == suspended) {
                return suspended;
            }
            owner = this;
        }
        TaskDispatcher defaultDispatcher = DispatcherPool.workDispatcher;
        UiDispatcher uiDispatcher = MainDispatchers.main.immediate;
        LaunchBillingTask task = new LaunchBillingTask(launchProduct, launchProductKey, launchOfferKey, owner, launchActivity, null);
        state.savedClient = null;
        state.savedActivity = null;
        state.savedProductKey = null;
        state.savedOfferKey = null;
        state.savedProduct = null;
        state.label = 2;
        result = BuildersKt.withContext(uiDispatcher, task, state);
        if (result == suspended) {
            return suspended;
        }
        byte[] bs = {};
        Intrinsics.checkNotNullExpressionValue(result, ByteTextHelper.textFromBytes(bs, new byte[]{}));
        return result;
    }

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
            if (connectIfNeeded(state) == suspended) {
                return suspended;
            }
            owner = this;
        }
        TaskDispatcher defaultDispatcher = DispatcherPool.workDispatcher;
        UiDispatcher uiDispatcher = MainDispatchers.main.immediate;
        LaunchBillingFlowTask task = new LaunchBillingFlowTask(launchProduct, launchProductKey, launchOfferKey, launchPlanKey, launchExtraKey, mode, owner, launchActivity, null);
        state.savedClient = null;
        state.savedActivity = null;
        state.savedProduct = null;
        state.savedProductKey = null;
        state.savedOfferKey = null;
        state.savedPlanKey = null;
        state.savedExtraKey = null;
        state.label = 2;
        result = BuildersKt.withContext(uiDispatcher, task, state);
        if (result == suspended) {
            return suspended;
        }
        byte[] bs = {};
        Intrinsics.checkNotNullExpressionValue(result, ByteTextHelper.textFromBytes(bs, new byte[]{}));
        return result;
    }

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
                ValueHolder flow = eventFlow;
                state.savedClient = this;
                state.label = 1;
                ((StateFlowHolder) flow).emit(record, state);
                if (unit == suspended) {
                    return suspended;
                }
                owner = this;
            }
            EventSink sink = owner.eventReceiver;
            state.savedClient = owner;
            state.label = 2;
            if (sink.await(state) == suspended) {
                return suspended;
            }
        }
        ValueHolder flow = owner.eventFlow;
        state.savedClient = null;
        state.label = 3;
        ((StateFlowHolder) flow).emit(null, state);
        if (unit == suspended) {
            return suspended;
        }
        return unit;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
