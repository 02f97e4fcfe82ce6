/*
 * Holds play statistics for one track: its id, a type string, a mutable play count and last-played
 * time, with a readable toString.
 */
package com.callevex.music.player.mp3.audio.view;

import kotlin.jvm.internal.Intrinsics;

public final class MusicPlayedCount {
    public final long musicId;
    public final String musicType;
    public int playedCount;
    public long lastPlayedTime;

    /**
     * The argument order differs from the field order: playedCount comes first, then musicType.
     */
    public MusicPlayedCount(int playedCount, String musicType, long musicId, long lastPlayedTime) {
        // A null musicType throws here.
        Intrinsics.checkNotNullParameter(musicType, "musicType");
        this.musicId = musicId;
        this.musicType = musicType;
        this.playedCount = playedCount;
        this.lastPlayedTime = lastPlayedTime;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MusicPlayedCount(id=");
        sb.append(this.musicId);
        sb.append(", musicType='");
        sb.append(this.musicType);
        sb.append("', playedCount=");
        sb.append(this.playedCount);
        sb.append(", lastPlayedTime=");
        sb.append(this.lastPlayedTime);
        sb.append(')');
        return sb.toString();
    }
}
