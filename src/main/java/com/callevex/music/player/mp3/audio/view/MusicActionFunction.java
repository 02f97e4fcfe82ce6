/*
 * Packs many unrelated one-argument callbacks into one Function1 class. The int kind picks a
 * branch of invoke, and first and second hold the objects that branch captured, which it casts
 * back to the types it expects. Branches forward results to presenters and views, run Room queries
 * or transactions and pass the outcome to an Emitter, filter or sort sources, post messages
 * through EventBus, or rewire a presenter to a new activity. A caller must pair each kind with
 * first and second objects of the types its branch casts to, or invoke throws ClassCastException.
 * Every branch returns UnitValue.INSTANCE.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;
import android.database.Cursor;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.basic.localmusic.bean.Album;
import com.basic.localmusic.bean.Folder;
import com.basic.localmusic.bean.MusicSource;
import com.basic.localmusic.bean.Song;
import com.basic.localmusic.bean.SongList;
import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset;
import com.basic.withviewbinding.BasicActivity;
import com.callevex.music.player.mp3.audio.App;
import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.bean.SongWithPlayedCount;
import com.callevex.music.player.mp3.audio.databinding.ActivitySleepTimerSettingBinding;
import com.callevex.music.player.mp3.audio.eq.controller.EqMainController$MvpPresenterImp;
import com.callevex.music.player.mp3.audio.eq.controller.EqMainController$MvpView;
import com.callevex.music.player.mp3.audio.mvp.activity.BaseDataActionActivity;
import com.callevex.music.player.mp3.audio.mvp.activity.BaseMusicControllerActivity;
import com.callevex.music.player.mp3.audio.mvp.activity.BaseMusicSourceDetailActivity;
import com.callevex.music.player.mp3.audio.mvp.activitycontroller.BaseMusicControllerController$MvpPresenterImp;
import com.callevex.music.player.mp3.audio.mvp.activitycontroller.BaseMusicControllerController$MvpView;
import com.callevex.music.player.mp3.audio.mvp.activitycontroller.BasePayController$MvpPresenterImp;
import com.callevex.music.player.mp3.audio.mvp.activitycontroller.BasePayController$MvpView;
import com.callevex.music.player.mp3.audio.mvp.activitycontroller.BaseServiceController$MvpPresenterImp;
import com.callevex.music.player.mp3.audio.mvp.model.MusicModel;
import com.callevex.music.player.mp3.audio.service.MusicPlayService;
import com.callevex.music.player.mp3.audio.ui.activity.controller.AddMusic2SongListController$MvpPresenterImp;
import com.callevex.music.player.mp3.audio.ui.activity.controller.AddMusic2SongListController$MvpView;
import com.callevex.music.player.mp3.audio.ui.activity.controller.AddMusicController$MvpPresenterImp;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.MainActivity;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.SleepTimerSettingActivity;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.SleepTimerSettingActivity$mAdapter$1;
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.music_playing.lyrics.MusicPlayingLyricsFragment;
import com.callevex.music.player.mp3.audio.ui.popwindow.PopBaseMoreAction;
import com.callevex.music.player.mp3.audio.ui.popwindow.PopDialogPlayingList;
import com.callevex.music.player.mp3.audio.ui.viewholder.controller.MusicPlayerController$MvpPresenterImp;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.Collator;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/** One function object whose {@link #invoke} behaviour is selected by {@link #kind}. */
public final class MusicActionFunction extends LambdaBase2 implements Function1 {
    /**
     * Selects the branch of invoke. The general constructor accepts any int, and any value not
     * matched by a case, including negatives and values above 27, runs the sleep-timer default
     * branch.
     */
    public final int kind;
    /**
     * First captured object, cast per branch: for example a presenter for kinds 1 and 5, a
     * MusicModel for 9, 10, 13, 14 and 20 reads it from second instead, and a Context for 11 and
     * 16.
     */
    public final Object first;
    /**
     * Second captured object, cast per branch; kinds 2 and 15 read only this field and ignore
     * first.
     */
    public final Object second;

