/*
 * Wraps the fragment_settings_hidden_files layout: a FrameLayout root holding a RecyclerView and
 * an included empty-view layout. bind finds the include's root by id, hands it to
 * LayoutEmptySongsFragmentBinding.bind, then finds the list, and throws naming the first id it
 * cannot find. Both inflate overloads end in bind.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.music.player.mp3.audio.R;

/**
 * A tab of the hidden files page: the list of hidden items, and the empty view shown when there
 * are none.
 */
public final class FragmentSettingsHiddenFilesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding for the included layout, built from the view found under the include's id, so
   * its views are reached through it.
   */
  @NonNull
  public final LayoutEmptySongsFragmentBinding layoutEmptyView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Private; bind calls it only after both lookups succeed and the nested binding is built.
   */
  private FragmentSettingsHiddenFilesBinding(@NonNull FrameLayout rootView, @NonNull LayoutEmptySongsFragmentBinding layoutEmptyView, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.layoutEmptyView = layoutEmptyView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsHiddenFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsHiddenFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attachToParent true then adds the root below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings_hidden_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up each view with an id below rootView; the first one missing aborts the bind. */
  @NonNull
  public static FragmentSettingsHiddenFilesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_empty_view;
      // Found as a plain View because it is the root of the included layout, which the nested
      // binding binds.
      View layoutEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyView == null) {
        break missingId;
      }
      // Bound before the list is looked up, so the included layout's views are resolved first.
      LayoutEmptySongsFragmentBinding binding_layoutEmptyView = LayoutEmptySongsFragmentBinding.bind(layoutEmptyView);

      id = R.id.rv_list;
      // If this lookup fails, id has already moved on to R.id.rv_list, so the message names the
      // list rather than the include.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new FragmentSettingsHiddenFilesBinding((FrameLayout) rootView, binding_layoutEmptyView, rvList);
    }
    // The message reports the full resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
