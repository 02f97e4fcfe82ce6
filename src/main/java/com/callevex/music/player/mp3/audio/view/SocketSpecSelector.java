/*
 * Selector that never matches a socket: matchesSocket runs PlatformSupport.check and returns
 * false, and createConnectionSpec returns a new DefaultSocketSpec.
 */
package com.callevex.music.player.mp3.audio.view;

import javax.net.ssl.SSLSocket;

public final class SocketSpecSelector implements SpecSelector {
    @Override
    public final boolean matchesSocket(SSLSocket socket) {
        boolean enabled = SocketHelper.enabled;
        PlatformSupport.check();
        return false;
    }

    @Override
    public final SocketSpec createConnectionSpec(SSLSocket sSLSocket) {
        return new DefaultSocketSpec();
    }
}
