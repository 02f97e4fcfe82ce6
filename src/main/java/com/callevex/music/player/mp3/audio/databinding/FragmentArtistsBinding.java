/*
 * Maps the fragment_artists layout to typed fields. inflate builds the view tree and calls bind.
 * bind finds seven children by id, wraps the included empty view in its own
 * LayoutEmptySongsFragmentBinding, and gives all of them, with the root cast to ConstraintLayout,
 * to the private constructor. Apart from the artist list's id and field name, the lookups and
 * their order match the albums binding. A missing child ends bind with a NullPointerException that
 * names its resource.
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

public final class FragmentArtistsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FastFindA2zLocateView fflvMusicList;

  /**
   * A nested binding for the included empty layout, not a bare View, so its own fields give access
   * to the views inside it.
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
  public final RecyclerView rvArtist;

  /**
   * Keeps the ViewStub reference only; whatever it later inflates is not recorded here and must be
   * held by the code that inflates it.
   */
  @NonNull
  public final ViewStub vsNoPermissionStorage;

  private FragmentArtistsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FastFindA2zLocateView fflvMusicList,
      @NonNull LayoutEmptySongsFragmentBinding layoutEmptyView,
      @NonNull FrameLayout layoutMusicListScrollbar,
      @NonNull RecyclerViewFastScrollbar mlsbMusicListScrollbar,
      @NonNull CustomRefreshLayout refreshLayout, @NonNull RecyclerView rvArtist,
      @NonNull ViewStub vsNoPermissionStorage) {
    this.rootView = rootView;
    this.fflvMusicList = fflvMusicList;
    this.layoutEmptyView = layoutEmptyView;
    this.layoutMusicListScrollbar = layoutMusicListScrollbar;
    this.mlsbMusicListScrollbar = mlsbMusicListScrollbar;
    this.refreshLayout = refreshLayout;
    this.rvArtist = rvArtist;
    this.vsNoPermissionStorage = vsNoPermissionStorage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArtistsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArtistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent provide layout params without attaching; the explicit
    // addView does that and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_artists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArtistsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Because id is assigned before each search, a break leaves it on the first absent view,
    // checked in the order the fields are listed.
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
      // Binding the include right after its root is found puts this nested bind before the
      // scrollbar, refresh layout, list and stub lookups.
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

      id = R.id.rv_artist;
      RecyclerView rvArtist = ViewBindings.findChildViewById(rootView, id);
      if (rvArtist == null) {
        break missingId;
      }

      id = R.id.vsNoPermissionStorage;
      ViewStub vsNoPermissionStorage = ViewBindings.findChildViewById(rootView, id);
      if (vsNoPermissionStorage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type throws ClassCastException here
      // after all lookups passed.
      return new FragmentArtistsBinding((ConstraintLayout) rootView, fflvMusicList,
          binding_layoutEmptyView, layoutMusicListScrollbar, mlsbMusicListScrollbar, refreshLayout,
          rvArtist, vsNoPermissionStorage);
    }
    // Converts the failing id, left by the break, into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
