/*
 * Bundles many small no-argument actions into one Function0, chosen by an integer type, with a
 * target and an argument that each case casts to its own classes. The cases cover song callbacks,
 * opening screens, Glide scoping, plain colored views and enum descriptors. They also cover task
 * cancellation, main-page clicks, playback-state and notification updates, dialog creation and
 * folder scanning. Cases that act only for effect return Unit.INSTANCE; the others return the
 * object they build.
 */
package com.callevex.music.player.mp3.audio.view;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Pair;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.basic.localmusic.bean.MusicSource;
import com.basic.localmusic.bean.Song;
import com.bumptech.glide.Glide;
import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.databinding.ActivityMainBinding;
import com.callevex.music.player.mp3.audio.eq.activity.EqMainActivity;
import com.callevex.music.player.mp3.audio.mvp.activity.BaseMusicControllerActivity;
import com.callevex.music.player.mp3.audio.mvp.activity.BaseMusicSourceDetailActivity;
import com.callevex.music.player.mp3.audio.mvp.activity.BaseMvpActivity;
import com.callevex.music.player.mp3.audio.mvp.activitycontroller.BaseMusicControllerController$MvpPresenterImp;
import com.callevex.music.player.mp3.audio.mvp.activitycontroller.BaseMvpController$MvpPresenterImp;
import com.callevex.music.player.mp3.audio.mvp.activitycontroller.BaseMvpController$MvpView;
import com.callevex.music.player.mp3.audio.mvp.fragment.BaseMusicControllerFragment;
import com.callevex.music.player.mp3.audio.mvp.model.MusicModel;
import com.callevex.music.player.mp3.audio.service.MusicPlayService;
import com.callevex.music.player.mp3.audio.ui.activity.WebFindOnYTActivity;
import com.callevex.music.player.mp3.audio.ui.activity.controller.ScanFolderController$MvpPresenterImp;
import com.callevex.music.player.mp3.audio.ui.activity.controller.ScanFolderController$MvpView;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.MainActivity;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.SearchActivity;
import com.callevex.music.player.mp3.audio.ui.adapter.VpAdapterMain;
import com.callevex.music.player.mp3.audio.ui.base.BaseTransBgPopDialog;
import com.callevex.music.player.mp3.audio.ui.dialog.DialogMusicPlayingMenu;
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.AlbumsFragment;
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.ArtistFragment;
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.FoldersFragment;
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.PlayListsFragment;
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.SongsFragment;
import com.callevex.music.player.mp3.audio.ui.popwindow.PopBaseMoreAction;
import com.callevex.music.player.mp3.audio.ui.popwindow.PopDialogConfirmTitleCancelOk;
import com.callevex.music.player.mp3.audio.ui.popwindow.PopDialogPlayingList;
import com.callevex.music.player.mp3.audio.ui.popwindow.PopDialogRemoveSongList;
import com.callevex.music.player.mp3.audio.ui.view.SkinTintCompatImageView;
import com.callevex.music.player.mp3.audio.ui.viewholder.VhMainDraw;

import java.util.ArrayList;
import java.util.HashMap;

import skin.support.widget.SkinCompatTextView;

/**
 * Each instance captures its inputs at construction; cases that create objects build a new one on
 * every invoke.
 */
