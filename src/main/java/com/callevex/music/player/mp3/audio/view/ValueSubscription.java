/*
 * Delivers one stored value to a subscriber, either pushed through request or pulled through the
 * queue methods. The inherited integer holds the state that both paths check.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.concurrent.atomic.AtomicInteger;

// 状态：0 未发送，1 已发送或已清空，2 已取消
public final class ValueSubscription extends AtomicInteger implements FusionQueue {

    public final Object value;

    public final Subscriber subscriber;

    public ValueSubscription(Subscriber subscriber, Object value) {
        this.subscriber = subscriber;
        this.value = value;
    }

    @Override
    public final void request(long n) {
        if (RequestUtils.validate(n)) {
            // Only the request whose compare-and-set moves the state from 0 to 1 delivers. A
            // cancel during onNext sets the state to 2, which suppresses onComplete.
            if (compareAndSet(0, 1)) {
                Subscriber subscriber = this.subscriber;
                subscriber.onNext(value);
                if (get() != 2) {
                    subscriber.onComplete();
                }
            }
        }
    }

    @Override
    public final void cancel() {
        lazySet(2);
    }

    @Override
    public final boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final Object poll() {
        // poll returns the value only from state 0. Because isEmpty is true for any nonzero state,
        // the queue reads as empty after poll, clear or cancel.
        if (get() == 0) {
            lazySet(1);
            return value;
        }
        return null;
    }

    @Override
    public final boolean isEmpty() {
        return get() != 0;
    }

    @Override
    public final void clear() {
        lazySet(1);
    }

    @Override
    public final int requestFusion() {
        // The constant 1 is returned on every call.
        return 1;
    }
}
