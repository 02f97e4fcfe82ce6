/*
 * Static handlers for a presenter. One hands generic presenter events to
 * EventBusPresenterDefaults, one unregisters from the bus on lifecycle destroy, and one turns a
 * GenericMessage into presenter callbacks chosen by the message type's ordinal. Both message
 * handlers ask for main-thread delivery.
 */
package com.callevex.music.player.mp3.audio.view;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.basic.localmusic.bean.MusicSource;
import com.basic.localmusic.bean.Song;
import com.callevex.music.player.mp3.audio.mvp.presenter.EventBusBasePresenter;
import com.callevex.music.player.mp3.audio.mvp.presenter.EventBusMessageSolvePresenter;

import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

public abstract class EventBusHandlers {
    @SubscribeEvent(threadMode = ThreadMode.MAIN)
    public static void onMessageEvent(EventBusMessageSolvePresenter solverPresenter, EventBusBasePresenter eventBasePresenter) {
        RuntimeChecks.checkParameter(eventBasePresenter, "any");
        EventBusPresenterDefaults.onMessageEvent(solverPresenter, eventBasePresenter);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public static void unregisterEventBus(EventBusMessageSolvePresenter solverPresenter) {
        EventBusPresenterDefaults.unregisterEventBus(solverPresenter);
    }

    @SubscribeEvent(threadMode = ThreadMode.MAIN)
    public static void onMessageEvent(EventBusMessageSolvePresenter solverPresenter, GenericMessage genericMessage) {
        RuntimeChecks.checkParameter(genericMessage, "msg");
        solverPresenter.getClass();
        MusicSourceEvent event = genericMessage.type;
        Objects.toString(event);
        MusicSource workItem = genericMessage.source;

        // Ordinals map to scan started (0), source added (1), source updated (2), song changed
        // (3), sources cleared (4) and scan finished (5). Any other ordinal is ignored.
        int eventType = event.ordinal();
        switch (eventType) {
            case 0:
                solverPresenter.onScanStarted();
                break;
            case 1:
                // The general callback runs first, then one type-specific callback picked by
                // source type ordinals 0 to 4. Other ordinals get only the general callback, and a
                // null source gets neither.
                if (workItem instanceof MusicSource) {
                    solverPresenter.onSourceAdded(workItem);
                    SourceType sourceType = workItem.getType();

                    switch (sourceType.ordinal()) {
                        case 0:
                            solverPresenter.onSongAdded(workItem);
                            break;
                        case 1:
                            solverPresenter.onAlbumAdded(workItem);
                            break;
                        case 2:
                            solverPresenter.onArtistAdded(workItem);
                            break;
                        case 3:
                            solverPresenter.onFolderAdded(workItem);
                            break;
                        case 4:
                            solverPresenter.onPlaylistAdded(workItem);
                            break;
                    }
                }
                break;
            case 2:
                if (workItem instanceof MusicSource) {
                    solverPresenter.onSourceUpdated(workItem);
                    // Favorite comes first: a source that is both favorite and hidden triggers
                    // only onFavoriteUpdated.
                    if (workItem.isFavorite()) {
                        solverPresenter.onFavoriteUpdated(workItem);
                    } else if (workItem.isHidden()) {
                        solverPresenter.onHiddenUpdated(workItem);
                    }
                }
                break;
            case 3:
                // A null source is passed on as null, so onSongChanged must accept it. A non-Song
                // source is dropped.
                if (workItem == null || workItem instanceof Song) {
                    solverPresenter.onSongChanged((Song) workItem);
                }
                break;
            case 4:
                solverPresenter.onSourcesCleared();
                break;
            case 5:
                solverPresenter.onScanFinished();
                break;
        }
    }

}
