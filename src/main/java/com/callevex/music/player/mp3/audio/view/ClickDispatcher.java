/*
 * Routes a view click to one of many handlers, chosen by an integer kind fixed at construction,
 * and casts target and argument to the types that kind expects. Most kinds pair a RecyclerView
 * adapter with a view holder: the holder's position at click time selects the item, and the
 * adapter's callback runs only if both the callback and the item are non-null. Other kinds launch
 * an app from an ad item, delete an equalizer preset through the presenter's model, remove or
 * toggle feedback entries, delegate to library static methods, or show a more-actions popup. If
 * the objects do not match what the kind expects, the click throws ClassCastException.
 */
package com.callevex.music.player.mp3.audio.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.basic.localmusic.bean.Album;
import com.basic.localmusic.bean.Artist;
import com.basic.localmusic.bean.Folder;
import com.basic.localmusic.bean.MusicSource;
import com.basic.localmusic.bean.Song;
import com.basic.localmusic.bean.SongList;
import com.basic.mvp.BasicMvpController$MvpPresenterImp;
import com.basic.mvp.BasicMvpModel;
import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset;
import com.basic.withoutbinding.BasicRvAdapter;
import com.basic.withoutbinding.BasicRvViewHolderWithoutBinding;
import com.basic.withoutbinding.BasicViewHolderWithoutBinding;
import com.google.android.material.snackbar.Snackbar;
import com.callevex.music.player.mp3.audio.bean.SongWithPlayedCount;
import com.callevex.music.player.mp3.audio.eq.activity.EqSettingActivity;
import com.callevex.music.player.mp3.audio.eq.adapetr.PresetRemovalCallback;
import com.callevex.music.player.mp3.audio.eq.adapetr.RvAdapterEqPresetSetting;
import com.callevex.music.player.mp3.audio.eq.controller.EqSettingController$MvpPresenterImp;
import com.callevex.music.player.mp3.audio.mvp.model.MusicModel;
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterAlbumSearchedResult;
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterArtist;
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterArtistSearchedResult;
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterFeedbackImage;
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterFeedbackPreset;
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterFolderSearchedResult;
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterMostPlay;
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterPlaylistSearchedResult;
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterSongPlayingList;
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterSongSearchedResult;
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterSongsFolder;
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterSongsWithAdItem;
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterWithAdItem;
import com.callevex.music.player.mp3.audio.ui.popwindow.PopWindowMoreActionInDetail;
import com.callevex.music.player.mp3.audio.ui.viewholder.BaseNativeAd;
import com.callevex.music.player.mp3.audio.ui.viewholder.VhEmptyBaseMusicDetail;

import java.util.ArrayList;

