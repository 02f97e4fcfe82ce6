/*
 * Resolves the OvService from the OvHost instance for the captured context on each invoke.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;

public final class ServiceLookup extends Lambda implements Function0 {
    final Context $context;

    public ServiceLookup(Context context) {
        super(0);
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        return OvHost.Companion.getInstance(this.$context).getService(OvService.class);
    }
}