    /**
     * General constructor that stores kind, first and second without checks, so a mismatch with
     * the chosen branch surfaces only when invoke runs.
     */
    public MusicActionFunction(int i, Object obj, Object obj2) {
        super(1);
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The incoming list is only passed to Intrinsics.o; the view is shown the list
                // captured in second, not obj.
                ArrayList arrayList = (ArrayList) obj;
                Intrinsics.o(arrayList, "it");
                ((AddMusic2SongListController$MvpView) ((AddMusic2SongListController$MvpPresenterImp) this.first).mvpView).showResult((ArrayList) this.second);
                return UnitValue.INSTANCE;
            case 1:
                List list = (List) obj;
                // Calls MusicModel.addToSongList with the presenter's model and scope and the id
                // unboxed from second, so a null second throws NullPointerException. The received
                // list goes to AddMusicCallback together with the presenter, and the outcome is
                // handled there.
                AddMusicController$MvpPresenterImp addMusicController$MvpPresenterImp = (AddMusicController$MvpPresenterImp) this.first;
                MusicModel.addToSongList((MusicModel) addMusicController$MvpPresenterImp.model, addMusicController$MvpPresenterImp.scope, ((Long) this.second).longValue(), new AddMusicCallback(list, addMusicController$MvpPresenterImp));
                return UnitValue.INSTANCE;
            case 2:
                Boolean bool = (Boolean) obj;
                BaseDataActionActivity baseDataActionActivity = (BaseDataActionActivity) this.second;
                // Three outcomes: true runs onSuccess, false calls onFailure with TRUE, and null
                // calls onFailure with FALSE. The argument therefore tells an explicit false apart
                // from a missing result, and either callback is skipped when null.
                if (bool != null) {
                    if (bool.booleanValue()) {
                        Function0 function0 = baseDataActionActivity.onSuccess;
                        if (function0 != null) {
                            function0.invoke();
                        }
                    } else {
                        Function1 function1 = baseDataActionActivity.onFailure;
                        if (function1 != null) {
                            function1.invoke(Boolean.TRUE);
                        }
                    }
                } else {
                    Function1 function12 = baseDataActionActivity.onFailure;
                    if (function12 != null) {
                        function12.invoke(Boolean.FALSE);
                    }
                }
                return UnitValue.INSTANCE;
            case 3:
                SongQueryResult songQueryResult = (SongQueryResult) obj;
                Intrinsics.o(songQueryResult, "it");
                List songList = songQueryResult.songs;
                // A null or empty song list only shows the empty-queue toast; any other list
                // becomes the playlist of the player in first.
                if (songList == null || songList.isEmpty()) {
                    Toast toast = App.toast;
                    MusicLibrary.showShortToast(R.string.WantPlayingListIsEmpty);
                } else {
                    List songList2 = songQueryResult.songs;
                    if (songList2 != null) {
                        ((IMusicPlayer) this.first).setPlaylist(songList2);
                        // The toast depends on the count: 5 songs format SongsAddedToQueue with 5,
                        // and exactly 1 song uses SongAddedToQueue with 1. A size of 0 cannot
                        // reach this point, because empty lists were caught above.
                        if (songList2.size() > 1) {
                            Toast toast2 = App.toast;
                            MusicLibrary.showShortToastText(((BaseMusicControllerController$MvpView) ((BaseMusicControllerController$MvpPresenterImp) this.second).mvpView).getString(R.string.SongsAddedToQueue, Integer.valueOf(songList2.size())));
                        } else if (songList2.size() == 1) {
                            Toast toast3 = App.toast;
                            MusicLibrary.showShortToastText(((BaseMusicControllerController$MvpView) ((BaseMusicControllerController$MvpPresenterImp) this.second).mvpView).getString(R.string.SongAddedToQueue, 1));
                        }
                    }
                }
                return UnitValue.INSTANCE;
            case 4:
                List list2 = (List) obj;
                // A non-null list is stored into the captured SongQueryResult, and that same
                // object is passed to the callback in second. A null list leaves the result
                // untouched, and the callback is not called.
                if (list2 != null) {
                    SongQueryResult songQueryResult2 = (SongQueryResult) this.first;
                    songQueryResult2.songs = list2;
                    ((Function1) this.second).invoke(songQueryResult2);
                }
                return UnitValue.INSTANCE;
            case 5:
                boolean bool2 = ((Boolean) obj).booleanValue();
                // Loading is dismissed before the result for the captured PayItem is reported, so
                // the view stops loading whether the payment succeeded or not.
                BasePayController$MvpPresenterImp basePayController$MvpPresenterImp = (BasePayController$MvpPresenterImp) this.first;
                ((BasePayController$MvpView) basePayController$MvpPresenterImp.mvpView).dismissLoading();
                ((BasePayController$MvpView) basePayController$MvpPresenterImp.mvpView).onPayResult((PayItem) this.second, bool2);
                return UnitValue.INSTANCE;
            case 6:
                // The IOException is only passed to Intrinsics.o and is not otherwise used.
                Intrinsics.o((IOException) obj, "it");
                SyncLock syncLock = (SyncLock) this.first;
                DiskCacheEditor diskCacheEditor = (DiskCacheEditor) this.second;
                // Detaching happens while holding the captured SyncLock, so it cannot interleave
                // with other code that synchronizes on the same object.
                synchronized (syncLock) {
                    diskCacheEditor.detach();
                }
                return UnitValue.INSTANCE;
            case 7:
                EqParameterListPreset eqParameterListPreset = (EqParameterListPreset) obj;
                // A non-null preset is first shown, then applied. The callback in first runs in
                // both cases, with true when there was a preset and false when it was null.
                if (eqParameterListPreset != null) {
                    EqMainController$MvpPresenterImp eqMainController$MvpPresenterImp = (EqMainController$MvpPresenterImp) this.second;
                    ((EqMainController$MvpView) eqMainController$MvpPresenterImp.mvpView).showPreset(eqParameterListPreset);
                    eqMainController$MvpPresenterImp.applyPreset(eqParameterListPreset);
                }
                ((BooleanCallback) this.first).invoke(Boolean.valueOf(eqParameterListPreset != null));
                return UnitValue.INSTANCE;
            // Removes any pending posts of the captured SequentialRunnable from the holder's
            // handler; obj is ignored.
            case 8:
                ((HandlerHolder) this.first).handler.removeCallbacks((SequentialRunnable) this.second);
                return UnitValue.INSTANCE;
            case 9:
                Emitter emitter = (Emitter) obj;
                Intrinsics.o(emitter, "it");
                SongListDao songListDao = ((MusicModel) this.first).songListDao();
                String str = (String) this.second;
                songListDao.getClass();
                // Looks up at most one SongList id whose name equals the string in second, bound
                // as the single parameter.
                RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT id FROM SongList Where name = ? LIMIT 1", 1);
                acquire.bindString(1, str);
                RoomDatabase roomDatabase = songListDao.database;
                // Room's assertNotSuspendingTransaction throws if this blocking query runs inside
                // a suspending transaction.
                roomDatabase.assertNotSuspendingTransaction();
                Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
                Long valueOf;
                try {
                    // Both a missing row and a NULL id column give null, so the two cases are
                    // handled alike below.
                    valueOf = (!query.moveToFirst() || query.isNull(0)) ? null : Long.valueOf(query.getLong(0));
                } finally {
                    // The cursor is closed and the pooled query is released even when reading
                    // throws.
                    query.close();
                    acquire.release();
                }
                // TRUE is passed to emitter.a when a list with that name exists, FALSE otherwise.
                if (valueOf != null) {
                    emitter.a(Boolean.TRUE);
                } else {
                    emitter.a(Boolean.FALSE);
                }
                return UnitValue.INSTANCE;
            case 10:
                Emitter emitter2 = (Emitter) obj;
                Intrinsics.o(emitter2, "emitter");
                SongListDao dao = ((MusicModel) this.first).songListDao();
                ArrayList arrayList2 = (ArrayList) this.second;
                RoomDatabase roomDatabase2 = dao.database;
                // The deletion runs in one transaction. setTransactionSuccessful is reached only
                // if deleteSongLists returns normally, so an exception makes endTransaction roll
                // the work back.
                roomDatabase2.beginTransaction();
                int deleteSongLists;
                try {
                    deleteSongLists = SongListHelper.deleteSongLists(dao, arrayList2);
                    roomDatabase2.setTransactionSuccessful();
                } finally {
                    roomDatabase2.endTransaction();
                }
                // Only when the deleted count is above 0 is one DeletedMusicSource message posted
                // for each list in second. The count, possibly 0, is then passed to emitter.a.
                if (deleteSongLists > 0) {
                    for (SongList songList3 : (ArrayList<SongList>) arrayList2) {
                        Intrinsics.o(songList3, "musicSource");
                        EventBus.b().e(new GenericMessage(MusicSourceEvent.DeletedMusicSource, songList3));
                    }
                }
                emitter2.a(Integer.valueOf(deleteSongLists));
                return UnitValue.INSTANCE;
            case 11:
                Emitter emitter3 = (Emitter) obj;
                Intrinsics.o(emitter3, "emitter");
                ArrayList arrayList3 = new ArrayList();
                Context context = (Context) this.first;
                Intrinsics.o(context, "context");
                // Folders whose path is in the hidden set are dropped, and the rest keep their
                // input order until the sort below.
                AbstractCollection hiddenFolderPaths = HiddenFolderStore.getHiddenFolderPaths(context);
                for (Folder folder : (List<Folder>) this.second) {
                    if (!hiddenFolderPaths.contains(folder.getPath())) {
                        arrayList3.add(folder);
                    }
                }
                // Collator.getInstance() compares text by the rules of the default locale; the
                // comparator built around it sets the final folder order passed to emitter.a.
                Collections.sort(arrayList3, new ComparatorAdapter(new MoreActionHandler(Collator.getInstance(), 3), 1));
                emitter3.a(arrayList3);
                return UnitValue.INSTANCE;
            case 12:
                // On a Throwable, the callback in first still runs, with the list captured in
                // second, so the caller gets a list on failure too.
                Intrinsics.o((Throwable) obj, "it");
                ((Function1) this.first).invoke((List) this.second);
                return UnitValue.INSTANCE;
            case 13:
                List albumSources = (List) obj;
                Intrinsics.o(albumSources, "it");
                // Sorts album sources by album name, passing true, the albums menu config and the
                // DispatchLambda from second through to sortSources.
                MusicModel.sortSources((MusicModel) this.first, albumSources, SortType.AlbumName, true, ActionMenuConfig.albumsList, (DispatchLambda) this.second);
                return UnitValue.INSTANCE;
            case 14:
                List artistSources = (List) obj;
                Intrinsics.o(artistSources, "it");
                // Same as the album case, but sorts by artist name with the artists menu config.
                MusicModel.sortSources((MusicModel) this.first, artistSources, SortType.ArtistName, true, ActionMenuConfig.artistsList, (DispatchLambda) this.second);
                return UnitValue.INSTANCE;
            case 15:
                List list3 = (List) obj;
                ActionLambda actionLambda = (ActionLambda) this.second;
                // Both branches call the action with the value they receive, so a null list
                // reaches it as null.
                if (list3 != null) {
                    actionLambda.invoke(list3);
                } else {
                    actionLambda.invoke(null);
                }
                return UnitValue.INSTANCE;
            case 16:
                Emitter emitter4 = (Emitter) obj;
                Intrinsics.o(emitter4, "emitter");
                MusicSource resolveMusicSource = MusicLibrary.kindSix.resolveMusicSource((Context) this.first, (MusicSource) this.second);
                // An unresolved source is replaced by a fresh Object rather than null, so the
                // emitter always receives a non-null value, though not always a MusicSource.
                if (resolveMusicSource != null) {
                    emitter4.a(resolveMusicSource);
                } else {
                    emitter4.a(new Object());
                }
                return UnitValue.INSTANCE;
            case 17:
                // The captured callback runs before a FolderSelection with false is posted for the
                // folder in second.
                Intrinsics.o((UnitValue) obj, "it");
                ((Callback) this.first).invoke();
                Folder folder2 = (Folder) this.second;
                Intrinsics.o(folder2, "folder");
                EventBus.b().e(new FolderSelection(folder2, false));
                return UnitValue.INSTANCE;
            case 18:
                long longValue = ((Number) obj).longValue();
                EqParameterListPreset eqParameterListPreset2 = (EqParameterListPreset) this.second;
                eqParameterListPreset2.setId(longValue);
                ((MusicActionFunction) this.first).invoke(eqParameterListPreset2);
                return UnitValue.INSTANCE;
            case 19:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Function1 function13 = (Function1) this.first;
                // The callback in first is optional and gets the result whether it is true or
                // false. The custom-sort-changed message for the source in second is posted only
                // on true.
                if (function13 != null) {
                    function13.invoke(Boolean.valueOf(booleanValue));
                }
                if (booleanValue) {
                    MusicSource musicSource2 = (MusicSource) this.second;
                    Intrinsics.o(musicSource2, "musicSource");
                    EventBus.b().e(new MusicDataMessage(FolderEvent.MusicSourceListCustomSortChanged, musicSource2));
                }
                return UnitValue.INSTANCE;
            case 20:
                Emitter emitter5 = (Emitter) obj;
                Intrinsics.o(emitter5, "emitter");
                long currentAlbumId = MusicLibrary.getCurrentAlbumId((MusicPlayService) this.first);
                // Only a positive album id counts; 0 or a negative id passes FALSE without
                // touching the database.
                if (currentAlbumId > 0) {
                    Album.Companion.getClass();
                    String albumArtUri = AlbumArtUris.getAlbumArtUri(currentAlbumId).toString();
                    Intrinsics.n(albumArtUri, "toString(...)");
                    SongList.Companion.getClass();
                    // The in-memory default SongList first gets the album-art URI as its cover,
                    // then the same URI is written to the database row with that list's id.
                    SongList.defaultSongList().setCover(albumArtUri);
                    SongListCoverEntry songTitleEntry = new SongListCoverEntry(SongList.defaultSongList().getId(), albumArtUri);
                    // TRUE goes to emitter.a only when update reports at least one changed row.
                    emitter5.a(Boolean.valueOf(((MusicModel) this.second).songListDao().update(songTitleEntry) > 0));
                } else {
                    emitter5.a(Boolean.FALSE);
                }
                return UnitValue.INSTANCE;
            case 21:
                Emitter emitter6 = (Emitter) obj;
                Intrinsics.o(emitter6, "emitter");
                HashMap hashMap = new HashMap();
                ArrayList arrayList4 = new ArrayList();
                ArrayList arrayList5 = new ArrayList();
                // Each song gets a SongWithPlayedCount starting at 0. It is indexed by id in the
                // map and kept in input order in the result list, so a song with no stored count
                // stays at 0. With duplicate ids, the map keeps the last wrapper, and only that
                // one receives the stored count.
                for (Song song : (List<Song>) this.first) {
                    arrayList4.add(Long.valueOf(song.getId()));
                    SongWithPlayedCount songWithPlayedCount = new SongWithPlayedCount(song, 0);
                    hashMap.put(song.getId(), songWithPlayedCount);
                    arrayList5.add(songWithPlayedCount);
                }
                ViewUtils2 viewUtils2 = (ViewUtils2) ((LazyValue) ((MusicModel) this.second).playedCountDao).getValue();
                MusicType musicType = MusicType.Song;
                RoomDatabase roomDatabase3 = viewUtils2.database;
                roomDatabase3.beginTransaction();
                Iterable playedCounts;
                try {
                    // All collected ids are queried in a single transaction, with MusicType.Song
                    // and false passed through to queryPlayedCounts.
                    playedCounts = PlayedCountQueries.queryPlayedCounts(viewUtils2, musicType, arrayList4, false);
                    roomDatabase3.setTransactionSuccessful();
                } finally {
                    roomDatabase3.endTransaction();
                }
                // Counts whose musicId has no wrapper are skipped. For example, songs 7 and 9 with
                // one stored row (9, 4) give [7 → 0, 9 → 4] in input order.
                for (MusicPlayedCount musicPlayedCount : (Iterable<MusicPlayedCount>) playedCounts) {
                    SongWithPlayedCount songWithPlayedCount2 = (SongWithPlayedCount) hashMap.get(musicPlayedCount.musicId);
                    if (songWithPlayedCount2 != null) {
                        songWithPlayedCount2.setPlayedCount(musicPlayedCount.playedCount);
                    }
                }
                emitter6.a(arrayList5);
                return UnitValue.INSTANCE;
            case 22:
                IMusicPlayer iMusicPlayer = (IMusicPlayer) obj;
                BaseMusicControllerActivity baseMusicControllerActivity = (BaseMusicControllerActivity) this.first;
                IMusicPlayer iMusicPlayer2 = ((BaseServiceController$MvpPresenterImp) ((ServiceBinder) baseMusicControllerActivity.getPresenter())).musicPlayer;
                // Acts only when the delivered player is the one the activity's presenter
                // currently holds, so a callback for a different player changes nothing.
                if (Intrinsics.e(iMusicPlayer2, iMusicPlayer)) {
                    MusicPlayerController$MvpPresenterImp musicPlayerController$MvpPresenterImp = (MusicPlayerController$MvpPresenterImp) this.second;
                    musicPlayerController$MvpPresenterImp.musicPlayer = iMusicPlayer;
                    // The presenter's lifecycle observer is removed from its previous activity, if
                    // that activity is still reachable, before it is added to this one. This keeps
                    // it from observing both.
                    ComponentActivity previousActivity = (BaseMusicControllerActivity) musicPlayerController$MvpPresenterImp.activityRef.get();
                    if (previousActivity != null) {
                        Lifecycle lifecycle = previousActivity.getLifecycle();
                        if (lifecycle != null) {
                            lifecycle.removeObserver(musicPlayerController$MvpPresenterImp);
                        }
                    }
                    baseMusicControllerActivity.getLifecycle().addObserver(musicPlayerController$MvpPresenterImp);
                    musicPlayerController$MvpPresenterImp.activityRef = new WeakReference(baseMusicControllerActivity);
                    // Runs last, after the player, the observer and the weak activity reference
                    // all point at the new values.
                    musicPlayerController$MvpPresenterImp.onServiceConnected();
                }
                return UnitValue.INSTANCE;
            case 23:
                // Only a true result posts a SongRemovedEvent with the song's id and then runs the
                // optional follow-up in second.
                if (((Boolean) obj).booleanValue()) {
                    long songId = ((Song) this.first).getId();
                    EventBus.b().e(new SongRemovedEvent(songId));
                    Function0 function02 = (Function0) this.second;
                    if (function02 != null) {
                        function02.invoke();
                    }
                }
                return UnitValue.INSTANCE;
            case 24:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                MusicPlayingLyricsFragment musicPlayingLyricsFragment = (MusicPlayingLyricsFragment) this.first;
                // On success, the lyrics text in second is shown and a success toast follows; on
                // failure, only the fragment's onImportFailed runs.
                if (booleanValue2) {
                    musicPlayingLyricsFragment.showLyrics((String) this.second);
                    AppUtils.showSuccessToast(musicPlayingLyricsFragment.getHostContext(), R.string.lyrics_imported);
                } else {
                    musicPlayingLyricsFragment.onImportFailed();
                }
                return UnitValue.INSTANCE;
            case 25:
                List list4 = (List) obj;
                if (list4 != null) {
                    BasePlaybackService basePlaybackService = (BasePlaybackService) this.first;
                    // An empty list skips ahead. pendingPosition is advanced and playNext is
                    // called only while it is below the shared queue size, which counts as 0 when
                    // the queue is null. For example, with 3 queued sources and pendingPosition 2,
                    // it becomes 3 and plays next; at 3, nothing happens.
                    if (list4.isEmpty()) {
                        int i = basePlaybackService.pendingPosition;
                        List list5 = MusicQueueState.sources;
                        if (i < (list5 != null ? list5.size() : 0)) {
                            basePlaybackService.pendingPosition++;
                            basePlaybackService.playNext();
                        }
                    } else {
                        // A non-empty list is played for the source in second; a null list does
                        // nothing at all.
                        basePlaybackService.playSongs((MusicSource) this.second, list4, null);
                    }
                }
                return UnitValue.INSTANCE;
            case 26:
                if (((Boolean) obj).booleanValue()) {
                    PopBaseMoreAction popBaseMoreAction = (PopBaseMoreAction) this.first;
                    // Logging happens only for playlists that are not system lists, and the event
                    // depends on the host. MainActivity logs a playlist-tab event, a source detail
                    // activity logs a remove action, and any other host logs nothing.
                    if (popBaseMoreAction.musicSource.isSongList() && !popBaseMoreAction.musicSource.isSystemList()) {
                        BaseMusicControllerActivity baseMusicControllerActivity2 = (BaseMusicControllerActivity) this.second;
                        if (baseMusicControllerActivity2 instanceof MainActivity) {
                            AnalyticsLogger.logEvent("playlist_tab_click", "my_playlist_more_remove");
                        } else if (baseMusicControllerActivity2 instanceof BaseMusicSourceDetailActivity) {
                            CharTableOne.logAction(popBaseMoreAction.musicSource, "remove");
                        }
                    }
                }
                return UnitValue.INSTANCE;
            case 27:
                // true stops playback on the bound player when there is one; false only dismisses
                // the playing-list popup.
                if (((Boolean) obj).booleanValue()) {
                    IMusicPlayer iMusicPlayer3 = ((BaseMusicControllerController$MvpPresenterImp) ((ServiceBinder) ((BaseMusicControllerActivity) this.first).getPresenter())).musicPlayer;
                    if (iMusicPlayer3 != null) {
                        iMusicPlayer3.stopPlayback();
                    }
                } else {
                    ((PopDialogPlayingList) this.second).dismissPopup();
                }
                return UnitValue.INSTANCE;
            default:
                // A null SleepTime changes nothing. Otherwise, bgCustomTime is made visible
                // (View.VISIBLE, 0) only for a Custom time that the adapter in first reports as
                // selected, and hidden (View.GONE, 8) in every other case.
                SleepTime sleepTime = (SleepTime) obj;
                if (sleepTime != null) {
                    SleepType sleepType = SleepType.Custom;
                    SleepType sleepType2 = sleepTime.type;
                    BasicActivity basicActivity = (SleepTimerSettingActivity) this.second;
                    if (sleepType2 == sleepType && ((SleepTimerSettingActivity$mAdapter$1) this.first).isSelected(sleepTime)) {
                        int i2 = SleepTimerSettingActivity.selectedIndex;
                        ((ActivitySleepTimerSettingBinding) basicActivity.getBinding()).bgCustomTime.setVisibility(0);
                    } else {
                        int i3 = SleepTimerSettingActivity.selectedIndex;
                        ((ActivitySleepTimerSettingBinding) basicActivity.getBinding()).bgCustomTime.setVisibility(8);
                    }
                }
                return UnitValue.INSTANCE;
        }
    }

    /**
     * Fixes kind 16, so invoke resolves source against context.
     */
    public MusicActionFunction(Context context, MusicSource source, MusicModel model) {
        super(1);
        this.kind = 16;
        this.first = context;
        this.second = source;
    }

    /**
     * Fixes kind 13, which sorts album sources through model into dispatchLambda.
     */
    public MusicActionFunction(MusicModel model, DispatchLambda dispatchLambda) {
        super(1);
        this.kind = 13;
        SortType sortType = SortType.Customize;
        this.first = model;
        this.second = dispatchLambda;
    }

    /**
     * Fixes kind 14 for artist sorting; the byte parameter sets this overload apart from the
     * kind-13 constructor, which takes the same other parameters.
     */
    public MusicActionFunction(MusicModel model, DispatchLambda dispatchLambda, byte marker) {
        super(1);
        this.kind = 14;
        SortType sortType = SortType.Customize;
        this.first = model;
        this.second = dispatchLambda;
    }

    /**
     * Fixes kind 12. Casting function1 to LambdaBase2 makes a Function1 of any other class throw
     * ClassCastException here rather than later.
     */
    public MusicActionFunction(Function1 function1, List list) {
        super(1);
        this.kind = 12;
        this.first = (LambdaBase2) function1;
        this.second = list;
    }

    /**
     * Fixes kind 4. The same cast means the callback must be a LambdaBase2, or construction
     * throws.
     */
    public MusicActionFunction(SongQueryResult songQueryResult, Function1 function1) {
        super(1);
        this.kind = 4;
        this.first = songQueryResult;
        this.second = (LambdaBase2) function1;
    }
}
