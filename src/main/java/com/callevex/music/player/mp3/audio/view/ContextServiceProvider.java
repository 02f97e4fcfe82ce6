/*
 * Zero-argument function that, each time it is invoked, asks the ServiceLocator instance for the
 * stored context for its ExecutorProvider service and returns it.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;

public final class ContextServiceProvider extends Lambda implements Function0 {

    final Context context;

    public ContextServiceProvider(Context context){
        super(0);
        this.context = context;
    }

    @Override public final Object invoke() {
        return ServiceLocator.Companion.getInstance(this.context)
                .getService(ExecutorProvider.class);
    }
}
