package com.callevex.music.player.mp3.audio.view;

/** The new name of SongList row id, written with the time of the change. */
public final class SongListNamed {
    public final long id;
    public final String name;
    public final long updateTime;

    public SongListNamed(long id, String name) {
        this.id = id;
        this.name = name;
        this.updateTime = System.currentTimeMillis();
    }
}
