/*
 * Runnable that calls one of three static MaxFullscreenAdImpl methods with the captured ad and ad
 * unit id, chosen by kind: 0 calls b, 1 calls f and anything else calls e.
 */
package com.callevex.music.player.mp3.audio.view;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;

public final class MaxFullscreenAdRunnable implements Runnable {
    public final MaxFullscreenAdImpl ad;
    public final String adUnitId;
    public final int kind;

    public MaxFullscreenAdRunnable(MaxFullscreenAdImpl fullscreenAd, String str, int kind) {
        this.kind = kind;
        this.ad = fullscreenAd;
        this.adUnitId = str;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MaxFullscreenAdImpl.b(this.ad, this.adUnitId);
                return;
            case 1:
                MaxFullscreenAdImpl.f(this.ad, this.adUnitId);
                return;
            // All kinds other than 0 and 1 end up here, so an unexpected kind still runs e instead
            // of doing nothing.
            default:
                MaxFullscreenAdImpl.e(this.ad, this.adUnitId);
                return;
        }
    }
}
