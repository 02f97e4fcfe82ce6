package com.callevex.music.player.mp3.audio.view;

/** What a GenericMessage reports about the music library or the playing song/source. */
public enum MusicSourceEvent {
    PlayingMusicChanged, PlayingMusicSourceChanged, DeletedMusicSource, PlayListsSongNumChanged, RefreshHideMusicTime, StoragePermissionChanged
}
