/*
 * A no-argument function that, on each invoke, asks the OvHost instance for the stored context for
 * its VungleApiClient service and returns it, so the client is looked up when called rather than
 * at construction.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;

import com.vungle.ads.internal.network.VungleApiClient;

public final class VungleApiClientProvider extends LambdaBase implements NoArgFunction {
    final Context context;

    public VungleApiClientProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return OvHost.Companion.getInstance(context).getService(VungleApiClient.class);
    }
}
