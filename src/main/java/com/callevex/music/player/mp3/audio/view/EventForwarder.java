/*
 * Receives ad bundle events and forwards each one, cast to InterstitialAdListener, to
 * AdHandler.load. It passes the application context and a string built by XOR-ing a byte array
 * with a repeating key. onComplete does nothing.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class EventForwarder implements AdBundleListener {
    public final AdHandler handler;
    public final Context context;

    public EventForwarder(AdHandler handler, Context context) {
        this.handler = handler;
        this.context = context;
    }

    @Override
    public final void onComplete(Utils2 utils2) {
    }

    @Override
    public final void onEvent(AdBundle adBundle) {
        InterstitialAdListener listener = (InterstitialAdListener) adBundle;
        // The handler gets the application context, not the stored context.
        Context appCtx = this.context.getApplicationContext();
        byte[] data = {};
        byte[] key = {};
        int dataIndex = 0;
        int keyIndex = 0;
        // XOR the data with the repeating key
        while (dataIndex < 15) {
            // The key index wraps after 8, so the key repeats across the 15 data positions.
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            data[dataIndex] ^= key[keyIndex];
            dataIndex++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        // The XOR-ed bytes are read as UTF-8 and passed as the third argument to load.
        String decoded = new String(data, charset);
        this.handler.load(appCtx, listener, decoded);
    }
}
