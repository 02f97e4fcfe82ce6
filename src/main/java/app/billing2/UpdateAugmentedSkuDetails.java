/*
 * Saves one ProductCache again in shared preferences: its serialized text under its id, and the
 * current time under the id-based time key. This is the same pair that SaveProductDetails and
 * SaveSkuDetails write. Writing a new time restarts the cache age that consumeToken compares with
 * its timeout. InternalBillingRepository.queryPurchases starts it on IO after setting the
 * purchasable flag.
 */
package app.billing2;

import app.billing.ByteTextHelper;

import android.content.Context;
import android.content.SharedPreferences;

import com.callevex.music.player.mp3.audio.view.ByteStrings;
import com.callevex.music.player.mp3.audio.view.ProductCache;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.billing3.PrefsConfig;

@DebugMetadata(c = "com.billing.pay.repository.InternalBillingRepository$updateAugmentedSkuDetails$2", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
public final class UpdateAugmentedSkuDetails extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProductCache $record;
    public final InternalBillingRepository this$0;

    public UpdateAugmentedSkuDetails(ProductCache productCache, InternalBillingRepository repository, Continuation continuation) {
        super(2, continuation);
        this.$record = productCache;
        this.this$0 = repository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateAugmentedSkuDetails(this.$record, this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new UpdateAugmentedSkuDetails(this.$record, this.this$0, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The record is serialized before any write, so the stored text includes the purchasable
        // flag the caller just set.
        String serialized = this.$record.serialize();
        Context context = this.this$0.context;
        if (context != null) {
            String timeKey = this.$record.id + ByteStrings.decode(new byte[0], new byte[0]);
            long currentTimeMillis = System.currentTimeMillis();
            SharedPreferences.Editor editor = context.getSharedPreferences(PrefsConfig.prefsName, 0).edit();
            editor.putLong(timeKey, currentTimeMillis);
            // The time is committed before the text is stored, so the age check sees the entry as
            // fresh from this moment on.
            editor.commit();
            Context context2 = this.this$0.context;
            if (context2 != null) {
                // The text is stored under the bare id and replaces any earlier text for that
                // product.
                PrefsConfig.putString(context2, this.$record.id, serialized);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException(ByteStrings.decode(new byte[0], new byte[0]));
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException(ByteTextHelper.textFromBytes(new byte[0], new byte[0]));
        throw null;
    }
}
