/*
 * An observable whose subscription behavior depends on type. Type 0 wraps the downstream sink with
 * a scheduled executor taken from source before subscribing upstream. Type 1 subscribes a
 * Dispatcher to upstream treated as an ObservableHolder. Any other type runs a timeout-style
 * subscriber scheduled on an executor. What source must hold depends on type.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.concurrent.TimeUnit;

public final class ObservableWrapper extends ObservableSource {
    public final int type;
    public final ObservableSource upstream;
    public final Object source;


    public ObservableWrapper(ObservableSource observableSource, Object source, int type) {
        this.type = type;
        this.upstream = observableSource;
        this.source = source;
    }

    @Override
    public final void subscribeActual(ObserverSink observerSink) {
        switch (this.type){
            case 0:
                RtspReceiverWrapper observerWrapper = new RtspReceiverWrapper(observerSink, (ScheduledExecutor) this.source);
                this.upstream.subscribe(observerWrapper);
                break;
            case 1:
                // The Dispatcher gets variant 13 together with this wrapper and the downstream
                // sink.
                Dispatcher observer = new Dispatcher(13, this, observerSink);
                ((ObservableHolder) this.upstream).subscribe(observer);
                break;
            default:
                // Upstream is not subscribed directly here; it is handed to the subscriber.
                TimeoutSubscriber timeoutSubscriber = new TimeoutSubscriber(observerSink, this.upstream);
                // Downstream receives the subscriber before scheduling, and the future returned by
                // schedule is then stored in the subscriber's own futureHolder through
                // Disposer.set.
                observerSink.onSubscribe(timeoutSubscriber);
                ScheduledFutureHolder scheduledFutureDisposable = ((ExecutorHolder) this.source).schedule(timeoutSubscriber, TimeUnit.NANOSECONDS);
                ValueFutureHolder sequentialDisposable = timeoutSubscriber.futureHolder;
                sequentialDisposable.getClass();
                Disposer.set(sequentialDisposable, scheduledFutureDisposable);
                break;
        }


    }

}
