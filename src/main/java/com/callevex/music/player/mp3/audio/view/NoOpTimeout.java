/*
 * Timeout that never expires: throwIfReached does nothing, and both setters return this unchanged,
 * only checking that unit is non-null.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.concurrent.TimeUnit;

public final class NoOpTimeout extends IoTimeout {
    @Override
    public final void throwIfReached() {
    }

    @Override
    public final IoTimeout deadlineNanoTime(long j) {
        return this;
    }

    @Override
    public final IoTimeout timeout(long j, TimeUnit timeUnit) {
        RuntimeChecks.checkNotNullParameter(timeUnit, "unit");
        return this;
    }
}
