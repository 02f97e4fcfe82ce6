/*
 * Provider that creates a VungleApiClient from the host's context, with PlatformInfo and FilePrefs
 * fetched or built through the host.
 */
package com.callevex.music.player.mp3.audio.view;

import com.vungle.ads.internal.network.VungleApiClient;

public final class VungleApiClientFactory extends RetainedProvider {
    final OvHost host;

    public VungleApiClientFactory(OvHost ovHost) {
        super(ovHost, false, 1, null);
        this.host = ovHost;
    }

    @Override
    public VungleApiClient create() {
        // Dependencies are resolved through host.getOrBuild each time create runs, rather than
        // being held by this factory.
        return new VungleApiClient(host.ctx, (PlatformInfo) host.getOrBuild(PlatformInfo.class), (FilePrefs) this.host.getOrBuild(FilePrefs.class));
    }

}
