/*
 * A zero-argument function that fetches the ExecutorProvider service from the OvHost instance for
 * the stored context.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;

public final class LazyServiceProvider extends LambdaBase implements Function0 {
    final Context context;

    public LazyServiceProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached here, so each invoke repeats the lookup.
        return OvHost.Companion.getInstance(this.context).getService(ExecutorProvider.class);
    }
}
