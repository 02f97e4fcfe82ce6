/*
 * Adds a MusicDataMessage entry point to the GenericMessage presenter, along with empty default
 * callbacks for library changes: music sources, albums, artists, folders, song lists, playing-list
 * membership, loading state and the current song. Only onMusicDataMessageEvent and the inherited
 * onMessageEvent(GenericMessage) are abstract. An implementer therefore supplies those two entry
 * points and overrides only the callbacks it needs. Every default body is empty, so a message
 * routed to a callback the implementer did not override is silently dropped.
 */
package com.callevex.music.player.mp3.audio.mvp.presenter;

import com.basic.localmusic.bean.Album;
import com.basic.localmusic.bean.Artist;
import com.basic.localmusic.bean.Folder;
import com.basic.localmusic.bean.MusicSource;
import com.basic.localmusic.bean.Song;
import com.basic.localmusic.bean.SongList;
import com.callevex.music.player.mp3.audio.view.MusicDataMessage;
import com.callevex.music.player.mp3.audio.view.SongListChange;

import java.util.List;

/**
 * Takes MusicDataMessage events and the library's GenericMessage events; each callback does
 * nothing unless overridden (see EventBusPresenterDefaults for which message reaches which).
 */
public interface EventBusMusicDataMessageSolvePresenter extends EventBusMessageSolvePresenter {
    /**
     * This method has no default, so each implementer decides how a message fans out to the
     * callbacks below.
     */
    void onMusicDataMessageEvent(MusicDataMessage message);

    default void onMusicSourceCreated(MusicSource musicSource) {
    }

    default void onMusicSourceAdded(MusicSource musicSource) {
    }

    default void onMusicSourceRenamed(MusicSource musicSource) {
    }

    default void onMusicSourceUpdated(MusicSource musicSource) {
    }

    default void onMusicSourceChanged(MusicSource musicSource) {
    }

    default void onMusicSourceDeleted(MusicSource musicSource) {
    }

    default void onMusicSourceRemoved(MusicSource musicSource) {
    }

    default void onMusicSourceReleased(MusicSource musicSource) {
    }

    default void onMusicSourceReset(MusicSource musicSource) {
    }

    default void onMusicSourceSelected(MusicSource musicSource) {
    }

    default void onMusicSourceSet(MusicSource musicSource) {
    }

    default void onAlbumSelected(Album album) {
    }

    default void onArtistChanged(Artist artist) {
    }

    default void onFolderChanged(Folder folder) {
    }

    /**
     * Receives the whole folder list at once, while onFolderChanged receives a single folder.
     */
    default void onFoldersLoaded(List<Folder> folderList) {
    }

    default void onSongListChanged(SongList songList) {
    }

    default void onSongListRemoved(SongList songList) {
    }

    /**
     * Receives a SongListChange rather than the SongList itself, as does the removal callback
     * below.
     */
    default void onSongListAddedToPlaying(SongListChange data) {
    }

    default void onSongListRemovedFromPlaying(SongListChange data) {
    }

    default void onLoadingChanged(boolean loading) {
    }

    default void onSongChanged2(Song song) {
    }

    /**
     * Takes no argument, so an override cannot tell which message led to it.
     */
    default void onEmptyCallback() {
    }

    /** Reloads the library data the presenter shows. */
    default void refreshPlayingData() {
    }

    /** Loads the playing list (after the storage permission was granted). */
    default void loadPlayingList() {
    }
}
