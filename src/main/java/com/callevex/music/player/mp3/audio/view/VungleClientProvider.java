/*
 * Defers the VungleApiClient lookup: each invoke asks the ServiceRegistry instance for the stored
 * context for that service, so the lookup happens on each call rather than at construction.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;

import com.vungle.ads.internal.network.VungleApiClient;

public final class VungleClientProvider extends LambdaBase implements Function0 {
    final Context context;

    public VungleClientProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return ServiceRegistry.Companion.getInstance(this.context).getService(VungleApiClient.class);
    }
}
