/*
 * Binds the activity_video_history layout, whose ConstraintLayout root contains the rv_history
 * RecyclerView, the layout_ad FrameLayout, selection controls, and two Groups and two Guidelines
 * from ConstraintLayout. As in the other bindings, both inflate overloads end in bind. bind
 * resolves eighteen views by id in declaration order and either builds the binding from all of
 * them or throws, naming the first one absent. Helper widgets such as Groups and Guidelines are
 * required like any visible view, so removing one from the layout makes bind fail.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.withoutbinding.view.StatusBarFitView;
import com.callevex.music.player.mp3.audio.R;

public final class ActivityVideoHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so changing
   * groupSelect or groupTitle affects several children at once. Which views belong to it is not
   * recorded in this class.
   */
  @NonNull
  public final Group groupSelect;

  @NonNull
  public final Group groupTitle;

  /**
   * Guidelines are zero-size helper views; binding them lets code reposition them at runtime
   * through methods such as setGuidelinePercent or setGuidelineBegin.
   */
  @NonNull
  public final Guideline guidelineEndSelectAll;

  @NonNull
  public final Guideline guidelineStartSelectAll;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final FrameLayout layoutAd;

  /**
   * Only the RecyclerView itself is bound; the caller must set its adapter and layout manager
   * before it can show items.
   */
  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final Space spaceTopBar;

  @NonNull
  public final StatusBarFitView statusBarSpace;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSelectTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewSelectAll;

  /**
   * Eighteen views plus the root arrive here in the same order in which bind looks them up.
   */
  private ActivityVideoHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupSelect, @NonNull Group groupTitle,
      @NonNull Guideline guidelineEndSelectAll, @NonNull Guideline guidelineStartSelectAll,
      @NonNull ImageView ivBack, @NonNull ImageView ivClose, @NonNull ImageView ivMask,
      @NonNull ImageView ivSelectAll, @NonNull FrameLayout layoutAd, @NonNull RecyclerView rvHistory,
      @NonNull Space spaceTopBar, @NonNull StatusBarFitView statusBarSpace,
      @NonNull TextView tvDelete, @NonNull TextView tvSelect, @NonNull TextView tvSelectAll,
      @NonNull TextView tvSelectTitle, @NonNull TextView tvTitle,
      @NonNull LinearLayout viewSelectAll) {
    this.rootView = rootView;
    this.groupSelect = groupSelect;
    this.groupTitle = groupTitle;
    this.guidelineEndSelectAll = guidelineEndSelectAll;
    this.guidelineStartSelectAll = guidelineStartSelectAll;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivMask = ivMask;
    this.ivSelectAll = ivSelectAll;
    this.layoutAd = layoutAd;
    this.rvHistory = rvHistory;
    this.spaceTopBar = spaceTopBar;
    this.statusBarSpace = statusBarSpace;
    this.tvDelete = tvDelete;
    this.tvSelect = tvSelect;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectTitle = tvSelectTitle;
    this.tvTitle = tvTitle;
    this.viewSelectAll = viewSelectAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent; attaching it, for example by handing getRoot() to
    // setContentView, is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This is the only layout these overloads inflate, but bind accepts any root, so the same
    // checks apply whichever way the tree was created.
    View root = inflater.inflate(R.layout.activity_video_history, parent, false);
    // Calling with attachToParent true and a null parent fails in addView before any view is
    // looked up.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so its id can be reported.
    int id;
    // The lookups run one after another. If only view_select_all, the last one, is missing,
    // seventeen lookups succeed before the break, and the exception names view_select_all.
    missingId: {
      id = R.id.group_select;
      // Groups are found by id like ordinary children, so the Group itself must be present, not
      // just the views it references.
      Group groupSelect = ViewBindings.findChildViewById(rootView, id);
      if (groupSelect == null) {
        break missingId;
      }

      id = R.id.group_title;
      Group groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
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

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.iv_select_all;
      ImageView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      FrameLayout layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.spaceTopBar;
      Space spaceTopBar = ViewBindings.findChildViewById(rootView, id);
      if (spaceTopBar == null) {
        break missingId;
      }

      id = R.id.statusBarSpace;
      StatusBarFitView statusBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpace == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_select_title;
      TextView tvSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTitle == null) {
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

      // Every local is non-null at this point; the only step left that can fail is the cast if the
      // root is not a ConstraintLayout.
      return new ActivityVideoHistoryBinding((ConstraintLayout) rootView, groupSelect, groupTitle,
          guidelineEndSelectAll, guidelineStartSelectAll, ivBack, ivClose, ivMask, ivSelectAll,
          layoutAd, rvHistory, spaceTopBar, statusBarSpace, tvDelete, tvSelect, tvSelectAll,
          tvSelectTitle, tvTitle, viewSelectAll);
    }
    // Names the first view missing in lookup order, e.g.
    // "com.callevex.music.player.mp3.audio:id/group_select"; later ones go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind, so both inflate overloads pass it on to their callers as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
