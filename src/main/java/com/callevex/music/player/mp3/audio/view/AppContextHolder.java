/*
 * Bundles an Android Context and a Provider config with a HashMap cache that each instance creates
 * empty.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;

import java.util.HashMap;

public final class AppContextHolder {
    public final Context context;
    public final Provider config;
    public final HashMap cache;

    public AppContextHolder(Context context, Provider config) {
        this.cache = new HashMap();
        this.context = context;
        this.config = config;
    }
}
