package com.callevex.music.player.mp3.audio.view;

/**
 * The orders a list of songs, albums, artists or playlists can be sorted in (ProviderFactory's sort key lists); the
 * first five ordinals are those of SortPreferences.toSortColumn (title, date added, title, artist, album).
 */
public enum SortType {
    Customize, AddedTime, SongName, ArtistName, AlbumName, NumOfSongs, NumOfPlayed
}
