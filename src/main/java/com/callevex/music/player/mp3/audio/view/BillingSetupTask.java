/*
 * Runs the one-time billing setup for the App as a coroutine body. It builds the product id lists
 * and configures the shared BillingHelper with a logger, an exception handler, a PurchaseManager,
 * a BillingPayClient, a PurchaseRepository and a VipStateManager, in that order, because each
 * later piece reads fields set by an earlier one. It then schedules PayInitRoutine on the main
 * dispatcher. The helper's initialized flag makes a second run on the same shared helper throw.
 * Afterwards it installs a new ConstantsHolder3 instance and uses two preference keys to log a
 * single analytics event.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.SharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.callevex.music.player.mp3.audio.App;

import app.billing.BillingExceptionHandler;
import app.billing.BillingPayClient;
import app.billing.ByteTextHelper;
import app.billing.PayInitRoutine;
import app.billing3.ActivityLifecycleTracker;
import app.billing3.PrefsConfig;
import app.billing3.PurchaseManager;
import app.billing2.BillingDelegate;
import app.billing.log.BillingLogger;
import app.billing2.InternalBillingRepository;
import app.billing2.PurchaseRepository;
import app.billing.verify.SignatureVerifier;
import app.billing.vip.ListenerRegistry;
import app.billing.vip.VipStateManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.coroutines.Continuation;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Coroutine lambda of arity two that captures the App to set up; the body does all its work in one
 * pass with no suspension points.
 */
