package app.billing2;

import app.billing.ByteTextHelper;

import android.content.Context;
import android.content.SharedPreferences;

import com.callevex.music.player.mp3.audio.view.ByteStrings;
import com.callevex.music.player.mp3.audio.view.CoroutineSingletons;
import com.callevex.music.player.mp3.audio.view.CoroutineUtils;
import com.callevex.music.player.mp3.audio.view.DebugMetadata;
import com.callevex.music.player.mp3.audio.view.Function2;
import com.callevex.music.player.mp3.audio.view.Intrinsics;
import com.callevex.music.player.mp3.audio.view.ProductCache;
import com.callevex.music.player.mp3.audio.view.StringUtil2;
import com.callevex.music.player.mp3.audio.view.SuspendLambda;
import com.callevex.music.player.mp3.audio.view.UnitValue;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.billing.pay.repository.InternalBillingRepository$updateAugmentedSkuDetails$2", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
public final class UpdateAugmentedSkuDetails extends SuspendLambda implements Function2 {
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
        return new UpdateAugmentedSkuDetails(this.$record, this.this$0, (Continuation) obj2).invokeSuspend(UnitValue.value);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        String serialized = this.$record.serialize();
        Context context = this.this$0.context;
        if (context != null) {
            String timeKey = this.$record.id + ByteStrings.decode(new byte[0], new byte[0]);
            long currentTimeMillis = System.currentTimeMillis();
            SharedPreferences.Editor editor = context.getSharedPreferences(CoroutineUtils.prefsName, 0).edit();
            editor.putLong(timeKey, currentTimeMillis);
            editor.commit();
            Context context2 = this.this$0.context;
            if (context2 != null) {
                CoroutineUtils.putString(context2, this.$record.id, serialized);
                return UnitValue.value;
            }
            Intrinsics.throwUninitializedPropertyAccessException(ByteStrings.decode(new byte[0], new byte[0]));
            throw null;
        }
        StringUtil2.reportError(ByteTextHelper.codec, new byte[0], new byte[0]);
        throw null;
    }
}
