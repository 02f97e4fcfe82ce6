/*
 * On each invoke() call, returns the VungleApiClient that r60.Companion.getInstance yields for the
 * captured context.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;

import com.vungle.ads.internal.network.VungleApiClient;

public final class CS extends qH implements cx {
    public CS(Context context) {
        super(0);
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        r60 locator = r60.Companion.getInstance(this.$context);
        return locator.getService(VungleApiClient.class);
    }

    final Context $context;
}
