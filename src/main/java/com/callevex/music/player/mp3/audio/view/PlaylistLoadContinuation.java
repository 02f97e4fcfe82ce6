/*
 * Coroutine body that queries purchases through the owner's payClient, driven by Kotlin's
 * label-based state machine. On the first run, label 0 throws Kotlin's uninitialized-property
 * exception if payClient is unset. Otherwise it sets label 1 and calls queryPurchasesAsync. If
 * that call suspends, COROUTINE_SUSPENDED is returned, and the later resume comes back with label
 * 1 and the result. create builds a fresh instance for each start, and invoke starts it.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import app.billing.ByteTextHelper;

public final class PlaylistLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of the state machine: 0 before the first run, 1 once the query has been
     * started.
     */
    public int label;
    public final BillingHelper owner;

    public PlaylistLoadContinuation(BillingHelper defaults, Continuation continuation) {
        super(2, continuation);
        this.owner = defaults;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        @SuppressWarnings("SpellCheckingInspection")
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                if (this.owner.payClient == null) {
                    byte[] bArr = {};
                    Intrinsics.throwUninitializedPropertyAccessException(ByteTextHelper.textFromBytes(bArr, new byte[]{}));
                    throw null;
                }
                // The label must be set before the call; otherwise a resume after suspension would
                // re-enter case 0 and repeat the query.
                this.label = 1;
                obj = this.owner.payClient.queryPurchasesAsync(this);
                // When the query finishes without suspending, execution carries on in this same
                // call.
                if (obj == suspended) {
                    return suspended;
                }
                List result = (List) obj;
                break;
            case 1:
                // Rethrows a failure delivered on resume before the result is used.
                ResultKt.throwOnFailure(obj);
                List lst = (List) obj;
                break;
            case 2:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                // A label outside 0 to 2 is an illegal state.
                byte[] bArr2 = {};
                String high = ByteStrings.decode(bArr2, new byte[]{});
                throw new IllegalStateException(high);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlaylistLoadContinuation(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call makes a new instance bound to the given continuation and starts it with Unit
        // as the initial result.
        return ((PlaylistLoadContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