public final class BillingSetupTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final App app;

    public BillingSetupTask(App app, Continuation continuation) {
        super(2, continuation);
        this.app = app;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each invocation gets a fresh instance bound to the new continuation, so runs never share
        // lambda state.
        return new BillingSetupTask(this.app, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh copy for this scope and completion, runs its body once, and returns Unit.
        BillingSetupTask billingSetupTask = (BillingSetupTask) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        billingSetupTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any setup work
        // happens.
        ResultKt.throwOnFailure(result);
        App app = this.app;
        Intrinsics.checkNotNullParameter(app, "app");
        ConstantsHolder3 previousHolder = ConstantsHolder3.instance;
        ByteTextHelper.decode(new byte[]{}, new byte[]{});
        // Yearly and monthly ids are copied into a mutable list and handed to PurchaseManager as
        // subscription products.
        List subscriptionIds = Arrays.asList(new String[]{"premium_yearly", "premium_monthly"});
        ArrayList monthlySubProductIds = new ArrayList<>(subscriptionIds);
        // The lifetime id goes in its own list and is passed to PurchaseManager separately, as an
        // in-app product.
        List lifetimeIds = Arrays.asList(new String[]{"premium_lifetime"});
        ArrayList inAppProductIds = new ArrayList<>(lifetimeIds);
        // ResourceIdProvider(15), the listener for a purchase no screen waits for, and
        // AdLabelSource(16), the VIP rule (a lifetime purchase counts), are not in the build.
        ConsumableListener resourceIdProvider = null;
        VipStatusListener adLabelSource = null;
        // Starts empty and is passed to PurchaseManager as its fourth argument.
        ArrayList<String> offerToken = new ArrayList<>();
        ConstantsHolder3 configHolder = new ConstantsHolder3();
        ByteTextHelper.decode(new byte[]{}, new byte[]{});
        BillingLogger callbackTask = BillingLogger.getLogger();
        // Billing config named with the database string; its prefsName is checked against a
        // decoded value further down.
        BillingConfig token = new BillingConfig("MusicPlayerBillingDb");
        ByteTextHelper.decode(new byte[]{},
                new byte[]{});
        ByteTextHelper.decode(new byte[]{}, new byte[]{});
        ByteTextHelper.decode(new byte[]{}, new byte[]{});
        ByteTextHelper.decode(new byte[]{},
                new byte[]{});
        ByteTextHelper.decode(new byte[]{},
                new byte[]{});
        ByteTextHelper.decode(new byte[]{},
                new byte[]{});
        // Collects the label source and the signature verifier; build() is called only after both
        // are set.
        BillingConfigBuilder onPurchaseCallback = new BillingConfigBuilder();
        onPurchaseCallback.labelSource = adLabelSource;
        byte[] encodedBytes = {};
        ByteTextHelper.INSTANCE.getClass();
        TextDecoder.decode(encodedBytes, new byte[]{});
        String placeholder = TextDecoder.decode(new byte[]{}, new byte[]{});
        TextDecoder.decode(new byte[]{}, new byte[]{});
        String placeholderId = placeholder;
        // Rejects a config whose prefsName equals the decoded value, stopping setup before any
        // preference or helper state is written.
        if (Intrinsics.areEqual(token.prefsName, placeholderId)) {
            String message = TextDecoder.decode(new byte[]{}, new byte[]{});
            throw new IllegalArgumentException(message);
        }
        SignatureVerifier verifier = new SignatureVerifier("");
        TextDecoder.decode(new byte[]{}, new byte[]{});
        onPurchaseCallback.verifier = verifier;
        String crashCountKey = TextDecoder.decode(new byte[]{}, new byte[]{});
        // Mode 4 is Context.MODE_MULTI_PROCESS; commit() writes -1 synchronously, so the value is
        // stored before the helper is configured.
        SharedPreferences.Editor editor = app.getSharedPreferences(PrefsConfig.PREFS_NAME, 4).edit();
        editor.putInt(crashCountKey, -1);
        editor.commit();
        BillingHelper.Companion.getClass();
        // Every run works on this one shared helper, so the initialized check below applies across
        // runs.
        BillingHelper billingHelper = SharedDefaults.shared;
        billingHelper.getClass();
        TextDecoder.decode(new byte[]{}, new byte[]{});
        billingHelper.tracker = callbackTask;
        CoroutineExceptionHandler.Key handlerKey = CoroutineExceptionHandler.Key;
        BillingExceptionHandler exceptionHandler = new BillingExceptionHandler(handlerKey);
        TextDecoder.decode(new byte[]{}, new byte[]{});
        billingHelper.exceptionHandler = exceptionHandler;
        // Guards against a second setup. The flag is set before any component is built, so it
        // stays set even if a later step throws.
        if (billingHelper.initialized) {
            String initMessage = TextDecoder.decode(new byte[]{},
                    new byte[]{});
            throw new IllegalArgumentException(initMessage);
        }
        billingHelper.initialized = true;
        // The manager is stored on the helper and kept in a local, so the pay client below gets
        // the same instance.
        PurchaseManager adFormats = billingHelper.purchaseManager = new PurchaseManager(app, resourceIdProvider, monthlySubProductIds, offerToken, inAppProductIds);
        BillingInitData initData = onPurchaseCallback.build();
        // The pay client receives the helper itself along with the manager and the built init
        // data.
        billingHelper.payClient = new BillingPayClient(app, adFormats, billingHelper, initData);
        onPurchaseCallback.build();
        // The tracker is registered on the App, so it receives callbacks for every activity from
        // here on.
        app.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
        // Lateinit-style checks: throwUninitializedPropertyAccessException always throws, so the
        // following throw null is never reached.
        if (billingHelper.purchaseManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException(TextDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        InternalBillingRepository internalBillingRepository = new InternalBillingRepository();
        PurchaseRepository purchaseRepository = new PurchaseRepository(internalBillingRepository);
        // The repository is initialised with the billing config, the app and a fixed long argument
        // before it is stored on the helper.
        purchaseRepository.initialize(token, app, 28800000L);
        billingHelper.repository = purchaseRepository;
        Object vipProperties = VipStateManager.properties;
        // Reading the lazy holder creates the registry on first access and returns the same
        // registry on later reads.
        ListenerRegistry listenerRegistry = (ListenerRegistry) ((Lazy) billingHelper.lazyHolder).getValue();
        BillingDelegate billingDelegate = billingHelper.repository;
        if (billingDelegate == null) {
            Intrinsics.throwUninitializedPropertyAccessException(TextDecoder.decode(new byte[]{},
                    new byte[]{}));
            throw null;
        }
        // The state comes from the repository through its BillingDelegate view. The
        // VipStateManager below is built from that state, the registry, the repository and the
        // null VIP rule.
        VipStatus state = billingDelegate.observeState();
        PurchaseRepository purchaseRepository2 = billingHelper.repository;
        if (purchaseRepository2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(TextDecoder.decode(new byte[]{},
                    new byte[]{}));
            throw null;
        }
        billingHelper.vipState = new VipStateManager(listenerRegistry, state, purchaseRepository2, adLabelSource);
        // The helper acts as the coroutine scope. CoroutineStart.DEFAULT schedules PayInitRoutine
        // on the main dispatcher, and the helper's exception handler is added to the context.
        BuildersKt.launch(billingHelper, Dispatchers.getMain().plus(billingHelper.getExceptionHandler()), CoroutineStart.DEFAULT, new PayInitRoutine(billingHelper, null));
        ConstantsHolder3.instance = configHolder;
        String flagKey = ConstantsHolder3.SECONDARY_TEXT;
        SharedPreferences sharedPreferences = app.getSharedPreferences(PreferenceStore.PREFS_NAME, 0);
        boolean pending = true;
        // Stays pending unless the flag key is stored and true, so a missing key or a stored false
        // both lead to the date check.
        if (sharedPreferences.contains(flagKey) && sharedPreferences.getBoolean(flagKey, false)) {
            pending = false;
        }
        // The event is logged once, when the app runs on the day after the first stored date.
        if (pending) {
            String dateFormat = TextDecoder.decode(new byte[]{},
                    new byte[]{});
            // Today's date as text in the device's default locale; the same pattern parses both
            // dates below.
            String today = new SimpleDateFormat(dateFormat, Locale.getDefault()).format(new Date());
            String dateKey = ConstantsHolder3.PRIMARY_TEXT;
            String savedDate = app.getSharedPreferences(PreferenceStore.PREFS_NAME, 0).getString(dateKey, null);
            // On the first run, today is stored as the reference date and nothing is logged.
            if (savedDate == null) {
                app.getSharedPreferences(PreferenceStore.PREFS_NAME, 0).edit().putString(dateKey, today).apply();
            } else {
                boolean nextDay;
                try {
                    dateFormat = TextDecoder.decode(new byte[]{},
                            new byte[]{});
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat, Locale.getDefault());
                    Date savedDay = simpleDateFormat.parse(savedDate);
                    // Both strings parse back to the start of their day, so the difference is
                    // whole days of 86400000 ms. A stored date one day back gives 1 and logs. The
                    // same day gives 0. Two days back gives 2, and since the stored date is never
                    // updated, no later run can reach 1.
                    nextDay = (simpleDateFormat.parse(today).getTime() - savedDay.getTime()) / 86400000L == 1L;
                } catch (Exception ignored) {
                    nextDay = false;
                }
                if (nextDay) {
                    FirebaseAnalytics firebaseAnalyticsInstance = FirebaseAnalytics.getInstance(app);
                    String eventName = TextDecoder.decode(new byte[]{},
                            new byte[]{});
                    // The event is logged with no parameters, then the flag is committed so later
                    // runs skip the whole check.
                    firebaseAnalyticsInstance.logEvent(eventName, null);
                    SharedPreferences.Editor edit = app.getSharedPreferences(PreferenceStore.PREFS_NAME, 0).edit();
                    edit.putBoolean(flagKey, true);
                    edit.commit();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
