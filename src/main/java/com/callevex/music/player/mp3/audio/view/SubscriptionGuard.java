package com.callevex.music.player.mp3.audio.view;

/**
 * Cancelled subscription marker and Reactive Streams demand guard checks.
 */
public enum SubscriptionGuard implements StreamSubscription {

    /**
     * A shared marker whose cancel and request do nothing, so calls made after cancellation are
     * harmless.
     */
    CANCELLED;

    @Override
    public void cancel() {
        // deliberately no op
    }

    @Override
    public void request(long n) {
        // deliberately no op
    }

    /**
     * Checks the requested amount; if it's <= 0, reports an IllegalArgumentException
     * via {@code ErrorHooks.onError} and returns false.
     * @param n the requested amount, must be positive to succeed
     * @return true if n > 0
     */
    public static boolean validate(long n) {
        // Zero is rejected as well as negative amounts. The error is reported rather than thrown.
        if (n <= 0) {
            ErrorHooks.onError(new IllegalArgumentException(CommonUtils.concatLongString(n, "n > 0 required but it was ")));
            return false;
        }
        return true;
    }
    /**
     * Checks that no subscription is set yet. If the current one is not null,
     * cancels the next and reports "Subscription already set!".
     * @param current the current subscription
     * @param next the next subscription
     * @return true if the current is null
     */
    public static boolean setOnce(StreamSubscription current, StreamSubscription next) {
        if (current != null) {
            // Only the incoming subscription is cancelled, and current is left as it is.
            next.cancel();
            ErrorHooks.onError(new SubscriptionProtocolException("Subscription already set!"));
            return false;
        }
        return true;
    }
}
