/*
 * Runnable that stores a key, a flag and two library objects of types N4 and L1, and passes all
 * four to one of two static h2 methods when it runs.
 */
package com.callevex.music.player.mp3.audio.view;

import com.inmobi.media.L1;
import com.inmobi.media.N4;
import com.inmobi.media.h2;

public final class DelayedDispatchTask implements Runnable {
    public final int variant;
    public final String key;
    public final boolean flag;
    public final N4 config;
    public final L1 listener;

    public DelayedDispatchTask(String key, boolean flag, N4 config, L1 listener, int variant) {
        this.variant = variant;
        this.key = key;
        this.flag = flag;
        this.config = config;
        this.listener = listener;
    }

    // The variant selects which dispatch method of h2 is invoked.
    @Override
    public final void run() {
        switch (variant) {
            case 0:
                h2.a(key, flag, config, listener);
                return;
            // Every variant other than 0, including negative values, takes this branch to h2.b.
            default:
                h2.b(key, flag, config, listener);
                return;
        }
    }
}
