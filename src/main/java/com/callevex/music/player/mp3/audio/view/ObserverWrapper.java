/*
 * Adapts a block function into a subscribable source. Each subscribe wraps the observer and hands
 * it the subscription first, then runs the block with an emitter over the wrapper. If the block
 * throws and the wrapper is not yet disposed, the observer gets onError and the wrapper is
 * disposed afterwards.
 */
package com.callevex.music.player.mp3.audio.view;

public final class ObserverWrapper extends Intrinsics {
    public final EmitterSource subscriber;

    public ObserverWrapper(EmitterSource emitterSource) {
        this.subscriber = emitterSource;
    }

    @Override // com.callevex.music.player.mp3.audio.view.Intrinsics
    public final void subscribe(Observer2 observer2) {
        FlatMapSingleInnerObserver flatMapSingleInnerObserver = new FlatMapSingleInnerObserver(observer2);
        observer2.onSubscribe(flatMapSingleInnerObserver);
        try {
            ((Function1) this.subscriber.block).invoke(new ActiveEmitter(flatMapSingleInnerObserver));
        } catch (Throwable th) {
            // Throwables that throwIfFatal rethrows never reach the observer.
            CoroutineUtils.throwIfFatal(th);
            if (!flatMapSingleInnerObserver.isDisposed()) {
                try {
                    ((Observer2) flatMapSingleInnerObserver.owner).onError(th);
                    return;
                } finally {
                    FutureCallbacks.dispose(flatMapSingleInnerObserver);
                }
            }
            // Already disposed: the error can only go to the global handler.
            ErrorReporter.onError(th);
        }
    }
}
