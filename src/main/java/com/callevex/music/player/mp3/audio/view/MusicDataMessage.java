package com.callevex.music.player.mp3.audio.view;

/**
 * EventBus message about the music data: action names the EventBusMusicDataMessageSolvePresenter
 * callback it reaches, data is its argument (a MusicSource, a SongList, a SongListChange...).
 */
public final class MusicDataMessage {
    public enum Action {
        SourceCreated, SourceAdded, SourceRenamed, SourceUpdated, SourceChanged, SourceDeleted, SourceRemoved,
        SourceReleased, SourceReset, SourceSelected, SourceSet, AlbumSelected, ArtistChanged, FolderChanged,
        FoldersLoaded, SongListChanged, SongListRemoved, SongsAddedToList, SongsRemovedFromList, LoadingChanged
    }

    public final Action action;
    public final Object data;

    public MusicDataMessage(Action action, Object data) {
        this.action = action;
        this.data = data;
    }
}
