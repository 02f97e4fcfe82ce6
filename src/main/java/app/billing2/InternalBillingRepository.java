/*
 * Keeps billing data in Android shared preferences through PrefsConfig. It stores cached product
 * details with a save time, purchases under prefixed keys, and one VIP status entry. Each suspend
 * method hands its work to a lambda that BuildersKt.withContext runs on Dispatchers.IO, so callers
 * do not block on disk access; observeState alone does its read on the calling thread. initialize
 * must be called first, because it sets the context, the preferences file name and key prefix in
 * PrefsConfig, and the cache timeout. Every read or write before that throws an
 * uninitialized-property exception. Entries are stored as joined text and rebuilt by splitting
 * that text field by field.
 */
package app.billing2;

import app.billing.ByteTextHelper;
import app.billing3.BillingHelper;
import app.billing3.JsonHelper;
import app.billing3.PrefsConfig;
import app.billing.vip.PurchaseRecord;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.callevex.music.player.mp3.audio.view.BillingConfig;
import com.callevex.music.player.mp3.audio.view.ByteStrings;
import com.callevex.music.player.mp3.audio.view.ProductCache;
import com.android.billingclient.api.ProductDetails;
import com.callevex.music.player.mp3.audio.view.SkuDetailRecord;
import com.callevex.music.player.mp3.audio.view.VipStatus;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;

public final class InternalBillingRepository implements BillingDelegate {
    /**
     * Set by initialize and read by every lambda in this package. It stays null until initialize
     * runs, and each use checks it first.
     */
    public Context context;

    /**
     * Put in front of a product id or key to form the preferences key of a stored purchase. It is
     * fixed at construction and shared by the write, read and clear paths.
     */
    public final String purchaseKeyPrefix;

    /**
     * Largest age, in milliseconds, at which consumeToken still returns a cached product. A
     * product saved longer ago than this is treated as absent.
     */
    public long cacheTimeoutMillis;

    public InternalBillingRepository() {
        this.purchaseKeyPrefix = ByteTextHelper.textFromBytes(new byte[0], new byte[0]);
    }

    @Override
    public Object queryPurchases(ProductCache productCache, boolean purchasable, Continuation continuation) {

        // The flag is set on the caller's own object before the write, so the caller sees the new
        // value even while the save is still pending.
        productCache.purchasable = purchasable;
        // withContext returns COROUTINE_SUSPENDED while the save is unfinished. That marker must
        // be returned unchanged so the caller suspends too; any completed result is replaced by
        // Unit.
        Object withContext = BuildersKt.withContext(Dispatchers.getIO(), 
                new UpdateAugmentedSkuDetails(productCache, this, null), continuation);
        if (withContext == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return withContext;
        } else {
            return Unit.INSTANCE;
        }
    }

    @Override
    public Object queryProductDetails(List<? extends SkuDetails> list, Continuation continuation) {
        // A non-empty list yields the ProductCache list built by SaveSkuDetails. An empty list
        // skips the switch to IO, only logs, and yields null rather than an empty list.
        if (!list.isEmpty()) {
            return BuildersKt.withContext(Dispatchers.getIO(), 
                    new SaveSkuDetails(list, this, null), continuation);
        } else {
            BillingHelper.getLogger().debug(ByteStrings.decode(new byte[0], new byte[0]));
            return null;
        }
    }

    @Override
    public Object handlePurchases(List<ProductDetails> list, Continuation continuation) {
        // Same contract as queryProductDetails, but for ProductDetails: a non-empty list yields
        // the saved ProductCache list, and an empty list logs and yields null.
        if (!list.isEmpty()) {
            return BuildersKt.withContext(Dispatchers.getIO(), new SaveProductDetails(list, this, null), continuation);
        } else {
            BillingHelper.getLogger().debug(ByteStrings.decode(new byte[0], new byte[0]));
            return null;
        }
    }

