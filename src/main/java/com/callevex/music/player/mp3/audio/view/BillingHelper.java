/*
 * Wraps a billing client, a purchase repository and a purchase manager behind suspending calls
 * that fetch product details, launch a purchase flow, collect stored purchase records and
 * re-acknowledge stored purchases. Each suspending method is a resumable state machine. Its
 * continuation object stores a step label and the locals needed after each suspension, so a call
 * that returns COROUTINE_SUSPENDED re-enters the same method later at that label. launchPurchase
 * fetches details through queryProductDetail or querySkuDetail, chosen by isFeatureSupported, and
 * hands them to finishPurchase. queryProducts goes through collectPurchases and, when local
 * records fall short, through filterPurchases. The client, repository, purchase manager and
 * exception handler must be assigned, and initialized set, before the entry points are used;
 * reading an unassigned one throws UninitializedPropertyAccessException.
 */
package com.callevex.music.player.mp3.audio.view;

import android.app.Activity;
import android.text.TextUtils;

import app.billing.BillingExceptionHandler;
import app.billing.BillingPayClient;
import app.billing.ByteTextHelper;
import app.billing3.PurchaseManager;
import app.billing2.PurchaseRepository;
import app.billing.vip.VipStateManager;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import app.billing.vip.ListenerRegistry;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.billing.log.BillingLogger;

/**
 * Implements CoroutineScope by forwarding to a MainScope, so startService can launch work with
 * this instance as the scope.
 */
public final class BillingHelper implements CoroutineScope {

    /**
     * Logged by queryProducts, launchPurchase and startService when they are called while
     * initialized is false; those calls then return without doing anything else.
     */
    public static final String NOT_INITIALIZED_MESSAGE;
    public static final Object Companion;

    /**
     * Main-dispatcher scope created in the constructor. getCoroutineContext returns its context,
     * so coroutines launched on this helper share its job and run on the main thread unless a
     * dispatcher is added, as startService does.
     */
    public final CoroutineScope contextHolder;
    /**
     * Lazily created ListenerRegistry. The NONE mode skips synchronization, so it must only be
     * touched from one thread, or the registry may be built more than once.
     */
    public final Object lazyHolder;
    public Object tracker;
    /**
     * Client wrapper used for detail queries, launching the flow and acknowledging purchases.
     * Every read checks for null and throws UninitializedPropertyAccessException, so it must be
     * assigned before any billing call.
     */
    public BillingPayClient payClient;
    /**
     * Optional, unlike the other collaborators: a null value is tolerated. launchPurchase then
     * sends no purchase token, and refreshPurchases skips the status notification.
     */
    public VipStateManager vipState;
    /**
     * Stores and looks up purchase records. It is required by both detail queries,
     * collectPurchases, filterPurchases and refreshPurchases, each of which throws if it is unset.
     */
    public PurchaseRepository repository;
    /**
     * Holds the in-app and product sku lists and the started flag, receives the purchase listener,
     * and is told about failed launches through reportError.
     */
    public PurchaseManager purchaseManager;
    /**
     * Added to the IO context in startService so that failures inside the launched coroutine reach
     * it; getExceptionHandler throws if it was never set.
     */
    public BillingExceptionHandler exceptionHandler;
    /**
     * Gate checked only by queryProducts, launchPurchase and startService; the other methods run
     * without looking at it.
     */
    public boolean initialized;

    static {
        byte[] bs = {};
        TextCodec.decode(bs, new byte[]{});
        NOT_INITIALIZED_MESSAGE = TextCodec.decode(new byte[]{}, new byte[]{});
        Companion = new Object();
    }

    public BillingHelper() {
        super();
        // MainScope combines a SupervisorJob with the main dispatcher, so a failing child
        // coroutine does not cancel its siblings.
        this.contextHolder = CoroutineScopeKt.MainScope();
        this.lazyHolder = LazyKt.lazy(LazyThreadSafetyMode.NONE, ListenerRegistry::new);
    }

