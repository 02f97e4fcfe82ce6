package com.callevex.music.player.mp3.audio.view;

/** The orders a list of songs, albums, artists or playlists can be sorted in (ProviderFactory's sort key lists). */
public enum SortType {
    Customize, AddedTime, SongName, AlbumName, ArtistName, NumOfSongs, NumOfPlayed
}
