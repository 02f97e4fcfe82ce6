/*
 * Wraps the inflated more-select top bar layout and exposes its search field, back and select-all
 * icons, title and select-all label, select-all container, two guidelines and a spacer as typed
 * final fields. Callers either inflate the layout through one of the two inflate methods, both of
 * which end in bind, or pass an already inflated root straight to bind. bind looks up all nine
 * required children by id in a fixed order. It builds the binding only when every one is found,
 * and otherwise throws a NullPointerException that names the first missing id.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.music.player.mp3.audio.R;

public final class LayoutMoreSelectTopBarBinding implements ViewBinding {
  /**
   * Root of the layout, cast to ConstraintLayout in bind and handed out by getRoot so the caller
   * can add it to a hierarchy or set it as content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final Guideline guidelineEndSelectAll;

  @NonNull
  public final Guideline guidelineStartSelectAll;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final Space spaceTopBar;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewSelectAll;

  /**
   * Private, so instances come only from bind, which has already checked that every view passed
   * here is non-null.
   */
  private LayoutMoreSelectTopBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull Guideline guidelineEndSelectAll,
      @NonNull Guideline guidelineStartSelectAll, @NonNull ImageView ivBack,
      @NonNull ImageView ivSelectAll, @NonNull Space spaceTopBar, @NonNull TextView tvSelectAll,
      @NonNull TextView tvTitle, @NonNull LinearLayout viewSelectAll) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.guidelineEndSelectAll = guidelineEndSelectAll;
    this.guidelineStartSelectAll = guidelineStartSelectAll;
    this.ivBack = ivBack;
    this.ivSelectAll = ivSelectAll;
    this.spaceTopBar = spaceTopBar;
    this.tvSelectAll = tvSelectAll;
    this.tvTitle = tvTitle;
    this.viewSelectAll = viewSelectAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoreSelectTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoreSelectTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching it. This lets parent supply layout params for the
    // root, while the view returned is the layout root itself rather than parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.layout_more_select_top_bar, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoreSelectTopBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id that failed.
      // For example, if both et_search and tv_title are missing, the exception names et_search,
      // because that one is checked first.
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.guideline_end_select_all;
      Guideline guidelineEndSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEndSelectAll == null) {
        break missingId;
      }

      id = R.id.guideline_start_select_all;
      Guideline guidelineStartSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStartSelectAll == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_select_all;
      ImageView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.space_top_bar;
      Space spaceTopBar = ViewBindings.findChildViewById(rootView, id);
      if (spaceTopBar == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_select_all;
      LinearLayout viewSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectAll == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutMoreSelectTopBarBinding((ConstraintLayout) rootView, etSearch,
          guidelineEndSelectAll, guidelineStartSelectAll, ivBack, ivSelectAll, spaceTopBar,
          tvSelectAll, tvTitle, viewSelectAll);
    }
    // getResourceName turns the numeric id into its package:type/entry name, ending in
    // id/et_search for the first lookup, so the message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