    /**
     * Launches the billing flow for details that were already fetched and reports failures to the
     * purchase manager. It returns Unit, or COROUTINE_SUSPENDED while launchBilling is pending. On
     * resumption it restores the helper and product id from the continuation and continues with
     * the returned BillingResult.
     */
    public static final Object finishPurchase(BillingHelper helper, String productId, Ref.BooleanRef inAppFlag,
            String offerId, BillingListener2 listener, Activity activity, String accountTag, String profileTag,
            String userId, int prorationMode, Object skuDetails, Object productDetail, Continuation continuation) {
        BillingHelper owner = helper;
        String sku = productId;
        StateContinuation state;
        // Reuse the continuation when resuming, otherwise start a new one.
        resolve: {
            // A continuation of this method's own type whose label has the sign bit set is a
            // resumption. Clearing that bit recovers the step to jump to; for example 0x80000003
            // becomes 3. Any other continuation belongs to the caller and is wrapped in a new
            // state object.
            if (continuation instanceof StateContinuation) {
                state = (StateContinuation) continuation;
                int label = state.bitMask;
                if ((label & 0x80000000) != 0) {
                    state.bitMask = label - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            state = new StateContinuation(continuation);
        }
        // Holds the value passed in on resumption, such as the BillingResult of launchBilling;
        // throwOnFailure rethrows it if the awaited call failed.
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.bitMask;
        Unit unit = Unit.INSTANCE;
        Unit launched = null;
        launch: {
            BillingResult billingResult;
            // Nonzero labels restore the helper and product id saved before suspending and take
            // the BillingResult from result; labels above 3 throw IllegalStateException.
            if (label != 0) {
                if (label == 1) {
                    sku = state.key;
                    owner = state.state;
                    ResultKt.throwOnFailure(result);
                    billingResult = (BillingResult) result;
                } else if (label != 2) {
                    if (label != 3) {
                        byte[] bs = {};
                        String message = TextCodec.decode(bs, new byte[]{});
                        throw new IllegalStateException(message);
                    }
                    sku = state.key;
                    owner = state.state;
                    ResultKt.throwOnFailure(result);
                    billingResult = (BillingResult) result;
                } else {
                    sku = state.key;
                    owner = state.state;
                    ResultKt.throwOnFailure(result);
                    billingResult = (BillingResult) result;
                }
            } else {
                ResultKt.throwOnFailure(result);
                Object details;
                // skuDetails wins when both are given, though launchPurchase always leaves at
                // least one of them null. With neither, the launch block is skipped and the
                // product is reported to the purchase manager with a null result.
                if (skuDetails == null) {
                    details = productDetail;
                } else {
                    details = skuDetails;
                }
                if (details == null) {
                    break launch;
                }
                PurchaseManager manager = helper.purchaseManager;
                if (manager == null) {
                    byte[] bs = {};
                    Intrinsics.throwUninitializedPropertyAccessException(ByteTextHelper.textFromBytes(bs, new byte[]{}));
                    throw null;
                }
                // A purchase already in progress, per the manager's started flag, ends the call
                // after a debug log: no listener is registered and no error is reported.
                if (manager.started.get()) {
                    BillingLogger logger = BillingLogger.getLogger();
                    byte[] bs = {};
                    logger.debug(TextCodec.decode(bs, new byte[]{}));
                    return unit;
                }
                PurchaseManager registeredManager = helper.purchaseManager;
                if (registeredManager == null) {
                    byte[] bs = {};
                    Intrinsics.throwUninitializedPropertyAccessException(ByteTextHelper.textFromBytes(bs, new byte[]{}));
                    throw null;
                }
                // Registered before launchBilling is called, so the listener is already attached
                // to the manager when the flow starts.
                registeredManager.register(listener);
                // Non-in-app products use the shorter launchBilling overload, passing only the
                // account and profile tags, and resume at label 3. In-app products also pass the
                // offer id, user id and proration mode, and resume at label 2.
                if (!inAppFlag.element) {
                    BillingPayClient client = helper.payClient;
                    if (client == null) {
                        byte[] bs = {};
                        Intrinsics.throwUninitializedPropertyAccessException(ByteTextHelper.textFromBytes(bs, new byte[]{}));
                        throw null;
                    }
                    // The helper and product id are saved before suspending because the method's
                    // locals are lost once it returns COROUTINE_SUSPENDED; the resume branch reads
                    // them back.
                    state.state = helper;
                    state.key = productId;
                    state.bitMask = 3;
                    result = client.launchBilling(activity, accountTag, profileTag, details, state);
                    if (result == suspended) {
                        return suspended;
                    }
                    billingResult = (BillingResult) result;
                } else {
                    BillingPayClient client = helper.payClient;
                    if (client == null) {
                        byte[] bs = {};
                        Intrinsics.throwUninitializedPropertyAccessException(ByteTextHelper.textFromBytes(bs, new byte[]{}));
                        throw null;
                    }
                    state.state = helper;
                    state.key = productId;
                    state.bitMask = 2;
                    result = client.launchBilling(activity, details, accountTag, profileTag, offerId, userId,
                            prorationMode, state);
                    if (result == suspended) {
                        return suspended;
                    }
                    billingResult = (BillingResult) result;
                }
            }
            BillingLogger logger = BillingLogger.getLogger();
            byte[] bs = {};
            logger.debug(TextCodec.decode(bs, new byte[]{}) + billingResult);
            // Response code 0 is the Play Billing OK code. Any other code, such as a user
            // cancellation, is forwarded with the product id to reportError.
            if (billingResult.getResponseCode() != 0) {
                PurchaseManager manager = owner.purchaseManager;
                if (manager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(TextCodec.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
                manager.reportError(sku, billingResult);
            }
            // Marks that details existed, which suppresses the null-result report below.
            launched = unit;
        }
        // No details were available for the product.
        if (launched == null) {
            PurchaseManager manager = owner.purchaseManager;
            if (manager == null) {
                byte[] bs = {};
                Intrinsics.throwUninitializedPropertyAccessException(ByteTextHelper.textFromBytes(bs, new byte[]{}));
                throw null;
            }
            // Passes null in place of a BillingResult because no launch was attempted.
            manager.reportError(sku, null);
        }
        return unit;
    }

    /**
     * Fetches the ProductDetails for one product id and type. A non-empty result is recorded
     * through the repository's handlePurchases, and the method returns the first element, or null
     * when the client returned null or an empty list. Label 1 resumes after the client query.
     * Label 2 resumes after the repository call and restores only the list from L$0, since that is
     * all it still needs.
     */
    public final Object queryProductDetail(String productId, String productType, Continuation continuation) {
        QueryProductContinuation state;
        resolve: {
            if (continuation instanceof QueryProductContinuation) {
                state = (QueryProductContinuation) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            state = new QueryProductContinuation(this, continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        ProductDetails none = null;
        List details;
        BillingHelper owner;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    byte[] bs = {};
                    String message = TextCodec.decode(bs, new byte[]{});
                    throw new IllegalStateException(message);
                }
                details = (List) state.L$0;
                ResultKt.throwOnFailure(result);
                // Resumed after handlePurchases: the saved list gives the answer, and the
                // repository's own result is ignored.
                return details != null ? (ProductDetails) CollectionsKt.getOrNull(details, 0) : none;
            }
            owner = (BillingHelper) state.L$0;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            BillingPayClient client = this.payClient;
            if (client == null) {
                byte[] bs = {};
                Intrinsics.throwUninitializedPropertyAccessException(ByteTextHelper.textFromBytes(bs, new byte[]{}));
                throw null;
            }
            // The client takes a list, so the single id is wrapped, and getOrNull(0) unwraps it
            // later. Saving this into L$0 lets label 1 find the helper again.
            ArrayList ids = CollectionsKt.arrayListOf(new String[]{productId});
            state.L$0 = this;
            state.label = 1;
            result = client.queryProductDetails(ids, productType, state);
            if (result == suspended) {
                return suspended;
            }
            owner = this;
        }
        details = (List) result;
        // A null or empty list skips the repository; for an empty list getOrNull returns null
        // anyway.
        if (details != null && !details.isEmpty()) {
            PurchaseRepository repo = owner.repository;
            if (repo == null) {
                byte[] bs = {};
                Intrinsics.throwUninitializedPropertyAccessException(ByteTextHelper.textFromBytes(bs, new byte[]{}));
                throw null;
            }
            state.L$0 = details;
            state.label = 2;
            if (repo.handlePurchases(details, state) == suspended) {
                return suspended;
            }
        }
        return details != null ? (ProductDetails) CollectionsKt.getOrNull(details, 0) : none;
    }

    /**
     * Returns the stored records for the given skus, and falls back to a full query when any sku
     * is missing. Example: for skus [a, b, c] where consumeToken finds only a and c, found has
     * size 2, which differs from 3. filterPurchases is then asked for all three, and its list
     * replaces the partial one.
     */
    public final Object collectPurchases(List skus, String skuType, Continuation continuation) {
        CollectContinuation state;
        resolve: {
            if (continuation instanceof CollectContinuation) {
                state = (CollectContinuation) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            state = new CollectContinuation(this, continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        BillingHelper owner;
        String type;
        Collection found;
        Iterator iterator;
        Collection cached;
        List requested;
        restore: {
            if (label != 0) {
                Iterator retryIterator;
                Collection retryFound;
                BillingHelper retryOwner;
                if (label != 1) {
                    if (label != 2) {
                        if (label != 3) {
                            if (label != 4) {
                                byte[] bs = {};
                                String message = TextCodec.decode(bs, new byte[]{});
                                throw new IllegalStateException(message);
                            }
                            // Label 4 resumes after filterPurchases; its list is the final answer.
                            ResultKt.throwOnFailure(result);
                            Collection queried = (List) result;
                            return queried;
                        }
                        // Label 3 resumes inside the main loop. All five locals come back from L$0
                        // to L$4, including the live iterator, so the loop continues with the next
                        // sku.
                        iterator = state.L$4;
                        found = (Collection) state.L$3;
                        type = (String) state.L$2;
                        requested = (List) state.L$1;
                        owner = state.L$0;
                        ResultKt.throwOnFailure(result);
                        ProductCache record = (ProductCache) result;
                        // consumeToken may return null for an unknown sku. Only non-null records
                        // are kept, which is what lets the size check below detect gaps.
                        if (record != null) {
                            found.add(record);
                        }
                        break restore;
                    }
                    retryIterator = (Iterator) state.L$2;
                    retryFound = (Collection) state.L$1;
                    retryOwner = state.L$0;
                    ResultKt.throwOnFailure(result);
                    ProductCache record = (ProductCache) result;
                    if (record != null) {
                        retryFound.add(record);
                    }
                } else {
                    Iterable pending = (List) state.L$1;
                    retryOwner = state.L$0;
                    ResultKt.throwOnFailure(result);
                    cached = (List) result;
                    if (cached != null && !cached.isEmpty()) {
                        return cached;
                    }
                    retryFound = new ArrayList<>();
                    retryIterator = pending.iterator();
                }
                while (retryIterator.hasNext()) {
                    String sku = (String) retryIterator.next();
                    PurchaseRepository repo = retryOwner.repository;
                    if (repo == null) {
                        byte[] bs = {};
                        Intrinsics.throwUninitializedPropertyAccessException(ByteTextHelper.textFromBytes(bs, new byte[]{}));
                        throw null;
                    }
                    state.L$0 = retryOwner;
                    state.L$1 = (Collection) retryFound;
                    state.L$2 = retryIterator;
                    state.label = 2;
                    Object record = repo.consumeToken(sku, state);
                    if (record == suspended) {
                        return suspended;
                    }
                    ProductCache purchaseRecord = (ProductCache) record;
                    if (purchaseRecord != null) {
                        retryFound.add(purchaseRecord);
                    }
                }
                return (List) retryFound;
            }
            ResultKt.throwOnFailure(result);
            // A first call starts with an empty result list and an iterator over the requested
            // skus.
            found = new ArrayList<>();
            iterator = skus.iterator();
            owner = this;
            requested = skus;
            type = skuType;
        }
        // Look up each sku in the local records first.
        while (iterator.hasNext()) {
            String sku = (String) iterator.next();
            PurchaseRepository repo = owner.repository;
            if (repo == null) {
                byte[] bs = {};
                Intrinsics.throwUninitializedPropertyAccessException(ByteTextHelper.textFromBytes(bs, new byte[]{}));
                throw null;
            }
            // Every iteration saves all the loop state again, because a suspension here must be
            // able to resume mid-list at label 3.
            state.L$0 = owner;
            state.L$1 = (Collection) requested;
            state.L$2 = type;
            state.L$3 = (Collection) found;
            state.L$4 = iterator;
            state.label = 3;
            Object record = repo.consumeToken(sku, state);
            if (record == suspended) {
                return suspended;
            }
            ProductCache purchaseRecord = (ProductCache) record;
            if (purchaseRecord != null) {
                found.add(purchaseRecord);
            }
        }
        List collected = (List) found;
        // Only a non-empty list whose size matches the request is returned directly. An empty
        // request falls through to the service query, because an empty list fails the first test.
        // Sizes are compared rather than contents, so a repeated sku counts once per occurrence on
        // both sides.
        if (!collected.isEmpty() && collected.size() == requested.size()) {
            return collected;
        }
        // Some skus are missing locally, query them from the billing service.
        state.L$0 = null;
        // The saved slots are cleared before the final call, so the continuation no longer holds
        // the partial list and iterator while filterPurchases runs; only the label is needed to
        // resume.
        state.L$1 = null;
        state.L$2 = null;
        state.L$3 = null;
        state.L$4 = null;
        state.label = 4;
        result = owner.filterPurchases(requested, type, state);
        if (result == suspended) {
            return suspended;
        }
        cached = (List) result;
        return cached;
    }

    /**
     * Counterpart of queryProductDetail for SkuDetails. It queries one sku through
     * querySkuDetails, passes a non-empty list to the repository's queryProductDetails, and
     * returns the first SkuDetails or null. Resume labels 1 and 2 play the same roles as in that
     * method.
     */
    public final Object querySkuDetail(String sku, String skuType, Continuation continuation) {
        QuerySkuContinuation state;
        resolve: {
            if (continuation instanceof QuerySkuContinuation) {
                state = (QuerySkuContinuation) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            state = new QuerySkuContinuation(this, continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        SkuDetails none = null;
        List details;
        BillingHelper owner;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    byte[] bs = {};
                    String message = TextCodec.decode(bs, new byte[]{});
                    throw new IllegalStateException(message);
                }
                details = (List) state.L$0;
                ResultKt.throwOnFailure(result);
                return details != null ? (SkuDetails) CollectionsKt.getOrNull(details, 0) : none;
            }
            owner = (BillingHelper) state.L$0;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            BillingPayClient client = this.payClient;
            if (client == null) {
                byte[] bs = {};
                Intrinsics.throwUninitializedPropertyAccessException(ByteTextHelper.textFromBytes(bs, new byte[]{}));
                throw null;
            }
            ArrayList ids = CollectionsKt.arrayListOf(new String[]{sku});
            state.L$0 = this;
            state.label = 1;
            result = client.querySkuDetails(ids, skuType, state);
            if (result == suspended) {
                return suspended;
            }
            owner = this;
        }
        details = (List) result;
        // As on the product path, a null or empty list skips the repository call.
        if (details != null && !details.isEmpty()) {
            PurchaseRepository repo = owner.repository;
            if (repo == null) {
                byte[] bs = {};
                Intrinsics.throwUninitializedPropertyAccessException(ByteTextHelper.textFromBytes(bs, new byte[]{}));
                throw null;
            }
            state.L$0 = details;
            state.label = 2;
            if (repo.queryProductDetails(details, state) == suspended) {
                return suspended;
            }
        }
        return details != null ? (SkuDetails) CollectionsKt.getOrNull(details, 0) : none;
    }

    /**
     * Queries details for all skus and has the repository turn them into records. It then
     * acknowledges each record whose id is one of the purchase manager's product skus. It returns
     * the records list, or null when the query yields null or no details of either type. The
     * nested labeled blocks let each resume label jump into the middle of the flow: 1 and 2 after
     * the client query, 3 and 4 after the repository call, and 5 and 6 inside the acknowledgement
     * loop.
     */
    public final Object filterPurchases(List skus, String skuType, Continuation continuation) {
        FilterContinuation state;
        resolve: {
            if (continuation instanceof FilterContinuation) {
                state = (FilterContinuation) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            state = new FilterContinuation(this, continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        List none = null;
        missingRepository: {
            Iterator iterator;
            Iterable records;
            BillingHelper owner;
            iterate: {
                recordsResolved: {
                    recordsAssigned: {
                        productDetailsSaved: {
                            skuDetailsSaved: {
                                Iterable queried;
                                switch (label) {
                                    case 0:
                                        {
                                            ResultKt.throwOnFailure(result);
                                            BillingLogger logger = BillingLogger.getLogger();
                                            byte[] bs = {};
                                            logger.error(TextCodec.decode(bs, new byte[]{}));
                                            // The product-details query is used when the feature
                                            // check passes, and the sku-details query otherwise.
                                            // Both resume with the list in result.
                                            if (isFeatureSupported()) {
                                                BillingLogger.getLogger()
                                                        .error(ByteTextHelper.decode(new byte[]{},
                                                        new byte[]{}));
                                                BillingPayClient client = this.payClient;
                                                if (client == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException(ByteTextHelper.decode(new byte[]{},
                                                            new byte[]{}));
                                                    throw null;
                                                }
                                                state.L$0 = this;
                                                state.label = 1;
                                                result = client.queryProductDetails(skus, skuType, state);
                                                if (result == suspended) {
                                                    return suspended;
                                                }
                                                owner = this;
                                                queried = (List) result;
                                                break;
                                            }
                                            BillingLogger.getLogger()
                                                    .error(TextCodec.decode(new byte[]{},
                                                    new byte[]{}));
                                            BillingPayClient client = this.payClient;
                                            if (client == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException(ByteTextHelper.decode(new byte[]{},
                                                        new byte[]{}));
                                                throw null;
                                            }
                                            state.L$0 = this;
                                            state.label = 2;
                                            result = client.querySkuDetails(skus, skuType, state);
                                            if (result == suspended) {
                                                return suspended;
                                            }
                                            owner = this;
                                            queried = (List) result;
                                            break;
                                        }
                                    case 1:
                                        owner = state.L$0;
                                        ResultKt.throwOnFailure(result);
                                        queried = (List) result;
                                        break;
                                    case 2:
                                        owner = state.L$0;
                                        ResultKt.throwOnFailure(result);
                                        queried = (List) result;
                                        break;
                                    case 3:
                                        owner = state.L$0;
                                        ResultKt.throwOnFailure(result);
                                        break skuDetailsSaved;
                                    case 4:
                                        owner = state.L$0;
                                        ResultKt.throwOnFailure(result);
                                        break productDetailsSaved;
                                    case 5:
                                        {
                                            // Resumed after acknowledge. The record kept in L$3
                                            // now gets its queryPurchases call, and L$3 is cleared
                                            // before suspending again so the record is not held
                                            // past its use.
                                            ProductCache pending = state.L$3;
                                            iterator = state.L$2;
                                            records = (Iterable) state.L$1;
                                            owner = state.L$0;
                                            ResultKt.throwOnFailure(result);
                                            if ((app.billing.vip.PurchaseRecord) result != null) {
                                                PurchaseRepository repo = owner.repository;
                                                if (repo == null) {
                                                    break missingRepository;
                                                }
                                                state.L$0 = owner;
                                                state.L$1 = (Iterable) records;
                                                state.L$2 = iterator;
                                                state.L$3 = null;
                                                state.label = 6;
                                                if (repo.queryPurchases(pending, false, state) == suspended) {
                                                    return suspended;
                                                }
                                            }
                                            break iterate;
                                        }
                                    case 6:
                                        iterator = state.L$2;
                                        records = (Iterable) state.L$1;
                                        owner = state.L$0;
                                        ResultKt.throwOnFailure(result);
                                        break iterate;
                                    default:
                                        {
                                            byte[] bs = {};
                                            String message = TextCodec.decode(bs, new byte[]{});
                                            throw new IllegalStateException(message);
                                        }
                                }
                                // A null list from the client ends the call with an error log and
                                // a null result.
                                if (queried == null) {
                                    BillingLogger.getLogger()
                                            .error(ByteTextHelper.decode(new byte[]{},
                                            new byte[]{}));
                                    return null;
                                }
                                // The query result is split by element type; items of any other
                                // type are dropped.
                                ArrayList skuDetailsList = new ArrayList<>();
                                for (Object item : queried) {
                                    if (item instanceof SkuDetails) {
                                        skuDetailsList.add(item);
                                    }
                                }
                                ArrayList productDetailsList = new ArrayList<>();
                                for (Object item : queried) {
                                    if (item instanceof ProductDetails) {
                                        productDetailsList.add(item);
                                    }
                                }
                                // When any SkuDetails exist, they alone go to queryProductDetails,
                                // even if ProductDetails are also present. Only a list with no
                                // SkuDetails sends its ProductDetails to handlePurchases. With
                                // neither, records is null and the method returns null.
                                if (skuDetailsList.isEmpty()) {
                                    if (!productDetailsList.isEmpty()) {
                                        PurchaseRepository repo = owner.repository;
                                        if (repo == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException(ByteTextHelper.decode(new byte[]{}, new byte[]{}));
                                            throw null;
                                        }
                                        state.L$0 = owner;
                                        state.label = 4;
                                        result = repo.handlePurchases(productDetailsList, state);
                                        if (result == suspended) {
                                            return suspended;
                                        }
                                        break productDetailsSaved;
                                    }
                                    records = null;
                                    break recordsResolved;
                                }
                                PurchaseRepository repo = owner.repository;
                                if (repo == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException(ByteTextHelper.decode(new byte[]{},
                                            new byte[]{}));
                                    throw null;
                                }
                                state.L$0 = owner;
                                state.label = 3;
                                result = repo.queryProductDetails(skuDetailsList, state);
                                if (result == suspended) {
                                    return suspended;
                                }
                            }
                            records = (List) result;
                            break recordsAssigned;
                        }
                        records = (List) result;
                    }
                }
                // The repository may return null, which ends the call with null instead of
                // entering the loop.
                if (records == null) {
                    return none;
                }
                iterator = records.iterator();
            }
            // Update the records whose product is known to the purchase manager.
            while (true) {
                // The loop only ends here, and it returns the same records list whether or not any
                // record was acknowledged.
                if (!iterator.hasNext()) {
                    return (List) records;
                }
                ProductCache record = (ProductCache) iterator.next();
                String token = record.id;
                // Records without an id are skipped. For example, with productSkus [x], a record
                // with id x is acknowledged while one with id y is passed over.
                if (token != null) {
                    PurchaseManager manager = owner.purchaseManager;
                    if (manager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(ByteTextHelper.decode(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    if (manager.productSkus.contains(token)) {
                        PurchaseRepository repo = owner.repository;
                        if (repo == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(ByteTextHelper.decode(new byte[]{},
                                    new byte[]{}));
                            throw null;
                        }
                        // All loop state, including the current record in L$3, is saved so that
                        // label 5 can make the follow-up queryPurchases call for this record after
                        // acknowledge resumes.
                        state.L$0 = owner;
                        state.L$1 = (Iterable) records;
                        state.L$2 = iterator;
                        state.L$3 = record;
                        state.label = 5;
                        Object vipRecord = repo.acknowledge(token, state);
                        if (vipRecord == suspended) {
                            return suspended;
                        }
                        // A non-null result from acknowledge triggers queryPurchases for the same
                        // record with false; a null result moves on to the next record.
                        if ((app.billing.vip.PurchaseRecord) vipRecord != null) {
                            PurchaseRepository updateRepo = owner.repository;
                            if (updateRepo == null) {
                                break missingRepository;
                            }
                            state.L$0 = owner;
                            state.L$1 = (Iterable) records;
                            state.L$2 = iterator;
                            state.L$3 = null;
                            state.label = 6;
                            if (updateRepo.queryPurchases(record, false, state) == suspended) {
                                // Leaving the loop here reaches the COROUTINE_SUSPENDED return
                                // below. Label 6 later restores the iterator and enters the loop
                                // again.
                                break;
                            }
                        }
                    }
                }
            }
            return suspended;
        }
        // Reached only from the two repository checks in the acknowledgement path, which throw
        // here rather than at the check itself.
        Intrinsics.throwUninitializedPropertyAccessException(ByteTextHelper.decode(new byte[]{},
                new byte[]{}));
        throw null;
    }

    /**
     * Acknowledges every purchase the repository holds, one at a time. It then asks the repository
     * to forget the purchase manager's product skus, and finally tells the VIP delegate to
     * refresh. A suspension in the loop resumes at label 1 with the saved iterator; label 2
     * resumes after forgetPurchases and goes straight to the notification.
     */
    public final Object refreshPurchases(Continuation continuation) {
        RefreshContinuation state;
        resolve: {
            if (continuation instanceof RefreshContinuation) {
                state = (RefreshContinuation) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            state = new RefreshContinuation(this, continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        BillingHelper owner;
        synced: {
            Iterator purchases;
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        byte[] bs = {};
                        String message = TextCodec.decode(bs, new byte[]{});
                        throw new IllegalStateException(message);
                    }
                    owner = state.L$0;
                    ResultKt.throwOnFailure(result);
                    break synced;
                }
                purchases = state.L$1;
                owner = state.L$0;
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                PurchaseRepository repo = repository;
                if (repo == null) {
                    byte[] bs = {};
                    Intrinsics.throwUninitializedPropertyAccessException(ByteTextHelper.textFromBytes(bs, new byte[]{}));
                    throw null;
                }
                // The iterator is taken once and stored in L$1, so a resumed call continues after
                // the last acknowledged purchase instead of starting over.
                purchases = repo.getPurchases().iterator();
                owner = this;
            }
            while (purchases.hasNext()) {
                Purchase purchase = (Purchase) purchases.next();
                BillingPayClient client = owner.payClient;
                if (client == null) {
                    byte[] bs = {};
                    Intrinsics.throwUninitializedPropertyAccessException(ByteTextHelper.textFromBytes(bs, new byte[]{}));
                    throw null;
                }
                state.L$0 = owner;
                state.L$1 = purchases;
                state.label = 1;
                if (client.acknowledgePurchase(purchase, state) == suspended) {
                    return suspended;
                }
            }
            PurchaseRepository repo = owner.repository;
            if (repo == null) {
                byte[] bs = {};
                Intrinsics.throwUninitializedPropertyAccessException(ByteTextHelper.textFromBytes(bs, new byte[]{}));
                throw null;
            }
            PurchaseManager manager = owner.purchaseManager;
            if (manager == null) {
                byte[] bs = {};
                Intrinsics.throwUninitializedPropertyAccessException(ByteTextHelper.textFromBytes(bs, new byte[]{}));
                throw null;
            }
            List<String> productSkus = manager.productSkus;
            state.L$0 = owner;
            // The iterator is released before the final repository call, which only needs the
            // helper.
            state.L$1 = null;
            state.label = 2;
            if (repo.forgetPurchases(productSkus, state) == suspended) {
                return suspended;
            }
        }
        // A missing vip state or delegate skips the notification without an error.
        VipStateManager vip = owner.vipState;
        if (vip != null) {
            VipStatusListener listener = vip.delegate;
            if (listener != null) {
                listener.vipStatusRefresh();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns null with an error log when initialized is false. Otherwise it hands the whole
     * lookup to collectPurchases with a fixed product type string. The continuation is passed
     * straight through, so this returns whatever collectPurchases returns, including
     * COROUTINE_SUSPENDED.
     */
    public final Object queryProducts(List skus, Continuation continuation) {
        if (!initialized) {
            BillingLogger.getLogger().error(NOT_INITIALIZED_MESSAGE);
            return null;
        }
        byte[] bs = {};
        return collectPurchases(skus, TextCodec.decode(bs, new byte[]{}), continuation);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return contextHolder.getCoroutineContext();
    }

    public final PurchaseManager getPurchaseManager() {
        // Throws UninitializedPropertyAccessException when the manager was never assigned, rather
        // than returning null.
        PurchaseManager manager = this.purchaseManager;
        if (manager == null) {
            byte[] bs = {};
            Intrinsics.throwUninitializedPropertyAccessException(ByteTextHelper.textFromBytes(bs, new byte[]{}));
            throw null;
        }
        return manager;
    }

    public final CoroutineExceptionHandler getExceptionHandler() {
        // Returned as a CoroutineExceptionHandler so that startService can add it to a coroutine
        // context; throws if the handler was never assigned.
        BillingExceptionHandler handler = exceptionHandler;
        if (handler == null) {
            byte[] bs = {};
            Intrinsics.throwUninitializedPropertyAccessException(ByteTextHelper.textFromBytes(bs, new byte[]{}));
            throw null;
        }
        return handler;
    }

    /**
     * True only when the feature name is non-empty, the underlying billing client reports ready,
     * and its isFeatureSupported answer has response code 0. A client that is not yet connected
     * therefore sends launchPurchase and filterPurchases down the sku-details path.
     */
    public final boolean isFeatureSupported() {
        boolean supported = true;
        BillingPayClient client = this.payClient;
        if (client == null) {
            byte[] bs = {};
            Intrinsics.throwUninitializedPropertyAccessException(ByteTextHelper.textFromBytes(bs, new byte[]{}));
            throw null;
        }
        byte[] bs = {};
        String feature = TextCodec.decode(bs, new byte[]{});
        TextCodec.decode(new byte[]{},
                new byte[]{});
        if (!TextUtils.isEmpty(feature) && client.billingClient.isReady()) {
            BillingResult featureResult = client.billingClient.isFeatureSupported(feature);
            if (featureResult.getResponseCode() == 0) {
                return supported;
            }
        }
        return false;
    }

    /**
     * Validates the input, fetches details for the product, then completes through finishPurchase.
     * Eight arguments plus the in-app flag and user id are saved in L$0 to L$8, and prorationMode
     * in I$0, before each detail query, so that labels 1 and 2 can rebuild every local. Label 3
     * resumes after finishPurchase and just returns Unit.
     */
    public final Object launchPurchase(Activity activity, String productId, String offerId, String accountTag,
            String profileTag, int prorationMode, BillingListener2 listener, Continuation continuation) {
        Activity currentActivity = activity;
        String sku = productId;
        String offer = offerId;
        String account = accountTag;
        String profile = profileTag;
        BillingListener2 callback = listener;
        LaunchContinuation state;
        resolve: {
            if (continuation instanceof LaunchContinuation) {
                state = (LaunchContinuation) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            state = new LaunchContinuation(this, continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        Unit unit = Unit.INSTANCE;
        Ref.BooleanRef inAppFlag;
        Pair details;
        String userId;
        BillingHelper owner;
        resolved: {
            skuQueried: {
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                byte[] bs = {};
                                String message = TextCodec.decode(bs, new byte[]{});
                                throw new IllegalStateException(message);
                            }
                            ResultKt.throwOnFailure(result);
                            return unit;
                        }
                        prorationMode = state.I$0;
                        userId = state.L$8;
                        inAppFlag = state.L$7;
                        callback = state.L$6;
                        profile = state.L$5;
                        account = state.L$4;
                        offer = state.L$3;
                        sku = state.L$2;
                        currentActivity = state.L$1;
                        owner = state.L$0;
                        ResultKt.throwOnFailure(result);
                        break skuQueried;
                    }
                    prorationMode = state.I$0;
                    userId = state.L$8;
                    inAppFlag = state.L$7;
                    callback = state.L$6;
                    profile = state.L$5;
                    account = state.L$4;
                    offer = state.L$3;
                    sku = state.L$2;
                    currentActivity = state.L$1;
                    owner = state.L$0;
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    if (!initialized) {
                        BillingLogger.getLogger().error(NOT_INITIALIZED_MESSAGE);
                        return unit;
                    }
                    // Both the product id and the offer id must be non-empty; otherwise a warning
                    // is logged and nothing is launched.
                    if (productId.length() == 0 || offerId.length() == 0) {
                        BillingLogger logger = BillingLogger.getLogger();
                        byte[] bs = {};
                        logger.warn(TextCodec.decode(bs, new byte[]{}));
                        return unit;
                    }
                    inAppFlag = new Ref.BooleanRef();
                    PurchaseManager manager = this.purchaseManager;
                    if (manager == null) {
                        byte[] bs = {};
                        Intrinsics.throwUninitializedPropertyAccessException(ByteTextHelper.textFromBytes(bs, new byte[]{}));
                        throw null;
                    }
                    // Membership in the manager's in-app sku list decides both the product type
                    // passed to the query and which launchBilling overload finishPurchase uses.
                    inAppFlag.element = manager.inAppSkus.contains(productId);
                    VipStateManager vip = vipState;
                    VipStatus info;
                    // The current VIP purchase token, when present, is forwarded as the user id
                    // for the in-app launch; without vip state or its info it stays null.
                    if (vip != null && (info = vip.vipInfo) != null) {
                        userId = info.purchaseToken;
                    } else {
                        userId = null;
                    }
                    // Without the feature, details come from querySkuDetail and the call resumes
                    // at label 2. With it, they come from queryProductDetail and resume at label
                    // 1. In both paths the type string depends on the in-app flag.
                    if (!isFeatureSupported()) {
                        String type;
                        if (inAppFlag.element) {
                            byte[] bs = {};
                            type = TextCodec.decode(bs, new byte[]{});
                        } else {
                            byte[] bs = {};
                            type = TextCodec.decode(bs, new byte[]{});
                        }
                        state.L$0 = this;
                        state.L$1 = activity;
                        state.L$2 = productId;
                        state.L$3 = offerId;
                        state.L$4 = accountTag;
                        state.L$5 = profileTag;
                        state.L$6 = listener;
                        state.L$7 = inAppFlag;
                        state.L$8 = userId;
                        state.I$0 = prorationMode;
                        state.label = 2;
                        result = querySkuDetail(productId, type, state);
                        if (result == suspended) {
                            return suspended;
                        }
                        owner = this;
                        break skuQueried;
                    }
                    String type;
                    if (inAppFlag.element) {
                        byte[] bs = {};
                        type = TextCodec.decode(bs, new byte[]{});
                    } else {
                        byte[] bs = {};
                        type = TextCodec.decode(bs, new byte[]{});
                    }
                    state.L$0 = this;
                    state.L$1 = activity;
                    state.L$2 = productId;
                    state.L$3 = offerId;
                    state.L$4 = accountTag;
                    state.L$5 = profileTag;
                    state.L$6 = listener;
                    state.L$7 = inAppFlag;
                    state.L$8 = userId;
                    state.I$0 = prorationMode;
                    state.label = 1;
                    result = queryProductDetail(productId, type, state);
                    if (result == suspended) {
                        return suspended;
                    }
                    owner = this;
                }
                // Label 1 and the direct product path arrive here. The product details go in the
                // second slot of the pair and the sku slot stays null. The sku path arrives below
                // with the order reversed, so at most one slot is filled, or neither if the query
                // found nothing.
                details = new Pair(null, result);
                break resolved;
            }
            details = new Pair(result, null);
        }
        SkuDetails skuDetails = (SkuDetails) details.getFirst();
        ProductDetails productDetail = (ProductDetails) details.getSecond();
        // Saved slots are cleared before the final call, since finishPurchase receives everything
        // it needs as arguments.
        state.L$0 = null;
        state.L$1 = null;
        state.L$2 = null;
        state.L$3 = null;
        state.L$4 = null;
        state.L$5 = null;
        state.L$6 = null;
        state.L$7 = null;
        state.L$8 = null;
        state.label = 3;
        if (finishPurchase(owner, sku, inAppFlag, offer, callback, currentActivity, account, profile, userId,
                prorationMode, skuDetails, productDetail, state) == suspended) {
            return suspended;
        }
        return unit;
    }

    /**
     * Launches a coroutine on this helper's scope with the IO dispatcher and the billing exception
     * handler, running the PlaylistLoadContinuation body. Before initialization it only logs. The
     * launch returns at once and the work runs asynchronously; getExceptionHandler throws first if
     * no handler was assigned.
     */
    public final void startService() {
        if (!initialized) {
            BillingLogger.getLogger().error(NOT_INITIALIZED_MESSAGE);
        } else {
            BuildersKt.launch(this, Dispatchers.getIO().plus(getExceptionHandler()), CoroutineStart.DEFAULT,
                    new PlaylistLoadContinuation(this, null));
        }
    }
}
