/*
 * ProxySelector that sends every connection direct: select answers any non-null URI with a
 * one-element list holding Proxy.NO_PROXY.
 */
package com.callevex.music.player.mp3.audio.view;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector {
    public static final com.callevex.music.player.mp3.audio.view.NoProxySelector INSTANCE = new com.callevex.music.player.mp3.audio.view.NoProxySelector();

    /**
     * Nothing to record, since no proxy is ever handed out to fail.
     */
    @Override // java.net.ProxySelector
    public final void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
    }

    @Override // java.net.ProxySelector
    public final List select(URI uri) {
        if (uri != null) {
            return AppUtils.singletonList2(Proxy.NO_PROXY);
        }
        // A null URI is refused with IllegalArgumentException instead of being answered.
        throw new IllegalArgumentException("uri must not be null");
    }
}
