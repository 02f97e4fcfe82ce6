/*
 * Runnable that waits for ad readiness and then calls target.complete(), reposting itself on the
 * handler every 500 ms until a check passes or timeoutMillis has passed since startTime. When
 * AdSession.isAvailable(), it needs the default AdSession key loaded and, if the controller's
 * current state is set, the AdManager checker ready. Otherwise it passes when AdManager's current
 * state is null or loaded. Each run either completes or reposts, never both, and on timeout it
 * completes anyway.
 */
package com.callevex.music.player.mp3.audio.view;

import android.os.Handler;

public final class PlayerReadyPoller implements Runnable {
    public final int timeoutMillis;
    public final Handler handler;
    public final long startTime;
    public final AdIds target;

    public PlayerReadyPoller(AdIds target, long startTime, int timeoutMillis, Handler handler) {
        this.target = target;
        this.startTime = startTime;
        this.timeoutMillis = timeoutMillis;
        this.handler = handler;
    }

    @Override
    public final void run() {
        AdIds target = this.target;
        AdSession.getInstance().getClass();
        if (AdSession.isAvailable()) {
            AdSession adSession = AdSession.getInstance();
            adSession.getClass();
            // A null current controller state counts as ready without consulting the checker.
            if (adSession.isLoaded(AdSession.getDefault().key) && (((AppRuntime) target.source).getController().state.current == null || AdManager.getChecker().isReady())) {
                target.complete();
                return;
            }
        } else {
            AdChecker adManager = AdManager.getChecker();
            adManager.getClass();
            if (AdManager.getState().current == null || adManager.isLoaded(AdManager.getState().current)) {
                AdManager.getState().getClass();
                target.complete();
                return;
            }
        }
        // With startTime 0 and timeoutMillis 3000, a run at 2999 ms elapsed reposts, and one at
        // 3000 ms or later completes.
        if (System.currentTimeMillis() - this.startTime < this.timeoutMillis) {
            this.handler.postDelayed(this, 500L);
            System.currentTimeMillis();
        } else {
            target.complete();
        }
    }
}
