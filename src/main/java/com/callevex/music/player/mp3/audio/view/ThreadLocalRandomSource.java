/*
 * Random source backed by the calling thread's ThreadLocalRandom. Each call fetches current()
 * again instead of caching it, so every thread draws from its own generator.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final
class ThreadLocalRandomSource extends RandomBase {
    @Override
    public final long nextLong2(long from, long until) {
        // The result lies between from, inclusive, and until, exclusive; ThreadLocalRandom throws
        // IllegalArgumentException when from is not below until.
        return ThreadLocalRandom.current().nextLong(from, until);
    }

    @Override
    public final Random asJavaRandom() {
        ThreadLocalRandom threadLocalRandomCurrent = ThreadLocalRandom.current();
        // The instance belongs to the calling thread, so the returned Random should be used only
        // on that thread.
        NullChecks.checkExpressionNotNull(threadLocalRandomCurrent, "current()");
        return threadLocalRandomCurrent;
    }
}
