/*
 * Runnable that hands an rc owner and a parameter map to one of two static rc methods, chosen by
 * variant, when it runs.
 */
package com.callevex.music.player.mp3.audio.view;

import com.inmobi.media.rc;

import java.util.Map;

public final class MapDispatchTask implements Runnable {
    public final int variant;
    public final rc owner;
    public final Map params;

    public MapDispatchTask(rc owner, Map params, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.params = params;
    }

    // The variant selects which dispatch method of rc is invoked.
    @Override
    public final void run() {
        switch (variant) {
            case 0:
                rc.b(owner, params);
                return;
            // Every variant other than 0 calls rc.a.
            default:
                rc.a(owner, params);
                return;
        }
    }
}
