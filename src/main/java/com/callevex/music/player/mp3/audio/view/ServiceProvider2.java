/*
 * Zero-argument function that looks up HostService from the OvHost instance for the stored
 * context. Each invoke repeats the lookup.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;

public final class ServiceProvider2 extends LambdaBase implements Function0 {

    final Context context;

    public ServiceProvider2(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return OvHost.Companion.getInstance(this.context).getService(HostService.class);
    }
}
