/*
 * A zero-argument function that, when invoked, fetches LocatedService from the ServiceLocator
 * instance for the stored context.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;

public final class ServiceLookup3 extends LambdaBase implements cx {
    public ServiceLookup3(Context context) {
        super(0);
        this.context = context;
    }

    public Object invoke() {
        ServiceLocator.Companion companion = ServiceLocator.Companion;
        return companion.getInstance(this.context).getService(LocatedService.class);
    }

    final Context context;
}
