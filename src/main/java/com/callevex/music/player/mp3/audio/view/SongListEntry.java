/*
 * The pair of list id and song id is the row's primary key, so a song is stored at most once per
 * list. createTime orders a list's songs, and the newest one gives the list its cover.
 */
package com.callevex.music.player.mp3.audio.view;

import androidx.room.Entity;

/** One song in one song list: a row of table `SongsInLocalSongList`. */
@Entity(tableName = "SongsInLocalSongList", primaryKeys = {"songListId", "songId"})
public final class SongListEntry {
    public final long songListId;
    public final long songId;
    public final long createTime;

    public SongListEntry(long songListId, long songId, long createTime) {
        this.songListId = songListId;
        this.songId = songId;
        this.createTime = createTime;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SongListEntry)) return false;
        SongListEntry e = (SongListEntry) o;
        // Equality also compares createTime, so the same song in the same list at two times is
        // unequal.
        return e.songListId == songListId && e.songId == songId && e.createTime == createTime;
    }

    @Override
    public int hashCode() {
        // The hash uses only the two ids, so equal entries always hash alike; list 2 and song 5
        // give 2 * 31 + 5 = 67.
        return (int) (songListId * 31 + songId);
    }
}
