/*
 * Singleton function reference that calls emit on a FlowSink. invoke casts the first argument to
 * FlowSink and forwards the value and the continuation, returning whatever emit returns.
 */
package com.callevex.music.player.mp3.audio.view;

import kotlin.coroutines.Continuation;

public final class FlowEmitInvoker extends FunctionReferenceBase implements FlowCollector2 {
    /**
     * The arity is 3: the receiver, the value and the continuation.
     */
    public static final FlowEmitInvoker INSTANCE = new FlowEmitInvoker(3, FlowSink.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ((FlowSink) obj).emit(obj2, (Continuation) obj3);
    }

    public FlowEmitInvoker(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
