package com.callevex.music.player.mp3.audio.view;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.billing.ByteTextHelper;

public final class PlaylistLoadContinuation extends SuspendBlock implements TwoArgFunction {
    public int label;
    public final Defaults owner;

    public PlaylistLoadContinuation(Defaults defaults, Continuation continuation) {
        super(2, continuation);
        this.owner = defaults;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        @SuppressWarnings("SpellCheckingInspection")
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                CoroutineUtils.throwOnFailure(obj);
                if (this.owner.source == null) {
                    byte[] bArr = {};
                    FieldChecks.reportMissing(ByteTextHelper.codec, bArr, new byte[]{});
                    throw null;
                }
                this.label = 1;
                obj = this.owner.source.loadAll(this);
                if (obj == suspended) {
                    return suspended;
                }
                List result = (List) obj;
                break;
            case 1:
                CoroutineUtils.throwOnFailure(obj);
                List lst = (List) obj;
                break;
            case 2:
                CoroutineUtils.throwOnFailure(obj);
                break;
            default:
                byte[] bArr2 = {};
                String high = ByteStrings.decode(bArr2, new byte[]{});
                throw new IllegalStateException(high);
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlaylistLoadContinuation(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlaylistLoadContinuation) create(obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }
}
