/*
 * Runnable that carries a target and a time and chooses its action by kind. Kind 0 treats the
 * target as a CallbackDispatcher and sends event 1011 through its host's analytics collector,
 * ignoring the time. Any other kind passes the target and the time to TimedCallback.dispatch.
 */
package com.callevex.music.player.mp3.audio.view;

public final class DeferredAction2 implements Runnable {

    public final int kind;
    public final Object target;
    public final long time;

    public DeferredAction2(Object target, long time, int kind) {
        this.kind = kind;
        this.target = target;
        this.time = time;
    }

    @Override
    public final void run() {
        long time = this.time;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                CallbackDispatcher callbackDispatcher = (CallbackDispatcher) obj;
                // getClass throws on a null target before any field is read.
                callbackDispatcher.getClass();
                int apiLevel = AudioUtil.apiLevel;
                AnalyticsCollector analyticsCollector = callbackDispatcher.callback.host.analyticsCollector;
                analyticsCollector.sendEvent(analyticsCollector.createEventTime(), 1011, new AnalyticsEvent(8));
                return;
            default:
                // The target must be a TimedCallback here, or the cast throws.
                TimedCallback.dispatch((TimedCallback) obj, time);
                return;
        }
    }
}
