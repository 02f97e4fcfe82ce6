/*
 * Mutable holder of one song's path, tags and library flags, kept in public fields with no checks.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.ArrayList;

public final class TrackInfo {

    public String path;
    public boolean favorite;
    public boolean locked;
    public boolean hidden;
    public String artist;
    public String title;
    public String album;
    public long duration;
    public int year;
    public int trackNumber;
    public ArrayList genres;

    @Override
    public final String toString() {
        // Lists title, artist, favorite, path, duration and genres; album, year, trackNumber,
        // locked and hidden are left out, and a null field prints as null.
        return ByteStrings.decode(new byte[]{}, new byte[]{}) + title
                + "'" + ByteStrings.decode(new byte[]{},
                new byte[]{}) + artist + "'" + ByteStrings.decode(new byte[]{}, new byte[]{}) + favorite + "'"
                + ByteStrings.decode(new byte[]{}, new byte[]{}) + path + "'" + ByteStrings.decode(new byte[]{},
                new byte[]{}) + duration
                + ByteStrings.decode(new byte[]{}, new byte[]{}) + genres
                + "}";
    }
}
