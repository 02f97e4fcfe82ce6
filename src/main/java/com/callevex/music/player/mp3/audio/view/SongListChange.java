package com.callevex.music.player.mp3.audio.view;

import java.util.List;

/** Songs added to or removed from the song list songListId. */
public final class SongListChange {
    public final long songListId;
    public final List songs;

    public SongListChange(long songListId, List songs) {
        this.songListId = songListId;
        this.songs = songs;
    }
}
