package com.callevex.music.player.mp3.audio.view;

/** The first-song cover of SongList row id, written with the time of the change. */
public final class SongListCoverEntry {
    public final long id;
    public final String firstSongCover;
    public final long updateTime;

    public SongListCoverEntry(long id, String firstSongCover) {
        this.id = id;
        this.firstSongCover = firstSongCover;
        this.updateTime = System.currentTimeMillis();
    }
}
