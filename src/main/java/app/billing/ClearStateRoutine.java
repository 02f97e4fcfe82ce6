package app.billing;

import app.billing.vip.VipStateManager;
import com.callevex.music.player.mp3.audio.view.AnalyticsTracker;
import com.callevex.music.player.mp3.audio.view.CoroutineScope;
import com.callevex.music.player.mp3.audio.view.CoroutineSingletons;
import com.callevex.music.player.mp3.audio.view.CoroutineUtils;
import com.callevex.music.player.mp3.audio.view.DebugMetadata;
import com.callevex.music.player.mp3.audio.view.Defaults;
import com.callevex.music.player.mp3.audio.view.Function2;
import com.callevex.music.player.mp3.audio.view.SuspendLambda;
import com.callevex.music.player.mp3.audio.view.UnitValue;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.billing.pay.BillingPayManagerProxy$init$7$1$1$3$1", f = "BillingPayManagerProxy.kt", l = {}, m = "invokeSuspend")
public final class ClearStateRoutine extends SuspendLambda implements Function2 {
    public final Defaults defaults;
    public final VipStateManager vipManager;

    public ClearStateRoutine(VipStateManager vipStateManager, Defaults defaults, Continuation continuation) {
        super(2, continuation);
        this.vipManager = vipStateManager;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return ((ClearStateRoutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(UnitValue.value);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearStateRoutine(this.vipManager, this.defaults, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        try {
            if (this.vipManager.vipInfo != null) {
                Defaults defaults = this.defaults;
                AnalyticsTracker analyticsTracker = Defaults.analyticsTracker;
                defaults.getClass();
            }
        } catch (Exception e) {
            // failures are ignored
        }
        return false;
    }
}
