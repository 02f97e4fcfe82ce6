/*
 * No-argument function that, when invoked, fetches the ExecutorProvider service from the
 * ServiceLocator instance for the stored context.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;

public final class ServiceLookupLambda extends Lambda implements Function0 {
    final Context context;

    public ServiceLookupLambda(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return ServiceLocator.Companion.getInstance(this.context).getService(ExecutorProvider.class);
    }
}
