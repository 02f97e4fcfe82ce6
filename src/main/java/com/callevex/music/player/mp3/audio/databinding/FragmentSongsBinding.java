/*
 * Wraps the inflated fragment_songs layout, whose root is a ConstraintLayout, in an object of
 * final view references. inflate builds the views and passes the root to bind. bind looks up each
 * required child by id in a fixed order and binds the empty-view and action-top-bar sections
 * through their own binding classes. It either returns the finished object or throws a
 * NullPointerException naming the first missing id. The refresh layout here is a child found by
 * id, not the root.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.ui.view.CustomRefreshLayout;
import com.callevex.music.player.mp3.audio.ui.view.FastFindA2zLocateView;
import com.callevex.music.player.mp3.audio.ui.view.RecyclerViewFastScrollbar;

public final class FragmentSongsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FastFindA2zLocateView fflvMusicList;

  /**
   * Held as nested bindings: the view found by id serves as the root of each.
   */
  @NonNull
  public final LayoutEmptySongsFragmentBinding layoutEmptyView;

  @NonNull
  public final LayoutListActionTopBarBinding layoutListActionTopBar;

  @NonNull
  public final FrameLayout layoutMusicListScrollbar;

  @NonNull
  public final RecyclerViewFastScrollbar mlsbMusicListScrollbar;

  @NonNull
  public final CustomRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSongsList;

  /**
   * Holds the stub itself; once ViewStub.inflate() replaces it, the stub leaves the hierarchy, so
   * the inflated view has to be taken from inflate's return value, not from this field.
   */
  @NonNull
  public final ViewStub vsNoPermissionStorage;

  /**
   * Private, so instances come only from bind after all lookups have succeeded.
   */
  private FragmentSongsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FastFindA2zLocateView fflvMusicList,
      @NonNull LayoutEmptySongsFragmentBinding layoutEmptyView,
      @NonNull LayoutListActionTopBarBinding layoutListActionTopBar,
      @NonNull FrameLayout layoutMusicListScrollbar,
      @NonNull RecyclerViewFastScrollbar mlsbMusicListScrollbar,
      @NonNull CustomRefreshLayout refreshLayout, @NonNull RecyclerView rvSongsList,
      @NonNull ViewStub vsNoPermissionStorage) {
    this.rootView = rootView;
    this.fflvMusicList = fflvMusicList;
    this.layoutEmptyView = layoutEmptyView;
    this.layoutListActionTopBar = layoutListActionTopBar;
    this.layoutMusicListScrollbar = layoutMusicListScrollbar;
    this.mlsbMusicListScrollbar = mlsbMusicListScrollbar;
    this.refreshLayout = refreshLayout;
    this.rvSongsList = rvSongsList;
    this.vsNoPermissionStorage = vsNoPermissionStorage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSongsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only resolves layout params; attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_songs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSongsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // fflv_music_list is checked first, so a layout missing it and later views reports only
      // fflv_music_list.
      id = R.id.fflv_music_list;
      FastFindA2zLocateView fflvMusicList = ViewBindings.findChildViewById(rootView, id);
      if (fflvMusicList == null) {
        break missingId;
      }

      id = R.id.layoutEmptyView;
      View layoutEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyView == null) {
        break missingId;
      }
      // Inner views of the empty-view section are checked by its own bind; an exception thrown
      // there escapes before the lookups that follow.
      LayoutEmptySongsFragmentBinding binding_layoutEmptyView = LayoutEmptySongsFragmentBinding.bind(layoutEmptyView);

      id = R.id.layoutListActionTopBar;
      View layoutListActionTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutListActionTopBar == null) {
        break missingId;
      }
      LayoutListActionTopBarBinding binding_layoutListActionTopBar = LayoutListActionTopBarBinding.bind(layoutListActionTopBar);

      id = R.id.layout_music_list_scrollbar;
      FrameLayout layoutMusicListScrollbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutMusicListScrollbar == null) {
        break missingId;
      }

      id = R.id.mlsb_music_list_scrollbar;
      RecyclerViewFastScrollbar mlsbMusicListScrollbar = ViewBindings.findChildViewById(rootView, id);
      if (mlsbMusicListScrollbar == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Unlike the playlists screen, the refresh layout is a descendant of the root here, so a
      // missing one is reported by id like the others.
      CustomRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_songs_list;
      RecyclerView rvSongsList = ViewBindings.findChildViewById(rootView, id);
      if (rvSongsList == null) {
        break missingId;
      }

      id = R.id.vsNoPermissionStorage;
      ViewStub vsNoPermissionStorage = ViewBindings.findChildViewById(rootView, id);
      if (vsNoPermissionStorage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after every
      // lookup has passed.
      return new FragmentSongsBinding((ConstraintLayout) rootView, fflvMusicList,
          binding_layoutEmptyView, binding_layoutListActionTopBar, layoutMusicListScrollbar,
          mlsbMusicListScrollbar, refreshLayout, rvSongsList, vsNoPermissionStorage);
    }
    // id still holds the failed lookup, turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
