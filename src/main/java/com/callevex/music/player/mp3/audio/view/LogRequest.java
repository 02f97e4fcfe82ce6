/*
 * Immutable log upload request whose equality, hash and text form cover every stored field plus
 * the fixed PriorityTier.DEFAULT. The constructor only copies its arguments into final fields; the
 * tier is never stored but read from the constant each time it is needed.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.ArrayList;

public final class LogRequest
extends AbstractPlaceholder {
    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final ClientDetails clientInfo;
    public final Integer logSource;
    public final String logSourceName;
    public final ArrayList logEvents;

    public LogRequest(long requestTimeMs, long requestUptimeMs, ClientDetails clientInfo, Integer logSource, String logSourceName, ArrayList logEvents) {
        super();
        PriorityTier tier = PriorityTier.DEFAULT;
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AbstractPlaceholder) {
            LogRequest other = (LogRequest) (AbstractPlaceholder) o;
            // logSource and logSourceName may be null and are compared null-safely, while
            // clientInfo and logEvents are dereferenced directly and so must be non-null on both
            // sides.
            if (this.requestTimeMs == other.requestTimeMs
                    && this.requestUptimeMs == other.requestUptimeMs
                    && this.clientInfo.equals(other.clientInfo)
                    && (this.logSource == null ? other.logSource == null : this.logSource.equals(other.logSource))
                    && (this.logSourceName == null ? other.logSourceName == null : this.logSourceName.equals(other.logSourceName))
                    && this.logEvents.equals(other.logEvents)) {
                PriorityTier tier = PriorityTier.DEFAULT;
                if (tier.equals(tier)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long time = this.requestTimeMs;
        long uptime = this.requestUptimeMs;
        // Each 64-bit time is folded to 32 bits by xoring its halves: a time of 1L<<32 gives
        // (1L<<32)|1, which casts to int 1. Fields are mixed in a fixed order with multiplier
        // 1000003, so requests that are equal by equals hash equal.
        int hash = ((((int) (time ^ time >>> 32) ^ 0xf4243) * 1000003 ^ (int) (uptime >>> 32 ^ uptime)) * 1000003 ^ clientInfo.hashCode()) * 1000003;
        Integer source = this.logSource;
        // A null logSource or logSourceName contributes 0 to the hash.
        int sourceHash = (hash ^ (source == null ? 0 : source.hashCode())) * 1000003;
        String sourceName = this.logSourceName;
        int eventsHash = ((sourceHash ^ (sourceName != null ? sourceName.hashCode() : 0)) * 1000003 ^ logEvents.hashCode()) * 1000003;
        return PriorityTier.DEFAULT.hashCode() ^ eventsHash;
    }

    @Override
    public final String toString() {
        // The tier text follows logEvents directly, with no label or separator of its own.
        return "LogRequest{requestTimeMs=" + requestTimeMs + ", requestUptimeMs=" + requestUptimeMs + ", clientInfo=" + clientInfo + ", logSource=" + logSource
                + ", logSourceName=" + logSourceName + ", logEvents=" + logEvents + "" + PriorityTier.DEFAULT + "}";
    }
}
