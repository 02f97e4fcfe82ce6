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
import com.callevex.music.player.mp3.audio.view.CoroutineSingletons;
import com.callevex.music.player.mp3.audio.view.CoroutineUtils;
import com.callevex.music.player.mp3.audio.view.DebugMetadata;
import com.callevex.music.player.mp3.audio.view.DensityUtils;
import com.callevex.music.player.mp3.audio.view.Dispatchers;
import com.callevex.music.player.mp3.audio.view.EmptyList;
import com.callevex.music.player.mp3.audio.view.Function2;
import com.callevex.music.player.mp3.audio.view.Intrinsics;
import com.callevex.music.player.mp3.audio.view.ListHelper;
import com.callevex.music.player.mp3.audio.view.ListUtils;
import com.callevex.music.player.mp3.audio.view.MapUtils;
import com.callevex.music.player.mp3.audio.view.NumberParser;
import com.callevex.music.player.mp3.audio.view.ProductCache;
import com.callevex.music.player.mp3.audio.view.ProductDetails;
import com.callevex.music.player.mp3.audio.view.SkuDetailRecord;
import com.callevex.music.player.mp3.audio.view.StringExt;
import com.callevex.music.player.mp3.audio.view.StringUtil2;
import com.callevex.music.player.mp3.audio.view.SuspendLambda;
import com.callevex.music.player.mp3.audio.view.UnitValue;
import com.callevex.music.player.mp3.audio.view.VipStatus;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class InternalBillingRepository implements BillingDelegate {
    public Context context;

    public final String purchaseKeyPrefix;

    public long cacheTimeoutMillis;

    public InternalBillingRepository() {
        this.purchaseKeyPrefix = ByteTextHelper.textFromBytes(new byte[0], new byte[0]);
    }

    @Override
    public Object updateAugmentedSkuDetails(ProductCache productCache, boolean purchasable, Continuation continuation) {

        productCache.purchasable = purchasable;
        Object withContext = DensityUtils.withContext(
                new UpdateAugmentedSkuDetails(productCache, this, null), Dispatchers.IO, continuation);
        if (withContext == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return withContext;
        } else {
            return UnitValue.value;
        }
    }

    @Override
    public Object saveSkuDetails(List<? extends SkuDetails> list, Continuation continuation) {
        if (!list.isEmpty()) {
            return DensityUtils.withContext(
                    new SaveSkuDetails(list, this, null), Dispatchers.IO, continuation);
        } else {
            BillingHelper.getLogger().debug(ByteStrings.decode(new byte[0], new byte[0]));
            return null;
        }
    }

    @Override
    public Object saveProductDetails(List<ProductDetails> list, Continuation continuation) {
        if (!list.isEmpty()) {
            return DensityUtils.withContext(new SaveProductDetails(list, this, null), Dispatchers.IO, continuation);
        } else {
            BillingHelper.getLogger().debug(ByteStrings.decode(new byte[0], new byte[0]));
            return null;
        }
    }

    @Override
    public void initialize(BillingConfig billingConfig, Application context, long cacheTimeoutMillis) {
        Intrinsics.checkNotNullParameter(billingConfig, ByteStrings.decode(new byte[0], new byte[0]));
        Intrinsics.checkNotNullParameter(context, ByteStrings.decode(new byte[0], new byte[0]));

        this.context = context;
        CoroutineUtils.prefsName = billingConfig.prefsName;

        PrefsConfig.keyPrefix = StringUtil2.builderOf(CoroutineUtils.prefsName).append(ByteStrings.decode(new byte[0], new byte[0])).toString();
        this.cacheTimeoutMillis = cacheTimeoutMillis;
    }

    @Override
    public Object saveVipStatus(Purchase purchase, String productId, Continuation continuation) {
        return DensityUtils.withContext(new SaveVipStatus(purchase, productId, this, null), Dispatchers.IO, continuation);
    }

    @Override
    public VipStatus observeState() {
        Context context1 = this.context;
        String key;
        if (context1 != null) {
            key = ByteStrings.decode(new byte[0], new byte[0]);
            String string = CoroutineUtils.getString(context1, key, null);
            if (string == null) {
                return null;
            } else {
                ByteStrings.decode(new byte[0], new byte[0]);
                VipStatus vipStatus = null;
                if (string.length() != 0) {
                    List<String> split = StringExt.split_(string, new String[0]);
                    vipStatus = new VipStatus();
                    vipStatus.productId = ListHelper.getOrNull(0, split);
                    vipStatus.purchaseToken = ListHelper.getOrNull(1, split);
                    vipStatus.orderId = ListHelper.getOrNull(2, split);
                    vipStatus.signature = ListHelper.getOrNull(3, split);
                    Long longOrNull = null;
                    String orNull2 = ListHelper.getOrNull(4, split);
                    if (orNull2 != null) {
                        longOrNull = NumberParser.parseLong(orNull2);
                    }
                    vipStatus.expiryTime = longOrNull != null ? longOrNull : 0L;
                    String orNull3 = ListHelper.getOrNull(5, split);
                    vipStatus.source = orNull3 == null ? "" : orNull3;
                    String ad = ListHelper.getOrNull(6, split);
                    if (ad == null) {
                        ad = ByteStrings.decode(new byte[0], new byte[0]);
                    }
                    vipStatus.tier = ad;
                }
                return vipStatus;
            }
        } else {
            StringUtil2.reportError(ByteTextHelper.codec, new byte[0], new byte[0]);
            throw null;
        }
    }

    @Override
    public Object consumeToken(String token, Continuation continuation) {
        @DebugMetadata(c = "", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
        final class LoadCachedProduct extends SuspendLambda implements Function2 {
            public LoadCachedProduct(Continuation continuation1) {
                super(2, continuation1);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                return new LoadCachedProduct((Continuation) obj2).invokeSuspend(UnitValue.value);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineUtils.throwOnFailure(obj);

                long currentTimeMillis = System.currentTimeMillis();
                Context context1 = InternalBillingRepository.this.context;
                ProductCache productCache = null;
                if (context1 == null) {
                    StringUtil2.reportError(ByteTextHelper.codec, new byte[0], new byte[0]);
                    throw null;
                }
                String key = token + ByteStrings.decode(new byte[0], new byte[0]);
                SharedPreferences sharedPreferences = context1.getSharedPreferences(CoroutineUtils.prefsName, 0);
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
                String string = CoroutineUtils.getString(context2, token, "");
                if (string == null) {
                    return null;
                }
                ByteStrings.decode(new byte[0], new byte[0]);
                if (string.length() != 0) {
                    List<String> split = StringExt.split_(string, new String[0]);
                    productCache = new ProductCache();
                    productCache.id = ListHelper.getOrNull(0, split);
                    String purchasableText = ListHelper.getOrNull(1, split);
                    productCache.purchasable = purchasableText != null ? Boolean.parseBoolean(purchasableText) : true;
                    productCache.type = ListHelper.getOrNull(2, split);
                    productCache.title = ListHelper.getOrNull(3, split);
                    productCache.description = ListHelper.getOrNull(4, split);
                    productCache.name = ListHelper.getOrNull(5, split);
                    String timeText = ListHelper.getOrNull(6, split);
                    Long parsedTime = null;
                    if (timeText != null) {
                        parsedTime = NumberParser.parseLong(timeText);
                    }
                    productCache.timestamp = parsedTime != null ? parsedTime : 0L;
                    String offersText = ListHelper.getOrNull(7, split);
                    LinkedHashMap map;
                    if (offersText != null) {
                        List<String> groups = StringExt.split_(offersText, new String[0]);
                        int capacity = MapUtils.capacity(ListUtils.sizeOrDefault(groups, 10));
                        map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                        for (String group : groups) {
                            List<String> parts = StringExt.split_(group, new String[]{ByteStrings.decode(new byte[0], new byte[0])});
                            String planId = parts.get(0);
                            List<String> entries = StringExt.split_(parts.get(1), new String[0]);
                            ArrayList records = new ArrayList<>();
                            for (String entry : entries) {
                                Intrinsics.checkNotNullParameter(entry, ByteStrings.decode(new byte[0], new byte[0]));
                                SkuDetailRecord record;
                                if (entry.length() == 0) {
                                    record = null;
                                } else {
                                    List<String> fields = StringExt.split_(entry, new String[0]);
                                    record = new SkuDetailRecord();
                                    record.formattedPrice = ListHelper.getOrNull(0, fields);
                                    String microsText = ListHelper.getOrNull(1, fields);
                                    Long micros = null;
                                    if (microsText != null) {
                                        micros = NumberParser.parseLong(microsText);
                                    }
                                    record.priceMicros = micros != null ? micros : 0L;
                                    record.currencyCode = ListHelper.getOrNull(2, fields);
                                    record.billingPeriod = ListHelper.getOrNull(3, fields);
                                    String modeText = ListHelper.getOrNull(4, fields);
                                    Integer mode = null;
                                    if (modeText != null) {
                                        mode = NumberParser.parseInt(modeText);
                                    }
                                    record.recurrenceMode = mode != null ? mode : 0;
                                    String cycleText = ListHelper.getOrNull(5, fields);
                                    Integer cycles = null;
                                    if (cycleText != null) {
                                        cycles = NumberParser.parseInt(cycleText);
                                    }
                                    record.billingCycleCount = cycles != null ? cycles : 0;
                                    record.planId = ListHelper.getOrNull(6, fields);
                                    record.productId = ListHelper.getOrNull(7, fields);
                                    record.offerId = ListHelper.getOrNull(8, fields);
                                    record.offerToken = ListHelper.getOrNull(9, fields);
                                    List tags;
                                    try {
                                        String tagsText = ListHelper.getOrNull(10, fields);
                                        tags = tagsText != null ? JsonHelper.INSTANCE.parseList(tagsText, String.class) : null;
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
        return DensityUtils.withContext(new LoadCachedProduct(null), Dispatchers.IO, continuation);
    }

    @Override
    public Object clearVipStatus(Continuation continuation) {
        @DebugMetadata(c = "com.billing.pay.repository.InternalBillingRepository$clearVipStatus$2", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
        final class ClearVipStatus extends SuspendLambda implements Function2 {
            public ClearVipStatus(Continuation continuation1) {
                super(2, continuation1);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                return new ClearVipStatus((Continuation) obj2).invokeSuspend(UnitValue.value);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineUtils.throwOnFailure(obj);
                Context context1 = InternalBillingRepository.this.context;
                if (context1 != null) {
                    CoroutineUtils.putString(context1, ByteStrings.decode(new byte[0], new byte[0]), null);
                    BillingHelper.getLogger().info(ByteStrings.decode(new byte[0], new byte[0]));
                    return UnitValue.value;
                } else {
                    StringUtil2.reportError(ByteTextHelper.codec, new byte[0], new byte[0]);
                    throw null;
                }
            }

            @Override
            public final Continuation create(Object obj, Continuation continuation1) {
                return new ClearVipStatus(continuation1);
            }
        }
        Object withContext = DensityUtils.withContext(new ClearVipStatus(null), Dispatchers.IO, continuation);
        if (withContext == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return withContext;
        } else {
            return UnitValue.value;
        }
    }

    @Override
    public Object saveNonConsumePurchase(Purchase purchase, String productId, Continuation continuation) {
        Object withContext = DensityUtils.withContext(new SaveNonConsumePurchase(purchase, productId, this, null), Dispatchers.IO, continuation);
        if (withContext == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return withContext;
        } else {
            return UnitValue.value;
        }
    }

    @Override
    public Object findNoConsumePurchase(String productId, Continuation continuation) {
        @DebugMetadata(c = "com.billing.pay.repository.InternalBillingRepository$findNoConsumePurchase$2", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
        final class FindNoConsumePurchase extends SuspendLambda implements Function2 {
            public FindNoConsumePurchase(Continuation continuation1) {
                super(2, continuation1);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                return new FindNoConsumePurchase((Continuation) obj2).invokeSuspend(UnitValue.value);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineUtils.throwOnFailure(obj);
                InternalBillingRepository repository = InternalBillingRepository.this;
                Context context1 = repository.context;
                if (context1 != null) {
                    String string = CoroutineUtils.getString(context1, InternalBillingRepository.prefixedKey(repository, productId), "");
                    PurchaseRecord purchaseRecord = null;
                    if (string == null) {
                        return null;
                    } else {
                        ByteStrings.decode(new byte[0], new byte[0]);
                        if (string.length() != 0) {
                            List<String> split = StringExt.split_(string, new String[0]);
                            purchaseRecord = new PurchaseRecord();
                            purchaseRecord.productId = ListHelper.getOrNull(0, split);
                            purchaseRecord.purchaseToken = ListHelper.getOrNull(1, split);
                            purchaseRecord.orderId = ListHelper.getOrNull(2, split);
                        }
                        return purchaseRecord;
                    }
                } else {
                    StringUtil2.reportError(ByteTextHelper.codec, new byte[0], new byte[0]);
                    throw null;
                }
            }

            @Override
            public final Continuation create(Object obj, Continuation continuation1) {
                return new FindNoConsumePurchase(continuation1);
            }
        }
        return DensityUtils.withContext(new FindNoConsumePurchase(null), Dispatchers.IO, continuation);
    }

    @Override
    public Object clearNonConsumePurchase(List<String> keys, Continuation continuation) {
        Object withContext = DensityUtils.withContext(new ClearNonConsumePurchases(keys, this, null), Dispatchers.IO, continuation);
        if (withContext == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return withContext;
        } else {
            return UnitValue.value;
        }
    }

    @Override
    public Object findVipStatusAsync(Continuation continuation) {
        @DebugMetadata(c = "com.billing.pay.repository.InternalBillingRepository$findVipStatusAsync$2", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
        final class FindVipStatusAsync extends SuspendLambda implements Function2 {
            public FindVipStatusAsync(Continuation continuation1) {
                super(2, continuation1);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                return new FindVipStatusAsync((Continuation) obj2).invokeSuspend(UnitValue.value);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineUtils.throwOnFailure(obj);
                return InternalBillingRepository.this.observeState();
            }

            @Override
            public final Continuation create(Object obj, Continuation continuation1) {
                return new FindVipStatusAsync(continuation1);
            }
        }
        return DensityUtils.withContext(new FindVipStatusAsync(null), Dispatchers.IO, continuation);
    }

    public static final String prefixedKey(InternalBillingRepository billingRepository, String purchaseToken) {
        return StringUtil2.concat(new StringBuilder(), billingRepository.purchaseKeyPrefix, purchaseToken);
    }
}
