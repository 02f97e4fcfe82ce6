/*
 * Runnable that, when run, passes the stored ad view and callback to one of two static
 * MaxAdViewImpl methods: d when mode is 0, c for any other mode. It holds no state beyond those
 * three constructor values.
 */
package com.callevex.music.player.mp3.audio.view;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;

public final class MaxAdViewTask implements Runnable {
    public final int mode;
    public final com.applovin.impl.v2 adViewCallback;
    public final MaxAdViewImpl adView;

    public MaxAdViewTask(MaxAdViewImpl adView, com.applovin.impl.v2 adViewCallback, int mode) {
        this.mode = mode;
        this.adView = adView;
        this.adViewCallback = adViewCallback;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                MaxAdViewImpl.d(this.adView, this.adViewCallback);
                return;
            default:
                MaxAdViewImpl.c(this.adView, this.adViewCallback);
                return;
        }
    }
}
