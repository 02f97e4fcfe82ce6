/*
 * Looks up the ServiceType service from the OvHost instance for the held context; each invoke call
 * repeats the lookup.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;

public final class ServiceProvider3 extends LambdaBase implements Function0 {
    final Context context;

    public ServiceProvider3(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return OvHost.Companion.getInstance(context).getService(ServiceType.class);
    }
}
