/*
 * Turns each bus message into a call on the presenter's typed callback. A GenericMessage is split
 * by its MusicSourceEvent, a MusicDataMessage by its action, and an ad message by its shown flag.
 * Library messages reach only presenters that also implement
 * EventBusMusicDataMessageSolvePresenter. Nothing is stored, and each call acts only on the
 * presenter it is given.
 */
package com.callevex.music.player.mp3.audio.view;

import com.basic.localmusic.bean.Album;
import com.basic.localmusic.bean.Artist;
import com.basic.localmusic.bean.Folder;
import com.basic.localmusic.bean.MusicSource;
import com.basic.localmusic.bean.Song;
import com.basic.localmusic.bean.SongList;
import com.callevex.music.player.mp3.audio.mvp.presenter.EventBusAdActionMessageSolvePresenter;
import com.callevex.music.player.mp3.audio.mvp.presenter.EventBusBasePresenter;
import com.callevex.music.player.mp3.audio.mvp.presenter.EventBusMessageSolvePresenter;
import com.callevex.music.player.mp3.audio.mvp.presenter.EventBusMusicDataMessageSolvePresenter;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/** The shared bodies of the EventBus presenters' subscriber methods. */
public final class EventBusPresenterDefaults {
    private EventBusPresenterDefaults() {
    }

    /**
     * Empty, so events routed here reach no callback.
     */
    public static void onMessageEvent(EventBusBasePresenter presenter, EventBusBasePresenter any) {
    }

    public static void unregisterEventBus(EventBusBasePresenter presenter) {
        // Checking first makes a repeated unregister, or one for a presenter never registered, a
        // no-op instead of an unregister call for an unknown subscriber.
        if (EventBus.getDefault().isRegistered(presenter)) {
            EventBus.getDefault().unregister(presenter);
        }
    }

    /** Library messages: a deleted source leaves the queue, permission/hidden changes reload. */
    public static void onMessageEvent(EventBusMessageSolvePresenter presenter, GenericMessage message) {
        // A presenter without the music-data callbacks cannot handle any of these messages, so it
        // is skipped entirely.
        if (!(presenter instanceof EventBusMusicDataMessageSolvePresenter)) return;
        EventBusMusicDataMessageSolvePresenter p = (EventBusMusicDataMessageSolvePresenter) presenter;
        // A type without a case here leaves the switch without a callback.
        switch (message.type) {
            case PlayingMusicChanged:
                // This cast is unchecked: null data reaches onSongChanged2 as null, while a
                // non-Song value throws ClassCastException.
                p.onSongChanged2((Song) message.data);
                break;
            case PlayingMusicSourceChanged:
                // The instanceof test silently drops null or mismatched data, unlike the
                // PlayingMusicChanged case.
                if (message.data instanceof MusicSource) p.onMusicSourceSet((MusicSource) message.data);
                break;
            case DeletedMusicSource:
                // A deleted source is reported through onMusicSourceChanged, the same callback
                // that a SourceChanged data message uses.
                if (message.data instanceof MusicSource) p.onMusicSourceChanged((MusicSource) message.data);
                break;
            case PlayListsSongNumChanged:
                if (message.data instanceof SongList) p.onSongListChanged((SongList) message.data);
                break;
            case RefreshHideMusicTime:
                p.refreshPlayingData();
                break;
            case StoragePermissionChanged:
                p.loadPlayingList();
                break;
        }
    }

    public static void onMusicDataMessageEvent(EventBusMusicDataMessageSolvePresenter p, MusicDataMessage message) {
        Object d = message.data;
        // Each action's data is cast without a check to the type its callback takes, so a message
        // built with the wrong data type throws here, and null data passes through as null.
        switch (message.action) {
            case SourceCreated: p.onMusicSourceCreated((MusicSource) d); break;
            case SourceAdded: p.onMusicSourceAdded((MusicSource) d); break;
            case SourceRenamed: p.onMusicSourceRenamed((MusicSource) d); break;
            case SourceUpdated: p.onMusicSourceUpdated((MusicSource) d); break;
            case SourceChanged: p.onMusicSourceChanged((MusicSource) d); break;
            case SourceDeleted: p.onMusicSourceDeleted((MusicSource) d); break;
            case SourceRemoved: p.onMusicSourceRemoved((MusicSource) d); break;
            case SourceReleased: p.onMusicSourceReleased((MusicSource) d); break;
            case SourceReset: p.onMusicSourceReset((MusicSource) d); break;
            case SourceSelected: p.onMusicSourceSelected((MusicSource) d); break;
            case SourceSet: p.onMusicSourceSet((MusicSource) d); break;
            case AlbumSelected: p.onAlbumSelected((Album) d); break;
            case ArtistChanged: p.onArtistChanged((Artist) d); break;
            case FolderChanged: p.onFolderChanged((Folder) d); break;
            // The raw List cast does not check element types.
            case FoldersLoaded: p.onFoldersLoaded((List) d); break;
            case SongListChanged: p.onSongListChanged((SongList) d); break;
            case SongListRemoved: p.onSongListRemoved((SongList) d); break;
            case SongsAddedToList: p.onSongListAddedToPlaying((SongListChange) d); break;
            case SongsRemovedFromList: p.onSongListRemovedFromPlaying((SongListChange) d); break;
            // Only Boolean.TRUE counts as loading, so null or any other value is passed as false.
            case LoadingChanged: p.onLoadingChanged(Boolean.TRUE.equals(d)); break;
        }
    }

    public static void onInterAdShowActionMessageEvent(EventBusAdActionMessageSolvePresenter p, InterAdShowMessage message) {
        // Both branches pass the same adIds, and only the callback differs.
        if (message.shown) {
            p.onAdIdsReceived(message.adIds);
        } else {
            p.onAdIdsClosed(message.adIds);
        }
    }
}
