/*
 * Immutable route record that pairs a route address, a proxy and a resolved socket address. Only
 * the socket address is required to be non-null. Equality covers all three fields, while toString
 * shows only the socket address.
 */
package com.callevex.music.player.mp3.audio.view;

import java.net.InetSocketAddress;
import java.net.Proxy;

public final class ConnectionRoute {
    public final RouteAddress address;
    public final Proxy proxy;
    public final InetSocketAddress socketAddress;

    public ConnectionRoute(final RouteAddress address, final Proxy proxy, final InetSocketAddress socketAddress) {
        NullSafety.requireParamNonNull(socketAddress, "socketAddress");
        this.address = address;
        this.proxy = proxy;
        this.socketAddress = socketAddress;
    }

    @Override
    public boolean equals(final Object o) {
        // Fields are compared with null-tolerant equality, so a null address or proxy matches only
        // another null in the same field.
        return o instanceof ConnectionRoute && NullSafety.equalsNullable(((ConnectionRoute) o).address, this.address) && NullSafety.equalsNullable(((ConnectionRoute) o).proxy, this.proxy) && NullSafety.equalsNullable(((ConnectionRoute) o).socketAddress, this.socketAddress);
    }

    @Override
    public int hashCode() {
        // Combines the three hashes with the usual 31 multiplier, starting from 527, which is 17 ×
        // 31.
        return ((this.address.hashCode() + 527) * 31 + this.proxy.hashCode()) * 31 + this.socketAddress.hashCode();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Route{");
        sb.append(this.socketAddress);
        sb.append("}");
        return sb.toString();
    }
}
