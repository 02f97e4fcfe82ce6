package app.billing;

import com.android.billingclient.api.Purchase;
import com.callevex.music.player.mp3.audio.view.CoroutineSingletons;
import com.callevex.music.player.mp3.audio.view.DebugMetadata;
import com.callevex.music.player.mp3.audio.view.Defaults;
import com.callevex.music.player.mp3.audio.view.Function2;
import com.callevex.music.player.mp3.audio.view.ResultKt;
import com.callevex.music.player.mp3.audio.view.SharedDefaults;
import com.callevex.music.player.mp3.audio.view.SuspendLambda;
import com.callevex.music.player.mp3.audio.view.UnitValue;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "", f = "BillingPayClient.kt", l = {}, m = "invokeSuspend")
public final class AcknowledgeCheckCoroutine extends SuspendLambda implements Function2 {
    public final Purchase purchase;

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return new AcknowledgeCheckCoroutine(purchase, (Continuation) continuation).invokeSuspend(UnitValue.instance);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Defaults.instance.getClass();
        return new Integer(SharedDefaults.shared.getStore().queryState(purchase));
    }

    public AcknowledgeCheckCoroutine(Purchase purchase, Continuation continuation) {
        super(2, continuation);
        this.purchase = purchase;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        return new AcknowledgeCheckCoroutine(purchase, continuation);
    }
}
