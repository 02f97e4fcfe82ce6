/*
 * Caches one Backend per name, creating each on first request from the factory that
 * backendFactories returns for that name. The factory gets a BackendContext built from the stored
 * config's application context and clocks plus the requested name. The method is synchronized, so
 * concurrent callers share a single instance per name.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class BackendRegistry {
    public final HashMap backends;
    public final AdUnit backendFactories;
    public final BackendConfig config;

    public BackendRegistry(Context applicationContext, BackendConfig config) {
        AdUnit adUnit = new AdUnit(applicationContext, 28);
        this.backends = new HashMap();
        this.backendFactories = adUnit;
        this.config = config;
    }

    public final synchronized Backend getBackend(String backendName) {
        if (this.backends.containsKey(backendName)) {
            return (Backend) this.backends.get(backendName);
        }
        CctBackendFactory cctBackendFactory = this.backendFactories.getBackendFactory(backendName);
        if (cctBackendFactory == null) {
            // Unknown names return null and are not cached, so each later call repeats the factory
            // lookup.
            return null;
        }
        BackendConfig backendConfig = this.config;
        Backend backend = cctBackendFactory.create(new BackendContext(backendConfig.applicationContext, backendConfig.wallClock, backendConfig.monotonicClock, backendName));
        this.backends.put(backendName, backend);
        return backend;
    }
}
