/*
 * Walks a list of keys and, for each key found in the shared preferences file named by
 * PrefsConfig.prefsName, writes null under that key's prefixed purchase entry and loads the cached
 * product with consumeToken. When a product comes back, it is saved again through queryPurchases
 * with purchasable set to true. The work is a suspend lambda that keeps its progress in state and
 * iterator, so a suspension at either call resumes at the same point of the loop.
 * InternalBillingRepository.forgetPurchases starts it on the IO dispatcher and passes in the key
 * list.
 */
package app.billing2;

import app.billing.ByteTextHelper;

import android.content.Context;

import com.callevex.music.player.mp3.audio.view.ByteStrings;
import com.callevex.music.player.mp3.audio.view.ProductCache;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.billing3.PrefsConfig;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.billing.pay.repository.InternalBillingRepository$clearNonConsumePurchase$2", f = "BillingRepository.kt", l = {232, 233}, m = "invokeSuspend")
public final class ClearNonConsumePurchases extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the key iterator across suspensions. It is stored before each suspending call and read
    // back on resume, so keys already handled are not visited again.
    public Object iterator;
    // 0 means the first run. 1 and 2 mean the lambda is waiting on one of the two suspending
    // calls.
    public int state;
    public final List<String> $tokens;
    public final InternalBillingRepository this$0;

    public ClearNonConsumePurchases(List<String> $tokens, InternalBillingRepository repository, Continuation continuation) {
        super(2, continuation);
        this.$tokens = $tokens;
        this.this$0 = repository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearNonConsumePurchases(this.$tokens, this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new ClearNonConsumePurchases(this.$tokens, this.this$0, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentState = this.state;
        Iterator it;
        // State 1 resumes after consumeToken, state 2 after updateAugmentedSkuDetails
        if (currentState != 0) {
            if (currentState != 1) {
                if (currentState != 2) {
                    // Any other state value cannot be resumed from, so it ends with an exception.
                    throw new IllegalStateException(ByteStrings.decode(new byte[0], new byte[0]));
                }
                it = (Iterator) this.iterator;
                // throwOnFailure rethrows if the awaited save failed, and that ends the whole loop
                // with the exception.
                ResultKt.throwOnFailure(obj);
            } else {
                it = (Iterator) this.iterator;
                ResultKt.throwOnFailure(obj);
                // obj is what consumeToken returned. Null means no fresh cached product was found,
                // and the loop moves on to the next key.
                ProductCache productCache = (ProductCache) obj;
                if (productCache != null) {
                    InternalBillingRepository billingRepository = this.this$0;
                    this.iterator = it;
                    this.state = 2;
                    if (billingRepository.queryPurchases(productCache, true, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
            }
        } else {
            ResultKt.throwOnFailure(obj);
            // First run: iteration starts at the head of the list. An empty list returns Unit at
            // once.
            it = this.$tokens.iterator();
        }
        while (true) {
            if (!it.hasNext()) {
                return Unit.INSTANCE;
            }
            String key = (String) it.next();
            Context context = this.this$0.context;
            // context is set only by initialize. Before that call, this throws.
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException(ByteTextHelper.textFromBytes(new byte[0], new byte[0]));
                throw null;
            }
            // The raw key is what is looked up in the file, while the value cleared next lives
            // under the prefixed key. A key that is absent is skipped with no further calls.
            if (context.getSharedPreferences(PrefsConfig.prefsName, 0).contains(key)) {
                InternalBillingRepository billingRepository2 = this.this$0;
                Context context2 = billingRepository2.context;
                if (context2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(ByteTextHelper.textFromBytes(new byte[0], new byte[0]));
                    throw null;
                }
                // Writes null under prefixedKey(key) before the cache lookup, so this happens even
                // if the lookup later finds nothing.
                PrefsConfig.putString(context2, InternalBillingRepository.prefixedKey(billingRepository2, key), null);
                InternalBillingRepository billingRepository3 = this.this$0;
                this.iterator = it;
                this.state = 1;
                // iterator and state are stored first so that, if consumeToken suspends, the state
                // 1 branch picks up with the same iterator.
                Object result = billingRepository3.consumeToken(key, this);
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
                ProductCache productCache = (ProductCache) result;
                if (productCache != null) {
                    InternalBillingRepository billingRepository4 = this.this$0;
                    this.iterator = it;
                    this.state = 2;
                    if (billingRepository4.queryPurchases(productCache, true, this) == coroutineSingletons) {
                        // If the save suspends, leaving the loop returns COROUTINE_SUSPENDED and
                        // the next resume enters state 2. If it completes at once, the loop goes
                        // on to the next key.
                        break;
                    }
                }
            }
        }
        return coroutineSingletons;
    }
}