public final class MainActionFunction extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke; 0 to 12 have their own cases, and any other value opens
     * WebFindOnYTActivity.
     */
    public final int type;
    /**
     * Its expected class depends on type; a mismatch fails with ClassCastException only when
     * invoke runs.
     */
    public final Object target;
    /**
     * May be null where a case checks for it (cases 8 and the default); other cases cast it
     * directly.
     */
    public final Object argument;

    public MainActionFunction(int i, Object obj, Object obj2) {
        super(0);
        this.type = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object argument = this.argument;
        Object target = this.target;
        switch (this.type) {
            case 0: {
                SongCallback songCallback = ((BaseMusicControllerController$MvpPresenterImp) target).songCallback;
                // A presenter without a callback silently drops the song.
                if (songCallback != null) {
                    songCallback.onSong((Song) argument);
                }
                return unit;
            }
            case 1: {
                int initMarker = BaseMusicSourceDetailActivity.initMarker;
                // The source is opened from the calling activity with null as the third argument.
                MusicSourceNavigator.open((BaseMvpActivity) target, (MusicSource) argument, null);
                return unit;
            }
            case 2: {
                BaseMvpController$MvpView view = (BaseMvpController$MvpView) target;
                // A Fragment view gets a Glide request manager tied to that fragment's lifecycle;
                // any other view falls back to the presenter's context.
                return view instanceof Fragment ? Glide.with((Fragment) view)
                        : Glide.with(((BaseMvpController$MvpPresenterImp) argument).context);
            }
            case 3: {
                Activity activity = (Activity) target;
                View view = new View(activity);
                BaseTransBgPopDialog dialog = (BaseTransBgPopDialog) argument;
                // Returns a bare View created on the activity and filled with the black_a6 color
                // resolved through the dialog; case 4 does the same for a DialogMusicPlayingMenu.
                view.setBackgroundColor(ColorResolver.getColor(dialog, R.color.black_a6));
                return view;
            }
            case 4: {
                BaseMusicControllerActivity activity = (BaseMusicControllerActivity) target;
                View view = new View(activity);
                DialogMusicPlayingMenu menu = (DialogMusicPlayingMenu) argument;
                view.setBackgroundColor(ColorResolver.getColor(menu, R.color.black_a6));
                return view;
            }
            case 5: {
                EnumTypeSerializer serializer = (EnumTypeSerializer) target;
                Enum[] values = serializer.values;
                int length = values.length;
                String serialName = (String) argument;
                // Adds one element per enum constant in declaration order, named by name(). For an
                // enum with constants A and B, the descriptor has 2 elements, A then B, each added
                // with false.
                GeneratedSerialDescriptor descriptor = new EnumTypeDescriptor(serialName, length);
                for (Enum value : values) {
                    descriptor.addElement(value.name(), false);
                }
                return descriptor;
            }
            case 6: {
                ((AsyncTask) target).cancel(true);
                // The holder's element is read when invoke runs, so a cancelable stored after this
                // function was built is still cancelled; a null element is skipped.
                Cancelable cancelable = (Cancelable) ((ObjectHolder) argument).element;
                if (cancelable != null) {
                    cancelable.cancel();
                }
                return unit;
            }
            case 7: {
                int initMarker = MainActivity.initMarker;
                MainActivity activity = (MainActivity) target;
                ActivityMainBinding binding = (ActivityMainBinding) activity.getBinding();
                SkinCompatTextView tvSearch = binding.tvSearch;
                View view = (View) argument;
                // Clicks are matched by equality against the binding's views. Search, equalizer
                // and drawer-menu clicks each log a main_page_click event first; a click on any
                // other view does nothing.
                if (Intrinsics.areEqual(view, tvSearch)) {
                    EventTracker.log("main_page_click", "search");
                    int searchInitMarker = SearchActivity.initMarker;
                    VpAdapterMain adapter = activity.getPagerAdapter();
                    int currentItem = ((ActivityMainBinding) activity.getBinding()).viewPager.getCurrentItem();
                    BaseMusicControllerFragment fragment;
                    // A pager position that is negative or past the adapter's fragment list leaves
                    // fragment null, so no start page is chosen.
                    if (currentItem >= 0) {
                        ArrayList fragments = adapter.fragments;
                        if (currentItem < fragments.size()) {
                            fragment = (BaseMusicControllerFragment) fragments.get(currentItem);
                        } else {
                            fragment = null;
                        }
                    } else {
                        fragment = null;
                    }
                    DrawerLayout root = binding.getRoot();
                    Pair<View, String> rootPair = new Pair<>(root, activity.getString(R.string.transitionNameBg));
                    SkinTintCompatImageView ivDrawMenu = binding.ivDrawMenu;
                    Pair<View, String> menuPair = new Pair<>(ivDrawMenu,
                            activity.getString(R.string.transitionNameLeftTopIcon));
                    SkinCompatTextView searchInput = binding.tvSearch;
                    Pair<View, String> inputPair = new Pair<>(searchInput,
                            activity.getString(R.string.transitionNameSearchInput));
                    SkinTintCompatImageView ivSearch = binding.ivSearch;
                    Pair<View, String> iconPair = new Pair<>(ivSearch,
                            activity.getString(R.string.transitionNameSearchInputIv));
                    // The background, drawer icon, search text and search icon are paired with
                    // transition names for a scene-transition start of the search screen.
                    Bundle options = ActivityOptions.makeSceneTransitionAnimation(activity, rootPair, menuPair,
                            inputPair, iconPair).toBundle();
                    // The search screen opens on the tab that matches the visible page
                    MainTab tab;
                    if (fragment instanceof SongsFragment) {
                        tab = MainTab.Songs;
                    } else if (fragment instanceof PlayListsFragment) {
                        tab = MainTab.Playlists;
                    } else if (fragment instanceof AlbumsFragment) {
                        tab = MainTab.Albums;
                    } else if (fragment instanceof ArtistFragment) {
                        tab = MainTab.Artists;
                    } else if (fragment instanceof FoldersFragment) {
                        tab = MainTab.Folders;
                    } else {
                        tab = null;
                    }
                    // With no matching tab, START_PAGE is still put into the extras, with a null
                    // value.
                    Object startPage = tab != null ? tab.name() : null;
                    Bundle extras = BundleKt.bundleOf(new KeyValuePair("START_PAGE", startPage));
                    Intent intent = new Intent(activity, SearchActivity.class);
                    if (extras != null) {
                        intent.putExtras(extras);
                    }
                    activity.startActivity(intent, options);
                } else if (Intrinsics.areEqual(view, binding.ivEq.getRoot())) {
                    EventTracker.log("main_page_click", "equalizer");
                    int eqInitMarker = EqMainActivity.initMarker;
                    EqMainActivityLauncher.start(activity);
                } else if (Intrinsics.areEqual(view, binding.ivDrawMenu)) {
                    EventTracker.log("main_page_click", "drawer");
                    VhMainDraw mainDraw = (VhMainDraw) ((LazyHolder) activity.mainDrawHolder).getValue();
                    mainDraw.closeRequested = false;
                    // 8388611 is Gravity.START
                    mainDraw.drawerLayout.openDrawer(8388611);
                }
                return unit;
            }
            case 8: {
                MusicPlayService service = (MusicPlayService) target;
                // The playback state is refreshed before the notification in both branches.
                service.updatePlaybackState();
                Boolean playing = (Boolean) argument;
                // A known playing flag updates only the notification's playing state; a null flag
                // instead checks the current song with ServiceTaskFunction type 2.
                if (playing != null) {
                    service.getNotificationHelper().updatePlaying(playing, true);
                } else {
                    service.checkCurrentSong(new ServiceTaskFunction(service, 2));
                }
                return unit;
            }
            case 9: {
                AdIds adIds = MusicPlayService.pendingAdIds;
                MediaSessionHolder session = ((MusicPlayService) target).getMediaSession();
                android.support.v4.media.session.f builder = (android.support.v4.media.session.f) argument;
                // Copies the builder's fields into a new PlaybackStateCompat, passing 0 and null
                // for the remaining constructor slots, and publishes it on the service's media
                // session.
                session.setPlaybackState(new PlaybackStateCompat(builder.b, builder.c, 0L, builder.d, builder.e, 0,
                        null, builder.f, builder.a, builder.g, null));
                return unit;
            }
            case 10: {
                PopBaseMoreAction action = (PopBaseMoreAction) argument;
                BaseMusicControllerActivity activity = (BaseMusicControllerActivity) target;
                // DialogAction type 26 carries the more-action popup and the activity into the
                // removal dialog.
                DialogAction removeAction = new DialogAction(26, action, activity);
                return new PopDialogRemoveSongList(activity, removeAction);
            }
            case 11: {
                BaseMusicControllerActivity activity = (BaseMusicControllerActivity) target;
                Intrinsics.checkNotNullParameter(activity, "mActivity");
                PopDialogConfirmTitleCancelOk dialog = new PopDialogConfirmTitleCancelOk(activity);
                PopDialogPlayingList list = (PopDialogPlayingList) argument;
                // Confirming runs DialogAction type 27 with the activity and the playing-list
                // popup.
                dialog.onConfirm = new DialogAction(27, activity, list);
                return dialog;
            }
            case 12: {
                ScanFolderController$MvpPresenterImp presenter = (ScanFolderController$MvpPresenterImp) target;
                // Clears pendingScan and shows full progress before the scan starts. The model
                // then receives the folder map, and its ScanFolderCallback gets both the map and
                // the presenter.
                presenter.pendingScan = null;
                ScanFolderController$MvpView view = (ScanFolderController$MvpView) presenter.view;
                view.setProgress(100);
                MusicModel model = (MusicModel) presenter.model;
                Context context = view.getContext();
                HashMap map = (HashMap) argument;
                model.scanFolders(context, new ScanFolderCallback(map, presenter));
                return unit;
            }
            default: {
                Activity activity = (Activity) target;
                Intent intent = new Intent(activity, WebFindOnYTActivity.class);
                Bundle bundle = (Bundle) argument;
                // A null bundle opens the screen without extras.
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                activity.startActivity(intent);
                return unit;
            }
        }
    }
}
