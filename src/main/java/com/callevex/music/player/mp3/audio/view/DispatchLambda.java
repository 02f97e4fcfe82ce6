/*
 * Packs many small one-argument callbacks into one class. invoke casts both the captured target
 * and the argument to the types that the kind selects, performs a single action and returns
 * UnitValue, except for kinds 0 and 2. Most branches pass a loaded list or value to a presenter's
 * view, often turning a null list into an empty one. Other branches set flags, collect strings,
 * write lines or seed the equalizer preset table inside a transaction. Each instance must be built
 * with a target and argument type that match its kind, or the casts throw ClassCastException.
 */
package com.callevex.music.player.mp3.audio.view;

import android.widget.ImageView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.basic.vbeqlibrary.equalizer.db.EqParameterDataBase_Impl;
import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset;
import com.callevex.music.player.mp3.audio.App;
import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.databinding.ActivityDefaultMusicDetailBinding;
import com.callevex.music.player.mp3.audio.databinding.ActivityEditLyricsBinding;
import com.callevex.music.player.mp3.audio.databinding.DialogMusicPlayingMenuBinding;
import com.callevex.music.player.mp3.audio.databinding.IconSkinSelectorFavoriteStateBinding;
import com.callevex.music.player.mp3.audio.eq.adapetr.SaveResultCallback;
import com.callevex.music.player.mp3.audio.eq.controller.EqMainController$MvpPresenterImp;
import com.callevex.music.player.mp3.audio.eq.controller.EqMainController$MvpView;
import com.callevex.music.player.mp3.audio.eq.controller.EqSettingController$MvpPresenterImp;
import com.callevex.music.player.mp3.audio.eq.controller.EqSettingController$MvpView;
import com.callevex.music.player.mp3.audio.mvp.activitycontroller.BasePayController$MvpPresenterImp;
import com.callevex.music.player.mp3.audio.mvp.activitycontroller.BasePayController$MvpView;
import com.callevex.music.player.mp3.audio.ui.activity.controller.AddMusic2SongListController$MvpPresenterImp;
import com.callevex.music.player.mp3.audio.ui.activity.controller.AddMusic2SongListController$MvpView;
import com.callevex.music.player.mp3.audio.ui.activity.controller.AddMusicController$MvpPresenterImp;
import com.callevex.music.player.mp3.audio.ui.activity.controller.AddMusicController$MvpView;
import com.callevex.music.player.mp3.audio.ui.activity.controller.HiddenFolderController$MvpPresenterImp;
import com.callevex.music.player.mp3.audio.ui.activity.controller.HiddenFolderController$MvpView;
import com.callevex.music.player.mp3.audio.ui.activity.controller.MoreSelectController$MvpPresenterImpMoreSongLists;
import com.callevex.music.player.mp3.audio.ui.activity.controller.MoreSelectController$MvpPresenterImpMoreSongs;
import com.callevex.music.player.mp3.audio.ui.activity.controller.MoreSelectController$MvpView;
import com.callevex.music.player.mp3.audio.ui.activity.controller.MostPlayedSongListDetailController$MvpPresenterImp;
import com.callevex.music.player.mp3.audio.ui.activity.controller.MostPlayedSongListDetailController$MvpView;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.DefaultMusicDetailActivity;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.EditLyricsActivity;
import com.callevex.music.player.mp3.audio.ui.dialog.DialogMusicPlayingMenu;
import com.callevex.music.player.mp3.audio.ui.fragment.controller.AlbumsFragmentController$MvpPresenterImp;
import com.callevex.music.player.mp3.audio.ui.fragment.controller.AlbumsFragmentController$MvpView;
import com.callevex.music.player.mp3.audio.ui.fragment.controller.ArtistFragmentController$MvpPresenterImp;
import com.callevex.music.player.mp3.audio.ui.fragment.controller.ArtistFragmentController$MvpView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

// One-argument callback whose body is chosen by kind; target is the captured receiver.
public final class DispatchLambda extends LambdaBase implements UnaryFunction {
    /**
     * Selects the branch in invoke: values 0 to 28 have their own case, and any other value runs
     * the default branch.
     */
    public final int kind;
    public final Object target;

