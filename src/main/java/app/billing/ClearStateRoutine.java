/*
 * Suspend lambda that holds a VipStateManager and a BillingHelper. When it runs, it checks the
 * manager's vipInfo and, if that is set, reads the helper's tracker, then reports false. create
 * builds a fresh instance for each run, so invoke never reuses state across calls.
 */
package app.billing;

import app.billing.vip.VipStateManager;
import com.callevex.music.player.mp3.audio.view.BillingHelper;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.billing.pay.BillingPayManagerProxy$init$7$1$1$3$1", f = "BillingPayManagerProxy.kt", l = {}, m = "invokeSuspend")
public final class ClearStateRoutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingHelper defaults;
    public final VipStateManager vipManager;

    public ClearStateRoutine(VipStateManager vipStateManager, BillingHelper defaults, Continuation continuation) {
        super(2, continuation);
        this.vipManager = vipStateManager;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        // create copies both captured references into a new instance bound to the given
        // continuation, which is then run once with Unit as the resumed value.
        return ((ClearStateRoutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearStateRoutine(this.vipManager, this.defaults, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure, before any field is read.
        ResultKt.throwOnFailure(result);
        // Any exception thrown by the checks below is swallowed, so the result does not depend on
        // them.
        try {
            if (this.vipManager.vipInfo != null) {
                BillingHelper defaults = this.defaults;
                Object analyticsTracker = defaults.tracker;
                defaults.getClass();
            }
        } catch (Exception e) {
            // failures are ignored
        }
        // The result is Boolean false whether or not vipInfo was set.
        return false;
    }
}