    @Override
    public void initialize(BillingConfig billingConfig, Application context, long cacheTimeoutMillis) {
        // Both arguments are checked before any field is assigned, so a null argument leaves any
        // earlier setup untouched.
        Intrinsics.checkNotNullParameter(billingConfig, ByteStrings.decode(new byte[0], new byte[0]));
        Intrinsics.checkNotNullParameter(context, ByteStrings.decode(new byte[0], new byte[0]));

        this.context = context;
        // PrefsConfig fields are static, so this file name is shared with every other user of
        // PrefsConfig, not only with this instance.
        PrefsConfig.prefsName = billingConfig.prefsName;

        // The key prefix is built from the file name, so it has to be set after prefsName is
        // assigned.
        PrefsConfig.keyPrefix = new StringBuilder().append(PrefsConfig.prefsName).append(ByteStrings.decode(new byte[0], new byte[0])).toString();
        this.cacheTimeoutMillis = cacheTimeoutMillis;
    }

    @Override
    public Object replacePurchase(Purchase purchase, String productId, Continuation continuation) {
        // Returns the VipStatus that SaveVipStatus built and stored, or COROUTINE_SUSPENDED while
        // that work is still running.
        return BuildersKt.withContext(Dispatchers.getIO(), new SaveVipStatus(purchase, productId, this, null), continuation);
    }

    @Override
    public VipStatus observeState() {
        Context context1 = this.context;
        String key;
        if (context1 != null) {
            key = ByteStrings.decode(new byte[0], new byte[0]);
            // No stored entry means no status, and null is returned.
            String string = PrefsConfig.getString(context1, key, null);
            if (string == null) {
                return null;
            } else {
                ByteStrings.decode(new byte[0], new byte[0]);
                VipStatus vipStatus = null;
                // An empty stored string also gives null rather than a status with blank fields.
                if (string.length() != 0) {
                    // Fields are read by position. getOrNull leaves any field past the end of a
                    // short entry as null instead of throwing.
                    List<String> split = StringsKt.split(string, new String[0], false, 0);
                    vipStatus = new VipStatus();
                    vipStatus.productId = CollectionsKt.getOrNull(split, 0);
                    vipStatus.purchaseToken = CollectionsKt.getOrNull(split, 1);
                    vipStatus.orderId = CollectionsKt.getOrNull(split, 2);
                    vipStatus.signature = CollectionsKt.getOrNull(split, 3);
                    Long longOrNull = null;
                    String orNull2 = CollectionsKt.getOrNull(split, 4);
                    if (orNull2 != null) {
                        longOrNull = StringsKt.toLongOrNull(orNull2);
                    }
                    // A missing or non-numeric expiry becomes 0. For example, an entry with five
                    // fields whose fifth is not a number gives expiryTime 0, and the missing sixth
                    // field gives an empty source.
                    vipStatus.expiryTime = longOrNull != null ? longOrNull : 0L;
                    String orNull3 = CollectionsKt.getOrNull(split, 5);
                    vipStatus.source = orNull3 == null ? "" : orNull3;
                    String ad = CollectionsKt.getOrNull(split, 6);
                    if (ad == null) {
                        // A missing tier falls back to a fixed default text, so tier is never null
                        // here.
                        ad = ByteStrings.decode(new byte[0], new byte[0]);
                    }
                    vipStatus.tier = ad;
                }
                return vipStatus;
            }
        } else {
            // Reached when initialize has not run. The throw call never returns, and the following
            // throw only ends the branch.
            Intrinsics.throwUninitializedPropertyAccessException(ByteTextHelper.textFromBytes(new byte[0], new byte[0]));
            throw null;
        }
    }

