package app.billing2;

import app.billing.ByteTextHelper;

import android.content.Context;

import com.callevex.music.player.mp3.audio.view.ByteStrings;
import com.callevex.music.player.mp3.audio.view.CoroutineSingletons;
import com.callevex.music.player.mp3.audio.view.CoroutineUtils;
import com.callevex.music.player.mp3.audio.view.DebugMetadata;
import com.callevex.music.player.mp3.audio.view.Function2;
import com.callevex.music.player.mp3.audio.view.ProductCache;
import com.callevex.music.player.mp3.audio.view.StringUtil2;
import com.callevex.music.player.mp3.audio.view.SuspendLambda;
import com.callevex.music.player.mp3.audio.view.UnitValue;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.billing.pay.repository.InternalBillingRepository$clearNonConsumePurchase$2", f = "BillingRepository.kt", l = {232, 233}, m = "invokeSuspend")
public final class ClearNonConsumePurchases extends SuspendLambda implements Function2 {
    public Object iterator;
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
        return new ClearNonConsumePurchases(this.$tokens, this.this$0, (Continuation) obj2).invokeSuspend(UnitValue.value);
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
                    throw new IllegalStateException(ByteStrings.decode(new byte[0], new byte[0]));
                }
                it = (Iterator) this.iterator;
                CoroutineUtils.throwOnFailure(obj);
            } else {
                it = (Iterator) this.iterator;
                CoroutineUtils.throwOnFailure(obj);
                ProductCache productCache = (ProductCache) obj;
                if (productCache != null) {
                    InternalBillingRepository billingRepository = this.this$0;
                    this.iterator = it;
                    this.state = 2;
                    if (billingRepository.updateAugmentedSkuDetails(productCache, true, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
            }
        } else {
            CoroutineUtils.throwOnFailure(obj);
            it = this.$tokens.iterator();
        }
        while (true) {
            if (!it.hasNext()) {
                return UnitValue.value;
            }
            String key = (String) it.next();
            Context context = this.this$0.context;
            if (context == null) {
                StringUtil2.reportError(ByteTextHelper.codec, new byte[0], new byte[0]);
                throw null;
            }
            if (context.getSharedPreferences(CoroutineUtils.prefsName, 0).contains(key)) {
                InternalBillingRepository billingRepository2 = this.this$0;
                Context context2 = billingRepository2.context;
                if (context2 == null) {
                    StringUtil2.reportError(ByteTextHelper.codec, new byte[0], new byte[0]);
                    throw null;
                }
                CoroutineUtils.putString(context2, InternalBillingRepository.prefixedKey(billingRepository2, key), null);
                InternalBillingRepository billingRepository3 = this.this$0;
                this.iterator = it;
                this.state = 1;
                Object result = billingRepository3.consumeToken(key, this);
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
                ProductCache productCache = (ProductCache) result;
                if (productCache != null) {
                    InternalBillingRepository billingRepository4 = this.this$0;
                    this.iterator = it;
                    this.state = 2;
                    if (billingRepository4.updateAugmentedSkuDetails(productCache, true, this) == coroutineSingletons) {
                        break;
                    }
                }
            }
        }
        return coroutineSingletons;
    }
}
