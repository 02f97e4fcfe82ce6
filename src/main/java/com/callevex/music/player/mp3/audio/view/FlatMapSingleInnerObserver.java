/*
 * Observes one inner single source for a flat-map subscriber and routes its one value or error
 * back to that parent. It keeps its own disposable in the AtomicReference it extends, set once on
 * subscribe, and removes itself from the parent's disposable set when it finishes. The branch
 * field records which constructor built it and changes only toString.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapSingleInnerObserver extends AtomicReference implements ScheduledFutureHolder, ObserverSink {
    public final Object owner;
    public final int branch;

    public FlatMapSingleInnerObserver(ObserverOwner owner) {
        super();
        branch = 0;
        this.owner = owner;
    }

    public FlatMapSingleInnerObserver(FlatMapSingleSubscriber parent) {
        super();
        branch = 1;
        this.owner = parent;
    }

    @Override
    public void onSubscribe(ScheduledFutureHolder d) {
        FutureCallbacks.setOnce(this, d);
    }

    @Override
    public void onSuccess(Object t) {
        FlatMapSingleSubscriber parent = (FlatMapSingleSubscriber) this.owner;
        parent.disposables.delete(this);
        // Fast path: only a thread that finds no drain running can claim the counter from 0 to 1
        // and emit directly; otherwise the value is queued.
        if (parent.get() == 0 && parent.compareAndSet(0, 1)) {
            boolean last = parent.activeCount.decrementAndGet() == 0;
            // With outstanding demand the value goes downstream now; if this was the last active
            // inner source and nothing is queued, the consumer is terminated through the error
            // holder.
            if (parent.requested.get() != 0) {
                parent.downstream.onNext(t);
                PendingQueue q = (PendingQueue) parent.queue.get();
                if (last && (q == null || q.isEmpty())) {
                    parent.errors.tryTerminateConsumer(parent.downstream);
                    return;
                }

                // Counts one delivered item against requested and, when concurrency is bounded,
                // asks upstream for one item to replace this finished source.
                PackageUtils.produced(parent.requested, 1);
                if (parent.maxConcurrency != Integer.MAX_VALUE) {
                    ((UpstreamSubscription) parent.upstream).request(1L);
                }
            } else {
                PendingQueue q = (PendingQueue) parent.getOrCreateQueue();
                synchronized (q) {
                    q.offer(t);
                }
            }
            // Releases the claimed counter; a nonzero result means other signals arrived
            // meanwhile, so the drain loop must handle them.
            if (parent.decrementAndGet() == 0) {
                return;
            }
            parent.drainLoop();
        } else {
            PendingQueue q = (PendingQueue) parent.getOrCreateQueue();
            synchronized (q) {
                q.offer(t);
            }
            parent.activeCount.decrementAndGet();
            // Only the thread that moves the counter up from zero runs the drain loop; others
            // leave their queued value for it.
            if (parent.getAndIncrement() != 0) {
                return;
            }
            parent.drainLoop();
        }
    }

    @Override
    public void onError(Throwable t) {
        FlatMapSingleSubscriber parent = (FlatMapSingleSubscriber) this.owner;
        DisposableSet set = parent.disposables;
        set.delete(this);
        // Once the holder accepts t, the upstream is cancelled and all inner sources are disposed
        // without delayErrors, or a replacement is requested under bounded concurrency; then drain
        // reports the outcome.
        if (parent.errors.tryAddThrowable(t)) {
            if (!parent.delayErrors) {
                ((UpstreamSubscription) parent.upstream).cancel();
                set.dispose();
            } else if (parent.maxConcurrency != Integer.MAX_VALUE) {
                ((UpstreamSubscription) parent.upstream).request(1L);
            }
            parent.activeCount.decrementAndGet();
            parent.drain();
        }
    }

    @Override
    public final void dispose() {
        switch (this.branch) {
            default:
                FutureCallbacks.dispose(this);
                break;
            case 0:
                FutureCallbacks.dispose(this);
                break;
        }
    }

    @Override
    public final boolean isDisposed() {
        switch (this.branch) {
            default:
                return FutureCallbacks.isDisposed((ScheduledFutureHolder) this.get());
            case 0:
                return FutureCallbacks.isDisposed((ScheduledFutureHolder) this.get());
        }
    }

    @Override
    public String toString() {
        switch (this.branch) {
            default:
                return super.toString();
            case 0:
                return IndexMessages.concat4(FlatMapSingleInnerObserver.class.getSimpleName(), "{", super.toString(), "}");
        }
    }
}