    @Override
    public Object consumeToken(String token, Continuation continuation) {
        // Returns the cached product stored under token if its save time is within
        // cacheTimeoutMillis, otherwise null. It runs once on IO and never suspends.
        @DebugMetadata(c = "", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
        final class LoadCachedProduct extends SuspendLambda implements Function2<Object, Object, Object> {
            public LoadCachedProduct(Continuation continuation1) {
                super(2, continuation1);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                return new LoadCachedProduct((Continuation) obj2).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);

                long currentTimeMillis = System.currentTimeMillis();
                Context context1 = InternalBillingRepository.this.context;
                ProductCache productCache = null;
                if (context1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(ByteTextHelper.textFromBytes(new byte[0], new byte[0]));
                    throw null;
                }
                String key = token + ByteStrings.decode(new byte[0], new byte[0]);
                SharedPreferences sharedPreferences = context1.getSharedPreferences(PrefsConfig.prefsName, 0);
                // A missing time key counts as a save time of 0, so elapsed equals the current
                // time and the entry counts as expired unless the timeout is that large. Example:
                // saved at 1000 and read at 61000 with a timeout of 60000 gives elapsed 60000,
                // which is still accepted, because only a larger value is rejected.
                long elapsed = currentTimeMillis - (sharedPreferences.contains(key) ? sharedPreferences.getLong(key, 0L) : 0L);
                InternalBillingRepository repository = InternalBillingRepository.this;
                // The cached entry is only used while it is younger than the configured timeout
                if (elapsed > repository.cacheTimeoutMillis) {
                    return null;
                }
                Context context2 = repository.context;
                if (context2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(ByteStrings.decode(new byte[0], new byte[0]));
                    throw null;
                }
                // The product text is stored under the bare token, not the prefixed key. An empty
                // text leaves productCache null, so null is returned.
                String string = PrefsConfig.getString(context2, token, "");
                if (string == null) {
                    return null;
                }
                ByteStrings.decode(new byte[0], new byte[0]);
                if (string.length() != 0) {
                    List<String> split = StringsKt.split(string, new String[0], false, 0);
                    productCache = new ProductCache();
                    productCache.id = CollectionsKt.getOrNull(split, 0);
                    String purchasableText = CollectionsKt.getOrNull(split, 1);
                    // A missing field defaults to true. Any text that parseBoolean does not read
                    // as true gives false.
                    productCache.purchasable = purchasableText != null ? Boolean.parseBoolean(purchasableText) : true;
                    productCache.type = CollectionsKt.getOrNull(split, 2);
                    productCache.title = CollectionsKt.getOrNull(split, 3);
                    productCache.description = CollectionsKt.getOrNull(split, 4);
                    productCache.name = CollectionsKt.getOrNull(split, 5);
                    String timeText = CollectionsKt.getOrNull(split, 6);
                    Long parsedTime = null;
                    if (timeText != null) {
                        parsedTime = StringsKt.toLongOrNull(timeText);
                    }
                    // A missing or non-numeric timestamp becomes 0.
                    productCache.timestamp = parsedTime != null ? parsedTime : 0L;
                    String offersText = CollectionsKt.getOrNull(split, 7);
                    LinkedHashMap map;
                    if (offersText != null) {
                        // The offers field holds groups, each made of a plan id and its record
                        // list. They are rebuilt into a map keyed by plan id that keeps the groups
                        // in their stored order.
                        List<String> groups = StringsKt.split(offersText, new String[0], false, 0);
                        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(groups, 10));
                        // The map is presized for the group count with a floor of 16, so a small
                        // map does not resize while it fills.
                        map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                        for (String group : groups) {
                            List<String> parts = StringsKt.split(group, new String[]{ByteStrings.decode(new byte[0], new byte[0])}, false, 0);
                            // parts.get(1) requires each group to contain the separator. A group
                            // without it throws, and the whole load fails with that exception.
                            String planId = parts.get(0);
                            List<String> entries = StringsKt.split(parts.get(1), new String[0], false, 0);
                            ArrayList records = new ArrayList<>();
                            for (String entry : entries) {
                                Intrinsics.checkNotNullParameter(entry, ByteStrings.decode(new byte[0], new byte[0]));
                                SkuDetailRecord record;
                                // An empty entry produces no record and is skipped below.
                                if (entry.length() == 0) {
                                    record = null;
                                } else {
                                    List<String> fields = StringsKt.split(entry, new String[0], false, 0);
                                    record = new SkuDetailRecord();
                                    record.formattedPrice = CollectionsKt.getOrNull(fields, 0);
                                    String microsText = CollectionsKt.getOrNull(fields, 1);
                                    Long micros = null;
                                    if (microsText != null) {
                                        micros = StringsKt.toLongOrNull(microsText);
                                    }
                                    // Unparseable or missing numeric fields become 0, here and for
                                    // the two int fields below.
                                    record.priceMicros = micros != null ? micros : 0L;
                                    record.currencyCode = CollectionsKt.getOrNull(fields, 2);
                                    record.billingPeriod = CollectionsKt.getOrNull(fields, 3);
                                    String modeText = CollectionsKt.getOrNull(fields, 4);
                                    Integer mode = null;
                                    if (modeText != null) {
                                        mode = StringsKt.toIntOrNull(modeText);
                                    }
                                    record.recurrenceMode = mode != null ? mode : 0;
                                    String cycleText = CollectionsKt.getOrNull(fields, 5);
                                    Integer cycles = null;
                                    if (cycleText != null) {
                                        cycles = StringsKt.toIntOrNull(cycleText);
                                    }
                                    record.billingCycleCount = cycles != null ? cycles : 0;
                                    record.planId = CollectionsKt.getOrNull(fields, 6);
                                    record.productId = CollectionsKt.getOrNull(fields, 7);
                                    record.offerId = CollectionsKt.getOrNull(fields, 8);
                                    record.offerToken = CollectionsKt.getOrNull(fields, 9);
                                    List tags;
                                    try {
                                        String tagsText = CollectionsKt.getOrNull(fields, 10);
                                        // Tags are stored as JSON and parsed with JsonHelper. A
                                        // parse failure is printed and gives an empty list, while
                                        // a missing field leaves offerTags null.
                                        tags = tagsText != null ? JsonHelper.instance.fromJson(tagsText, String.class) : null;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        tags = EmptyList.INSTANCE;
                                    }
                                    record.offerTags = tags;
                                }
                                if (record != null) {
                                    records.add(record);
                                }
                            }
                            // If two groups have the same plan id, the later group's records
                            // replace the earlier ones.
                            map.put(planId, records);
                        }
                    } else {
                        map = null;
                    }
                    productCache.offers = map;
                }
                return productCache;
            }

            @Override
            public final Continuation create(Object obj, Continuation continuation1) {
                return new LoadCachedProduct(continuation1);
            }
        }
        // The result is the ProductCache or null, or COROUTINE_SUSPENDED while the read is
        // pending.
        return BuildersKt.withContext(Dispatchers.getIO(), new LoadCachedProduct(null), continuation);
    }

    @Override
    public Object disconnect(Continuation continuation) {
        // Writes null to the stored VIP status entry and logs that the change was made.
        @DebugMetadata(c = "com.billing.pay.repository.InternalBillingRepository$clearVipStatus$2", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
        final class ClearVipStatus extends SuspendLambda implements Function2<Object, Object, Object> {
            public ClearVipStatus(Continuation continuation1) {
                super(2, continuation1);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                return new ClearVipStatus((Continuation) obj2).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Context context1 = InternalBillingRepository.this.context;
                if (context1 != null) {
                    PrefsConfig.putString(context1, ByteStrings.decode(new byte[0], new byte[0]), null);
                    BillingHelper.getLogger().info(ByteStrings.decode(new byte[0], new byte[0]));
                    return Unit.INSTANCE;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(ByteTextHelper.textFromBytes(new byte[0], new byte[0]));
                    throw null;
                }
            }

            @Override
            public final Continuation create(Object obj, Continuation continuation1) {
                return new ClearVipStatus(continuation1);
            }
        }
        // The suspension marker is passed up unchanged; once the write is done, the caller gets
        // Unit.
        Object withContext = BuildersKt.withContext(Dispatchers.getIO(), new ClearVipStatus(null), continuation);
        if (withContext == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return withContext;
        } else {
            return Unit.INSTANCE;
        }
    }

    @Override
    public Object recordPurchase(Purchase purchase, String productId, Continuation continuation) {
        // Saves the purchase under the prefixed product id via SaveNonConsumePurchase. The marker
        // is passed up while pending, and Unit is returned once the save is done.
        Object withContext = BuildersKt.withContext(Dispatchers.getIO(), new SaveNonConsumePurchase(purchase, productId, this, null), continuation);
        if (withContext == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return withContext;
        } else {
            return Unit.INSTANCE;
        }
    }

    @Override
    public Object acknowledge(String productId, Continuation continuation) {
        // Reads back the purchase stored under the prefixed product id as a PurchaseRecord. An
        // empty or absent entry gives null.
        @DebugMetadata(c = "com.billing.pay.repository.InternalBillingRepository$findNoConsumePurchase$2", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
        final class FindNoConsumePurchase extends SuspendLambda implements Function2<Object, Object, Object> {
            public FindNoConsumePurchase(Continuation continuation1) {
                super(2, continuation1);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                return new FindNoConsumePurchase((Continuation) obj2).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                InternalBillingRepository repository = InternalBillingRepository.this;
                Context context1 = repository.context;
                if (context1 != null) {
                    String string = PrefsConfig.getString(context1, InternalBillingRepository.prefixedKey(repository, productId), "");
                    PurchaseRecord purchaseRecord = null;
                    if (string == null) {
                        return null;
                    } else {
                        ByteStrings.decode(new byte[0], new byte[0]);
                        if (string.length() != 0) {
                            // Fields are taken by position: product id, token and order id.
                            // Missing trailing fields stay null.
                            List<String> split = StringsKt.split(string, new String[0], false, 0);
                            purchaseRecord = new PurchaseRecord();
                            purchaseRecord.productId = CollectionsKt.getOrNull(split, 0);
                            purchaseRecord.purchaseToken = CollectionsKt.getOrNull(split, 1);
                            purchaseRecord.orderId = CollectionsKt.getOrNull(split, 2);
                        }
                        return purchaseRecord;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(ByteTextHelper.textFromBytes(new byte[0], new byte[0]));
                    throw null;
                }
            }

            @Override
            public final Continuation create(Object obj, Continuation continuation1) {
                return new FindNoConsumePurchase(continuation1);
            }
        }
        return BuildersKt.withContext(Dispatchers.getIO(), new FindNoConsumePurchase(null), continuation);
    }

    @Override
    public Object forgetPurchases(List<String> keys, Continuation continuation) {
        // Hands the key list to ClearNonConsumePurchases. The method returns Unit only after every
        // key has been processed.
        Object withContext = BuildersKt.withContext(Dispatchers.getIO(), new ClearNonConsumePurchases(keys, this, null), continuation);
        if (withContext == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return withContext;
        } else {
            return Unit.INSTANCE;
        }
    }

    @Override
    public Object startConnection(Continuation continuation) {
        // Runs observeState on IO and returns its VipStatus, or null when nothing is stored.
        @DebugMetadata(c = "com.billing.pay.repository.InternalBillingRepository$findVipStatusAsync$2", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
        final class FindVipStatusAsync extends SuspendLambda implements Function2<Object, Object, Object> {
            public FindVipStatusAsync(Continuation continuation1) {
                super(2, continuation1);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                return new FindVipStatusAsync((Continuation) obj2).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return InternalBillingRepository.this.observeState();
            }

            @Override
            public final Continuation create(Object obj, Continuation continuation1) {
                return new FindVipStatusAsync(continuation1);
            }
        }
        return BuildersKt.withContext(Dispatchers.getIO(), new FindVipStatusAsync(null), continuation);
    }

    /**
     * Concatenates purchaseKeyPrefix and the given text. Writes, reads and clears of stored
     * purchases all build their key here, which is what lets them meet on the same entry. It is
     * static, with the repository passed in, so the lambda classes can call it.
     */
    public static final String prefixedKey(InternalBillingRepository billingRepository, String purchaseToken) {
        return new StringBuilder().append(billingRepository.purchaseKeyPrefix).append(purchaseToken).toString();
    }
}