/**
 * Shared click listener; {@code kind} selects which target/argument pair the click is routed to.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Values 0 to 18 each have their own case. Any other value falls through to the default popup
     * case.
     */
    public final int kind;
    /**
     * Usually the adapter or view holder that owns the click. Its expected type depends on kind.
     */
    public final Object target;
    /**
     * Usually the clicked row's view holder or the data item. Its expected type depends on kind.
     */
    public final Object argument;

    public ClickDispatcher(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        Object object = argument;
        Object obj = target;
        switch (this.kind) {
            case 0: {
                // Launches the advertised app, but only when an Activity can be found from the
                // holder's context. Otherwise the click does nothing.
                BasicViewHolderWithoutBinding adViewHolder = (BaseNativeAd) obj;
                AppAdItem adItem = (AppAdItem) object;
                Context holderContext = adViewHolder.context;
                // Resolve the hosting activity, unwrapping one ContextWrapper level if needed
                Activity activity;
                if (holderContext instanceof Activity) {
                    activity = (Activity) holderContext;
                } else if (holderContext instanceof ContextWrapper) {
                    ContextWrapper wrapper = (ContextWrapper) holderContext;
                    if (wrapper.getBaseContext() instanceof Activity) {
                        Context baseContext = wrapper.getBaseContext();
                        if (baseContext instanceof Activity) {
                            activity = (Activity) baseContext;
                        } else {
                            activity = null;
                        }
                    } else {
                        activity = null;
                    }
                } else {
                    activity = null;
                }
                String packageName = adItem.packageName;
                if (activity != null) {
                    AppLauncher.launch(activity, packageName, adItem.clickInfo);
                }
                break;
            }
            // The position is read at click time, so a row that has moved since binding reports
            // its current item. The callback needs both a registered listener and a non-null item.
            case 1: {
                BasicRvAdapter adapter = (BasicRvAdapter) obj;
                RecyclerView.ViewHolder holder = (BasicRvViewHolderWithoutBinding) object;
                LambdaBase lambda = adapter.itemClickListener;
                if (lambda != null) {
                    Object item = adapter.getItemOrNull(holder.getAdapterPosition());
                    if (item != null) {
                        ((ItemCallback) lambda).invoke(item, holder);
                    }
                }
                break;
            }
            case 2:
                // Passes the target, the argument and the clicked view straight to a static method
                // of the target's class. There is no position lookup here.
                com.inmobi.media.N7.a((com.inmobi.media.N7) obj, (com.inmobi.media.m7) object, view);
                break;
            case 3:
                ((ItemClickHandler) obj).onItemClicked((ClickableItem) object);
                break;
            case 4: {
                // Same lookup-then-callback pattern as kind 1, using the album callback typed for
                // Album.
                RvAdapterAlbumSearchedResult adapter = (RvAdapterAlbumSearchedResult) obj;
                RecyclerView.ViewHolder holder = (RvAdapterAlbumSearchedResult.RvViewHolder) object;
                AlbumMoreClickHandler lambda = adapter.onAlbumClick;
                if (lambda != null) {
                    Album album = (Album) adapter.getItemOrNull(holder.getAdapterPosition());
                    if (album != null) {
                        lambda.invoke(album, holder);
                    }
                }
                break;
            }
            case 5: {
                // Unlike the search-result kinds, this callback gets the boxed position and the
                // clicked view. For example, a click on the third row passes Integer 2, the artist
                // and the view.
                RvAdapterArtist adapter = (RvAdapterArtist) obj;
                RecyclerView.ViewHolder holder = (RvAdapterArtist.RvViewHolder) object;
                AlbumClickListener lambda = adapter.onArtistClick;
                if (lambda != null) {
                    int index = holder.getAdapterPosition();
                    Artist artist = (Artist) adapter.getItemOrNull(index);
                    if (artist != null) {
                        lambda.invoke(Integer.valueOf(index), artist, view);
                    }
                }
                break;
            }
            case 6: {
                // Same pattern as the album search case, typed for Artist.
                RvAdapterArtistSearchedResult adapter = (RvAdapterArtistSearchedResult) obj;
                RecyclerView.ViewHolder holder = (RvAdapterArtistSearchedResult.RvViewHolder) object;
                ArtistSearchResultClickHandler lambda = adapter.onArtistClick;
                if (lambda != null) {
                    Artist artist = (Artist) adapter.getItemOrNull(holder.getAdapterPosition());
                    if (artist != null) {
                        lambda.invoke(artist, holder);
                    }
                }
                break;
            }
            case 7: {
                // Deletes a preset. The database action runs only when the view sits in an
                // EqSettingActivity. Its presenter's MusicModel executes the action, and results
                // are routed through ResultBlock wrappers around a removal callback bound to this
                // adapter and holder.
                RvAdapterEqPresetSetting adapter = (RvAdapterEqPresetSetting) obj;
                RvAdapterEqPresetSetting.ViewHolder holder = (RvAdapterEqPresetSetting.ViewHolder) object;
                EqParameterListPreset parameterListPreset = (EqParameterListPreset) adapter.getItemOrNull(holder.getAdapterPosition());
                if (parameterListPreset != null) {
                    Context context = view.getContext();
                    Activity findActivity = UiExtensionsKt.findActivity(context);
                    if (findActivity != null && (findActivity instanceof EqSettingActivity)) {
                        BasicMvpController$MvpPresenterImp basePresenter = (EqSettingController$MvpPresenterImp) ((EqSettingActivity) findActivity).getPresenter();
                        PresetRemovalCallback removalCallback = new PresetRemovalCallback(adapter, holder);
                        MusicModel basicModel = (MusicModel) basePresenter.model;
                        ResultBlock resultBlock = new ResultBlock(removalCallback, 17);
                        BasicMvpModel.execute(basicModel, new EqPresetDbAction(parameterListPreset, 0), resultBlock, new ResultBlock(resultBlock, 28), 8);
                    }
                    // This analytics event is logged whenever a preset was found, even when the
                    // activity check above fails and nothing is deleted.
                    AnalyticsLogger.logEvent("equalizer_settings_click", "customize_delete");
                }
                break;
            }
            case 8: {
                // Removes the image Uri carried as the argument. The Uri was bound when the
                // listener was created, so no position lookup is needed.
                BasicRvAdapter adapter = (RvAdapterFeedbackImage) obj;
                Uri data = (Uri) object;
                adapter.removeItem(data);
                break;
            }
            case 9: {
                // Toggles the row's checkbox state.
                RvAdapterFeedbackPreset adapter = (RvAdapterFeedbackPreset) obj;
                RecyclerView.ViewHolder holder = (RvAdapterFeedbackPreset.PresetViewHolder) object;
                int position = holder.getBindingAdapterPosition();
                // Stops before checkedStates is indexed with -1 while the holder is detached from
                // its adapter.
                if (position == RecyclerView.NO_POSITION) {
                    break;
                }
                ArrayList arrayList = adapter.checkedStates;
                // Flips the stored flag, for example false to true. checkedStates must hold one
                // entry per adapter position, or set throws.
                arrayList.set(position, Boolean.valueOf(!((Boolean) arrayList.get(position)).booleanValue()));
                // Rebinds only the toggled row so it shows the new state.
                adapter.notifyItemChanged(position);
                break;
            }
            case 10: {
                // Same pattern as the other search-result cases, typed for Folder.
                RvAdapterFolderSearchedResult adapter = (RvAdapterFolderSearchedResult) obj;
                RecyclerView.ViewHolder holder = (RvAdapterFolderSearchedResult.RvViewHolder) object;
                FolderSearchResultClickHandler lambda = adapter.onFolderClick;
                if (lambda != null) {
                    Folder folder = (Folder) adapter.getItemOrNull(holder.getAdapterPosition());
                    if (folder != null) {
                        lambda.invoke(folder, holder);
                    }
                }
                break;
            }
            case 11: {
                // Same pattern, passing the SongWithPlayedCount at the clicked position together
                // with the holder.
                RvAdapterMostPlay adapter = (RvAdapterMostPlay) obj;
                RecyclerView.ViewHolder holder = (RvAdapterMostPlay.RvViewHolder) object;
                MostPlayedClickHandler lambda = adapter.onSongClick;
                if (lambda != null) {
                    int index = holder.getAdapterPosition();
                    adapter.getItemOrNull(index);
                    SongWithPlayedCount itemData = (SongWithPlayedCount) adapter.getItemOrNull(index);
                    if (itemData != null) {
                        lambda.invoke(itemData, holder);
                    }
                }
                break;
            }
            case 12: {
                // Same pattern, typed for SongList.
                RvAdapterPlaylistSearchedResult adapter = (RvAdapterPlaylistSearchedResult) obj;
                RecyclerView.ViewHolder holder = (RvAdapterPlaylistSearchedResult.RvViewHolder) object;
                SearchResultClickHandler lambda = adapter.onPlaylistClick;
                if (lambda != null) {
                    SongList songList = (SongList) adapter.getItemOrNull(holder.getAdapterPosition());
                    if (songList != null) {
                        lambda.invoke(songList, holder);
                    }
                }
                break;
            }
            case 13: {
                // Looks up the song before checking the listener. The outcome is the same as in
                // the listener-first cases: nothing happens unless both are non-null.
                RvAdapterSongPlayingList adapter = (RvAdapterSongPlayingList) obj;
                RecyclerView.ViewHolder holder = (RvAdapterSongPlayingList.ViewHolder) object;
                Song song = (Song) adapter.getItemOrNull(holder.getAdapterPosition());
                if (song != null) {
                    PlayingSongClickHandler lambda = adapter.onSongClick;
                    if (lambda != null) {
                        lambda.invoke(song, holder);
                    }
                }
                break;
            }
            case 14: {
                // Same pattern as the other search-result cases, typed for Song.
                RvAdapterSongSearchedResult adapter = (RvAdapterSongSearchedResult) obj;
                RecyclerView.ViewHolder holder = (RvAdapterSongSearchedResult.RvViewHolder) object;
                SearchResultClickHandler2 lambda = adapter.onSongClick;
                if (lambda != null) {
                    Song song = (Song) adapter.getItemOrNull(holder.getAdapterPosition());
                    if (song != null) {
                        lambda.invoke(song, holder);
                    }
                }
                break;
            }
            case 15: {
                // Item-first ordering as in kind 13, typed for Folder.
                RvAdapterSongsFolder adapter = (RvAdapterSongsFolder) obj;
                RecyclerView.ViewHolder holder = (RvAdapterSongsFolder.ViewHolder) object;
                Folder folder = (Folder) adapter.getItemOrNull(holder.getAdapterPosition());
                if (folder != null) {
                    FolderClickHandler lambda = adapter.onFolderClick;
                    if (lambda != null) {
                        lambda.invoke(folder, holder);
                    }
                }
                break;
            }
            case 16: {
                // Same pattern as kind 1, with the item cast to Song before the generic callback
                // is invoked.
                RvAdapterSongsWithAdItem adapter = (RvAdapterSongsWithAdItem) obj;
                RecyclerView.ViewHolder holder = (RvAdapterSongsWithAdItem.RvViewHolder) object;
                LambdaBase lambda = adapter.onSongClick;
                if (lambda != null) {
                    int position = holder.getAdapterPosition();
                    adapter.getItemOrNull(position);
                    Song data = (Song) adapter.getItemOrNull(position);
                    if (data != null) {
                        ((ItemCallback) lambda).invoke(data, holder);
                    }
                }
                break;
            }
            case 17: {
                // The item is passed to the callback as a plain Object, without a cast to a
                // concrete type.
                RvAdapterWithAdItem adapter = (RvAdapterWithAdItem) obj;
                RecyclerView.ViewHolder holder = (RvAdapterWithAdItem.BaseViewHolder) object;
                int idx = holder.getAdapterPosition();
                adapter.getItemOrNull(idx);
                Object item = adapter.getItemOrNull(idx);
                if (item != null) {
                    LambdaBase lambda = adapter.onItemClick;
                    if (lambda != null) {
                        ((ItemCallback) lambda).invoke(item, holder);
                    }
                }
                break;
            }
            case 18:
                // Passes the Snackbar, the listener carried as the argument and the clicked view
                // to a static method of Snackbar.
                Snackbar.a((Snackbar) obj, (View.OnClickListener) object, view);
                break;
            default: {
                // Reached for every kind outside 0 to 18. It shows the detail screen's
                // more-actions popup, anchored on the clicked view, with the given music source
                // and the popup's own display option. It is skipped when the lazily held popup is
                // null.
                VhEmptyBaseMusicDetail detail = (VhEmptyBaseMusicDetail) obj;
                MusicSource source = (MusicSource) object;
                PopWindowMoreActionInDetail popWindow = (PopWindowMoreActionInDetail) ((LazyHolder) detail.morePopWindow).getValue();
                if (popWindow != null) {
                    popWindow.showMoreActions(view, source, popWindow.displayOption);
                }
                break;
            }
        }
    }
}
