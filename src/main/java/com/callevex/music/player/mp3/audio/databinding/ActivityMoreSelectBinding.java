/*
 * Binds the multi-select screen layout, R.layout.activity_more_select, whose root is a
 * ConstraintLayout. inflate creates the tree and hands it to bind, which checks eleven ids in a
 * fixed order: a Flow helper, five action rows, a top-bar stub, the list, the status-bar spacer
 * and two plain views. Each action row reuses ItemActionMoreSelectBinding, so the five rows share
 * one child structure and are reached through their own nested bindings. A single missing id stops
 * the lookup and raises a NullPointerException naming that id.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.withoutbinding.view.StatusBarFitView;
import com.callevex.music.player.mp3.audio.R;

public final class ActivityMoreSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper that positions the views it references rather than holding them as
   * children.
   */
  @NonNull
  public final Flow flowActionList;

  /**
   * Each of these five fields wraps a different row view with the same binding type, so code
   * written against one row's fields works for any of them.
   */
  @NonNull
  public final ItemActionMoreSelectBinding layoutAddToFavorite;

  @NonNull
  public final ItemActionMoreSelectBinding layoutAddToPlayList;

  @NonNull
  public final ItemActionMoreSelectBinding layoutAddToQueue;

  @NonNull
  public final ItemActionMoreSelectBinding layoutDelete;

  @NonNull
  public final ItemActionMoreSelectBinding layoutRemove;

  /**
   * Only the stub itself is bound; whatever it inflates into is not a field of this binding and
   * has to be found separately after inflation.
   */
  @NonNull
  public final ViewStub layoutTopBarStub;

  @NonNull
  public final RecyclerView rvDataList;

  @NonNull
  public final StatusBarFitView statusBarSpace;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewMask;

  private ActivityMoreSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Flow flowActionList, @NonNull ItemActionMoreSelectBinding layoutAddToFavorite,
      @NonNull ItemActionMoreSelectBinding layoutAddToPlayList,
      @NonNull ItemActionMoreSelectBinding layoutAddToQueue,
      @NonNull ItemActionMoreSelectBinding layoutDelete,
      @NonNull ItemActionMoreSelectBinding layoutRemove, @NonNull ViewStub layoutTopBarStub,
      @NonNull RecyclerView rvDataList, @NonNull StatusBarFitView statusBarSpace,
      @NonNull View viewDivider, @NonNull View viewMask) {
    this.rootView = rootView;
    this.flowActionList = flowActionList;
    this.layoutAddToFavorite = layoutAddToFavorite;
    this.layoutAddToPlayList = layoutAddToPlayList;
    this.layoutAddToQueue = layoutAddToQueue;
    this.layoutDelete = layoutDelete;
    this.layoutRemove = layoutRemove;
    this.layoutTopBarStub = layoutTopBarStub;
    this.rvDataList = rvDataList;
    this.statusBarSpace = statusBarSpace;
    this.viewDivider = viewDivider;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the returned root has no parent, and its XML layout parameters
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout parameters only; attaching is done by hand below, so the
    // returned view stays the layout root.
    View root = inflater.inflate(R.layout.activity_more_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreSelectBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the constructor and reaches the throw, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.flow_action_list;
      Flow flowActionList = ViewBindings.findChildViewById(rootView, id);
      if (flowActionList == null) {
        break missingId;
      }

      id = R.id.layout_add_to_favorite;
      View layoutAddToFavorite = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddToFavorite == null) {
        break missingId;
      }
      // The nested bind happens immediately after the row is found, so a row missing its own
      // children throws before later ids such as layout_add_to_play_list are checked.
      ItemActionMoreSelectBinding binding_layoutAddToFavorite = ItemActionMoreSelectBinding.bind(layoutAddToFavorite);

      id = R.id.layout_add_to_play_list;
      View layoutAddToPlayList = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddToPlayList == null) {
        break missingId;
      }
      ItemActionMoreSelectBinding binding_layoutAddToPlayList = ItemActionMoreSelectBinding.bind(layoutAddToPlayList);

      id = R.id.layout_add_to_queue;
      View layoutAddToQueue = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddToQueue == null) {
        break missingId;
      }
      ItemActionMoreSelectBinding binding_layoutAddToQueue = ItemActionMoreSelectBinding.bind(layoutAddToQueue);

      id = R.id.layout_delete;
      View layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }
      ItemActionMoreSelectBinding binding_layoutDelete = ItemActionMoreSelectBinding.bind(layoutDelete);

      id = R.id.layout_remove;
      View layoutRemove = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemove == null) {
        break missingId;
      }
      ItemActionMoreSelectBinding binding_layoutRemove = ItemActionMoreSelectBinding.bind(layoutRemove);

      id = R.id.layout_top_bar_stub;
      ViewStub layoutTopBarStub = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBarStub == null) {
        break missingId;
      }

      id = R.id.rv_data_list;
      RecyclerView rvDataList = ViewBindings.findChildViewById(rootView, id);
      if (rvDataList == null) {
        break missingId;
      }

      id = R.id.statusBarSpace;
      StatusBarFitView statusBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpace == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check; any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new ActivityMoreSelectBinding((ConstraintLayout) rootView, flowActionList,
          binding_layoutAddToFavorite, binding_layoutAddToPlayList, binding_layoutAddToQueue,
          binding_layoutDelete, binding_layoutRemove, layoutTopBarStub, rvDataList, statusBarSpace,
          viewDivider, viewMask);
    }
    // getResourceName gives the full name; for example, a missing view_mask is reported by its
    // package, the id type and view_mask, placed after the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
