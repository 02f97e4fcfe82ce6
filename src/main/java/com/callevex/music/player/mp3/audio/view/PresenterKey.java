/*
 * Identifies one subscription: a presenter paired with one of its subscriber methods, plus an
 * active flag. Equality uses presenter identity and method equality, and the hash combines both.
 */
package com.callevex.music.player.mp3.audio.view;

import com.callevex.music.player.mp3.audio.mvp.presenter.EventBusBasePresenter;

public final class PresenterKey {
    public final EventBusBasePresenter subscriber;
    public final SubscriberMethod subscriberMethod;
    /**
     * Volatile so a change made on one thread is seen by readers on others; starts true.
     */
    public volatile boolean active;

    public PresenterKey(EventBusBasePresenter eventBusBasePresenter, SubscriberMethod subscriberMethod) {
        this.subscriber = eventBusBasePresenter;
        this.subscriberMethod = subscriberMethod;
        this.active = true;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof PresenterKey) {
            PresenterKey that = (PresenterKey) other;
            // The presenter is compared by reference, so two distinct presenters give distinct
            // keys even if they are equal.
            if (this.subscriber == that.subscriber && this.subscriberMethod.equals(that.subscriberMethod)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Sums the presenter's hash and the hash of the method's methodString.
        return this.subscriber.hashCode() + this.subscriberMethod.methodString.hashCode();
    }
}
