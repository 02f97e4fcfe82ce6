/*
 * Maps the fragment_albums layout to typed fields. inflate builds the tree from that layout. bind
 * finds seven children by id in a fixed order and wraps the included empty view in a
 * LayoutEmptySongsFragmentBinding. It then hands everything, with the root cast to
 * ConstraintLayout, to the private constructor. The fields are final, so a binding keeps pointing
 * at the views found when bind ran. The first child not found ends bind with a
 * NullPointerException that names its resource.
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

public final class FragmentAlbumsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FastFindA2zLocateView fflvMusicList;

  /**
   * Holds a binding for the included empty-state layout rather than its root View, so that
   * layout's inner views are reached through this field.
   */
  @NonNull
  public final LayoutEmptySongsFragmentBinding layoutEmptyView;

  @NonNull
  public final FrameLayout layoutMusicListScrollbar;

  @NonNull
  public final RecyclerViewFastScrollbar mlsbMusicListScrollbar;

  @NonNull
  public final CustomRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAlbums;

  /**
   * Refers to the ViewStub itself; the view it inflates into is not stored here, so code that
   * inflates it must keep that result on its own.
   */
  @NonNull
  public final ViewStub vsNoPermissionStorage;

  private FragmentAlbumsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FastFindA2zLocateView fflvMusicList,
      @NonNull LayoutEmptySongsFragmentBinding layoutEmptyView,
      @NonNull FrameLayout layoutMusicListScrollbar,
      @NonNull RecyclerViewFastScrollbar mlsbMusicListScrollbar,
      @NonNull CustomRefreshLayout refreshLayout, @NonNull RecyclerView rvAlbums,
      @NonNull ViewStub vsNoPermissionStorage) {
    this.rootView = rootView;
    this.fflvMusicList = fflvMusicList;
    this.layoutEmptyView = layoutEmptyView;
    this.layoutMusicListScrollbar = layoutMusicListScrollbar;
    this.mlsbMusicListScrollbar = mlsbMusicListScrollbar;
    this.refreshLayout = refreshLayout;
    this.rvAlbums = rvAlbums;
    this.vsNoPermissionStorage = vsNoPermissionStorage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlbumsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlbumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attaching is done by addView below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_albums, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlbumsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The id is set before each search, so after a break it names the first absent view in this
    // order: locate view, empty include, scrollbar frame, scrollbar, refresh layout, list, stub.
    missingId: {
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
      // The include is bound as soon as its root is found and before the later lookups run, so
      // this nested bind happens ahead of the remaining checks.
      LayoutEmptySongsFragmentBinding binding_layoutEmptyView = LayoutEmptySongsFragmentBinding.bind(layoutEmptyView);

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
      CustomRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_albums;
      RecyclerView rvAlbums = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbums == null) {
        break missingId;
      }

      id = R.id.vsNoPermissionStorage;
      ViewStub vsNoPermissionStorage = ViewBindings.findChildViewById(rootView, id);
      if (vsNoPermissionStorage == null) {
        break missingId;
      }

      // A non-ConstraintLayout root fails this cast with ClassCastException, even though every
      // lookup succeeded.
      return new FragmentAlbumsBinding((ConstraintLayout) rootView, fflvMusicList,
          binding_layoutEmptyView, layoutMusicListScrollbar, mlsbMusicListScrollbar, refreshLayout,
          rvAlbums, vsNoPermissionStorage);
    }
    // Only reached by a break; the resource name of the failing id becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