    public DispatchLambda(Object obj, int i) {
        super(1);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(final Object value) {
        // Shared empty list used by several list branches as the value passed on when the argument
        // is null.
        List list = EmptyItemList.INSTANCE;
        UnitValue unitValue = UnitValue.INSTANCE;
        // Stays false unless a branch sets it; kinds 12 and 27 pass this false on when their input
        // is null.
        boolean z = false;
        // Stays null unless the preset search in kind 15 finds a match.
        Object obj = null;
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                AbstractReadOnlyList abstractReadOnlyList = (AbstractReadOnlyList) obj2;
                // Formats one element for a collection's string form, printing a placeholder
                // instead of recursing when the collection contains itself.
                return value == abstractReadOnlyList ? "(this Collection)" : String.valueOf(value);
            case 1:
                TreeNode object = (TreeNode) value;
                NullSafety.requireParamNonNull(object, "node");
                NodeTraverser traverser = (NodeTraverser) obj2;
                // The node is visited together with the last name in the traverser's names list.
                traverser.visit(object, (String) CollectionHelpers.last(traverser.names));
                return unitValue;
            case 2:
                int intValue = ((Number) value).intValue();
                IntTriple intTriple = (IntTriple) obj2;
                int i = intTriple.third;
                int i2 = intValue + i;
                int i3 = intTriple.first;
                int i4 = intTriple.second;
                // Shifts the value by third and returns second when the shifted value equals first
                // + second; otherwise it returns the shifted value. Example: first 2, second 3,
                // third 1, value 4 gives 5 = 2 + 3, so 3 is returned; value 2 gives 3, which is
                // returned unchanged.
                return Integer.valueOf(i2 == i3 + i4 ? i4 : i2);
            case 3:
                List list2 = (List) value;
                AddMusic2SongListController$MvpPresenterImp addMusic2SongListController$MvpPresenterImp = (AddMusic2SongListController$MvpPresenterImp) obj2;
                // A null result becomes the shared empty list, so the view always receives a list.
                if (list2 != null) {
                    list = list2;
                }
                ((AddMusic2SongListController$MvpView) addMusic2SongListController$MvpPresenterImp.mvpView).onMusicListLoaded(list);
                return unitValue;
            case 4:
                List list3 = (List) value;
                AddMusicController$MvpPresenterImp addMusicController$MvpPresenterImp = (AddMusicController$MvpPresenterImp) obj2;
                if (list3 != null) {
                    list = list3;
                }
                ((AddMusicController$MvpView) addMusicController$MvpPresenterImp.mvpView).onMusicListLoaded(list);
                return unitValue;
            case 5:
                List listValue = (List) value;
                // Unlike kinds 3 and 4, a null list here skips the view callback completely.
                if (listValue != null) {
                    AlbumsFragmentController$MvpPresenterImp albumsFragmentController$MvpPresenterImp = (AlbumsFragmentController$MvpPresenterImp) obj2;
                    ((AlbumsFragmentController$MvpView) albumsFragmentController$MvpPresenterImp.mvpView).onAlbumsLoaded(listValue);
                }
                return unitValue;
            case 6:
                List listValue2 = (List) value;
                if (listValue2 != null) {
                    ArtistFragmentController$MvpPresenterImp artistFragmentController$MvpPresenterImp = (ArtistFragmentController$MvpPresenterImp) obj2;
                    ((ArtistFragmentController$MvpView) artistFragmentController$MvpPresenterImp.mvpView).onArtistsLoaded(listValue2);
                }
                return unitValue;
            case 7:
                ((IntegerCallback) obj2).invoke((Integer) value);
                return unitValue;
            case 8:
                SongQueryResult songQueryResult = (SongQueryResult) value;
                NullSafety.requireParamNonNull(songQueryResult, "it");
                List songs = songQueryResult.songs;
                // Only a non-empty song list replaces the player's queue; a null or empty list
                // shows a short toast and leaves the queue as it was.
                if (songs != null && !songs.isEmpty()) {
                    ((IMusicPlayer) obj2).setQueue(songQueryResult.songs);
                } else {
                    Toast toast2 = App.toast;
                    MusicLibrary.showShortToast(R.string.WantPlayingListIsEmpty);
                }
                return unitValue;
            case 9:
                PaymentInfo paymentInfo = (PaymentInfo) value;
                BasePayController$MvpPresenterImp basePayController$MvpPresenterImp = (BasePayController$MvpPresenterImp) obj2;
                // A null payment result is dropped and the view is not told.
                if (paymentInfo != null) {
                    ((BasePayController$MvpView) basePayController$MvpPresenterImp.mvpView).onPaymentInfoLoaded(paymentInfo);
                }
                return unitValue;
            case 10:
                DescriptorBuilder descriptorBuilder = (DescriptorBuilder) value;
                NullSafety.requireParamNonNull(descriptorBuilder, "$this$buildSerialDescriptor");
                DescriptorSource descriptorSource = (DescriptorSource) obj2;
                // getClass only forces a null check on the source; the builder's entries are then
                // set to the shared empty list.
                descriptorSource.getClass();
                descriptorBuilder.entries = list;
                return unitValue;
            case 11:
                int i5 = DefaultMusicDetailActivity.stateMarker;
                DefaultMusicDetailActivity defaultMusicDetailActivity = (DefaultMusicDetailActivity) obj2;
                boolean zBooleanValue = ((Boolean) value).booleanValue();
                ActivityDefaultMusicDetailBinding activityDefaultMusicDetailBinding = (ActivityDefaultMusicDetailBinding) defaultMusicDetailActivity.getViewBinding();
                CoordinatorLayout coordinatorLayout = activityDefaultMusicDetailBinding.coordinatorLayout;
                NullSafety.requireValueNonNull(coordinatorLayout, "coordinatorLayout");
                // The layout is shown when the flag is false and hidden when it is true.
                UiExtensionsKt.setVisibleOrGone(coordinatorLayout, !zBooleanValue);
                // The bottom background image follows the same rule, but only when the skin has no
                // custom background; otherwise it is left untouched.
                if (!defaultMusicDetailActivity.getSkinConfig().hasCustomBackground()) {
                    ImageView imageView = ((ActivityDefaultMusicDetailBinding) defaultMusicDetailActivity.getViewBinding()).ivBottomBg;
                    NullSafety.requireValueNonNull(imageView, "ivBottomBg");
                    UiExtensionsKt.setVisibleOrGone(imageView, !zBooleanValue);
                }
                return unitValue;
            case 12:
                int i6 = DialogMusicPlayingMenu.stateMarker;
                DialogMusicPlayingMenu dialogMusicPlayingMenu = (DialogMusicPlayingMenu) obj2;
                Boolean bool = (Boolean) value;
                IconSkinSelectorFavoriteStateBinding iconSkinSelectorFavoriteStateBinding = ((DialogMusicPlayingMenuBinding) dialogMusicPlayingMenu.getViewBinding()).ivFavoriteState;
                NullSafety.requireValueNonNull(iconSkinSelectorFavoriteStateBinding, "ivFavoriteState");
                // A null favorite state counts as not selected.
                UiExtensionsKt.setRootSelected(iconSkinSelectorFavoriteStateBinding, bool != null ? bool.booleanValue() : z);
                return unitValue;
            case 13:
                NullSafety.requireParamNonNull((IOException) value, "it");
                byte[] bytes = IoUtils.BYTES;
                ((IoErrorTracker) obj2).hasErrors = true;
                return unitValue;
            case 14:
                boolean zBooleanValue2 = ((Boolean) value).booleanValue();
                EditLyricsActivity editLyricsActivity = (EditLyricsActivity) obj2;
                // The activity finishes unless the result is true and the editor is in preview
                // mode. In that case it shows a success toast and posts an EditLyricsTask to run
                // after 50 ms.
                if (!zBooleanValue2 || editLyricsActivity.editMode != LyricsEditMode.TYPE_PREVIEW) {
                    editLyricsActivity.finish();
                } else {
                    AppUtils.showSuccessToast(editLyricsActivity, R.string.lyrics_imported);
                    ((ActivityEditLyricsBinding) editLyricsActivity.getViewBinding()).getRoot().postDelayed(new EditLyricsTask(editLyricsActivity, 0), 50L);
                }
                return unitValue;
            case 15:
                List list4 = (List) value;
                // A null result becomes a new mutable ArrayList rather than the shared empty list.
                if (list4 == null) {
                    list4 = new ArrayList();
                }
                EqMainController$MvpPresenterImp eqMainController$MvpPresenterImp = (EqMainController$MvpPresenterImp) obj2;
                EqMainController$MvpView eqMainController$MvpView = (EqMainController$MvpView) eqMainController$MvpPresenterImp.mvpView;
                eqMainController$MvpView.onPresetsLoaded(list4);
                EqParameterListPreset equalizePreset = EqPresetState.currentPreset;
                if (equalizePreset != null) {
                    // Selects the first loaded preset whose c() value equals the current preset's.
                    // If there is no current preset or no match, selectPreset is never called.
                    for (Object next : list4) {
                        if (((EqParameterListPreset) next).c() == equalizePreset.c()) {
                            obj = next;
                            break;
                        }
                    }
                    EqParameterListPreset parameterListPreset = (EqParameterListPreset) obj;
                    if (parameterListPreset != null) {
                        ((EqMainController$MvpView) eqMainController$MvpPresenterImp.mvpView).selectPreset(parameterListPreset);
                    }
                }
                return unitValue;
            case 16:
                ResultEmitter resultEmitter = (ResultEmitter) value;
                NullSafety.requireParamNonNull(resultEmitter, "it");
                EqDaoImpl cache = Utils2.eqDao;
                // eqDao must be set before this branch runs; if it is not, throwUninitialized
                // reports the name.
                if (cache == null) {
                    NullSafety.throwUninitialized("eqDao");
                    throw null;
                } else if (Preconditions2.findFirstPreset(cache) != null) {
                    ((ResultEmitterImpl) resultEmitter).emit(Boolean.FALSE);
                } else {
                    // Reached only when the table has no preset yet: the factory's list is
                    // inserted if it is non-empty, and TRUE is emitted either way. When a preset
                    // already exists, FALSE is emitted instead.
                    PresetListFactory function0 = (PresetListFactory) obj2;
                    List staticPresetList = (List) function0.invoke();
                    if (!((Collection) staticPresetList).isEmpty()) {
                        EqDaoImpl cache2 = Utils2.eqDao;
                        if (cache2 == null) {
                            NullSafety.throwUninitialized("eqDao");
                            throw null;
                        }
                        EqParameterDataBase_Impl eqParameterDataBase_Impl = (EqParameterDataBase_Impl) cache2.database;
                        eqParameterDataBase_Impl.assertNotSuspendingTransaction();
                        // The insert runs inside a transaction; setTransactionSuccessful is
                        // reached only if the insert returns normally, and endTransaction in
                        // finally always closes it.
                        eqParameterDataBase_Impl.beginTransaction();
                        try {
                            ((PresetInserter) cache2.presetInserter).insertAndReturnIdsList(staticPresetList);
                            eqParameterDataBase_Impl.setTransactionSuccessful();
                        } finally {
                            eqParameterDataBase_Impl.endTransaction();
                        }
                    }
                    ((ResultEmitterImpl) resultEmitter).emit(Boolean.TRUE);
                }
                return unitValue;
            case 17:
                Boolean resultSave = (Boolean) value;
                // The result must be non-null. The callback always receives it first, and only a
                // true result posts a RefreshEqPresetEvent.
                boolean zBooleanValue3 = resultSave.booleanValue();
                ((SaveResultCallback) obj2).invoke(Boolean.valueOf(zBooleanValue3));
                if (zBooleanValue3) {
                    EventHub eventHub = EventHub.getInstance();
                    EventKind eventKind = EventKind.RefreshEqPresetList;
                    eventHub.post(new RefreshEqPresetEvent());
                }
                return unitValue;
            case 18:
                List dbList = (List) value;
                EqSettingController$MvpPresenterImp eqSettingController$MvpPresenterImp = (EqSettingController$MvpPresenterImp) obj2;
                if (dbList == null) {
                    dbList = new ArrayList<>();
                }
                ((EqSettingController$MvpView) eqSettingController$MvpPresenterImp.mvpView).onPresetsLoaded(dbList);
                return unitValue;
            case 19:
                String path = (String) value;
                NullSafety.requireParamNonNull(path, "it");
                ((ArrayList) obj2).add(path);
                return unitValue;
            case 20:
                List list5 = (List) value;
                HiddenFolderController$MvpPresenterImp hiddenFolderController$MvpPresenterImp = (HiddenFolderController$MvpPresenterImp) obj2;
                if (list5 != null) {
                    list = list5;
                }
                ((HiddenFolderController$MvpView) hiddenFolderController$MvpPresenterImp.mvpView).onHiddenFoldersLoaded(list);
                return unitValue;
            case 21:
                DisposableHolder disposableHolder = (DisposableHolder) value;
                NullSafety.requireParamNonNull(disposableHolder, "it");
                ((DisposableCallback) obj2).invoke(disposableHolder);
                return unitValue;
            case 22:
                String line = (String) value;
                NullSafety.requireParamNonNull(line, "it");
                // Passes each line to the writer of the forwarder's target, after a null check on
                // that target.
                LineTarget lineTarget = ((LineForwarder) obj2).target;
                lineTarget.getClass();
                lineTarget.writer.appendLine(line);
                return unitValue;
            case 23:
                List list6 = (List) value;
                ListCallback listCallback = (ListCallback) obj2;
                if (list6 != null) {
                    list = list6;
                }
                // The callback always gets a list, which is the shared empty one when the result
                // is null.
                listCallback.invoke(list);
                return unitValue;
            case 24:
                List list7 = (List) value;
                MoreSelectController$MvpPresenterImpMoreSongLists moreSelectController$MvpPresenterImpMoreSongLists = (MoreSelectController$MvpPresenterImpMoreSongLists) obj2;
                if (list7 != null) {
                    list = list7;
                }
                ((MoreSelectController$MvpView) moreSelectController$MvpPresenterImpMoreSongLists.mvpView).onItemsLoaded(list);
                return unitValue;
            case 25:
                List list8 = (List) value;
                MoreSelectController$MvpPresenterImpMoreSongs moreSelectController$MvpPresenterImpMoreSongs = (MoreSelectController$MvpPresenterImpMoreSongs) obj2;
                if (list8 == null) {
                    // Like kinds 15 and 18, a null list becomes a new mutable ArrayList here.
                    list8 = new ArrayList<>();
                }
                ((MoreSelectController$MvpView) moreSelectController$MvpPresenterImpMoreSongs.mvpView).onItemsLoaded(list8);
                return unitValue;
            case 26:
                List library = (List) value;
                if (library != null) {
                    MostPlayedSongListDetailController$MvpPresenterImp mostPlayedSongListDetailController$MvpPresenterImp = (MostPlayedSongListDetailController$MvpPresenterImp) obj2;
                    ((MostPlayedSongListDetailController$MvpView) mostPlayedSongListDetailController$MvpPresenterImp.mvpView).onSongsLoaded(library);
                }
                return unitValue;
            case 27:
                List music = (List) value;
                MoreSelectActionHandler moreSelectActionHandler = (MoreSelectActionHandler) obj2;
                if (music != null) {
                    // True only for a non-empty list; null or empty passes false.
                    z = true ^ ((Collection) music).isEmpty();
                }
                moreSelectActionHandler.invoke(z);
                return unitValue;
            case 28:
                NullSafety.requireParamNonNull((Throwable) value, "it");
                ((DispatchLambda) obj2).invoke(Boolean.FALSE);
                return unitValue;
            default:
                NullSafety.requireParamNonNull((Throwable) value, "it");
                ((DispatchLambda) obj2).invoke(null);
                return unitValue;
        }
    }
}
