/*
 * Holds typed references to the views of the activity_scan_folder layout, so callers reach them
 * without their own findViewById calls. Either inflate overload inflates the layout and hands the
 * root to bind, or a caller calls bind directly on a root it already has. bind looks up every
 * required child by id in a fixed order. It either builds the object through the private
 * constructor or throws on the first id it cannot find. Once built, every field is final and
 * non-null, and getRoot returns the layout's top view for use as the content view or for adding to
 * a parent.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.basic.withoutbinding.view.StatusBarFitView;
import com.callevex.music.player.mp3.audio.R;

/**
 * The constructor is private, so bind is the only way to create an instance, and a caller can rely
 * on every public field pointing at a view inside getRoot's hierarchy.
 */
public final class ActivityScanFolderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot to meet the ViewBinding contract; it is the same
   * object passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckedFilterDuration30;

  @NonNull
  public final ImageView ivCheckedFilterDuration60;

  @NonNull
  public final ImageView ivCheckedFilterSize100;

  @NonNull
  public final ImageView ivCheckedFilterSize50;

  @NonNull
  public final LottieAnimationView lavScanning;

  @NonNull
  public final View layoutCheckFilterDuration30;

  @NonNull
  public final View layoutCheckFilterDuration60;

  @NonNull
  public final View layoutCheckFilterSize100;

  @NonNull
  public final View layoutCheckFilterSize50;

  @NonNull
  public final FrameLayout layoutContent;

  /**
   * Stores a nested binding rather than the raw included view, so the top bar's own children are
   * reached through that binding's fields instead of another lookup.
   */
  @NonNull
  public final LayoutTopBarBinding layoutTopBar;

  @NonNull
  public final ConstraintLayout llFilterCriteria;

  @NonNull
  public final ConstraintLayout llScanText;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space space3;

  @NonNull
  public final Space space4;

  @NonNull
  public final StatusBarFitView statusBarSpace;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvFilterDuration30;

  @NonNull
  public final TextView tvFilterDuration60;

  @NonNull
  public final TextView tvFilterDurationTitle;

  @NonNull
  public final TextView tvFilterSize100;

  @NonNull
  public final TextView tvFilterSize50;

  @NonNull
  public final TextView tvFilterSizeTitle;

  @NonNull
  public final TextView tvScanningContent;

  @NonNull
  public final TextView tvScanningProgress;

  @NonNull
  public final TextView tvScanningTitle;

  /**
   * Refers to the stub itself; after ViewStub.inflate replaces the stub in the hierarchy, this
   * field still points at the detached stub, so the inflated view must be taken from inflate's
   * return value.
   */
  @NonNull
  public final ViewStub vsScanFinished;

  private ActivityScanFolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheckedFilterDuration30, @NonNull ImageView ivCheckedFilterDuration60,
      @NonNull ImageView ivCheckedFilterSize100, @NonNull ImageView ivCheckedFilterSize50,
      @NonNull LottieAnimationView lavScanning, @NonNull View layoutCheckFilterDuration30,
      @NonNull View layoutCheckFilterDuration60, @NonNull View layoutCheckFilterSize100,
      @NonNull View layoutCheckFilterSize50, @NonNull FrameLayout layoutContent,
      @NonNull LayoutTopBarBinding layoutTopBar, @NonNull ConstraintLayout llFilterCriteria,
      @NonNull ConstraintLayout llScanText, @NonNull Space space1, @NonNull Space space2,
      @NonNull Space space3, @NonNull Space space4, @NonNull StatusBarFitView statusBarSpace,
      @NonNull TextView tvAction, @NonNull TextView tvFilterDuration30,
      @NonNull TextView tvFilterDuration60, @NonNull TextView tvFilterDurationTitle,
      @NonNull TextView tvFilterSize100, @NonNull TextView tvFilterSize50,
      @NonNull TextView tvFilterSizeTitle, @NonNull TextView tvScanningContent,
      @NonNull TextView tvScanningProgress, @NonNull TextView tvScanningTitle,
      @NonNull ViewStub vsScanFinished) {
    this.rootView = rootView;
    this.ivCheckedFilterDuration30 = ivCheckedFilterDuration30;
    this.ivCheckedFilterDuration60 = ivCheckedFilterDuration60;
    this.ivCheckedFilterSize100 = ivCheckedFilterSize100;
    this.ivCheckedFilterSize50 = ivCheckedFilterSize50;
    this.lavScanning = lavScanning;
    this.layoutCheckFilterDuration30 = layoutCheckFilterDuration30;
    this.layoutCheckFilterDuration60 = layoutCheckFilterDuration60;
    this.layoutCheckFilterSize100 = layoutCheckFilterSize100;
    this.layoutCheckFilterSize50 = layoutCheckFilterSize50;
    this.layoutContent = layoutContent;
    this.layoutTopBar = layoutTopBar;
    this.llFilterCriteria = llFilterCriteria;
    this.llScanText = llScanText;
    this.space1 = space1;
    this.space2 = space2;
    this.space3 = space3;
    this.space4 = space4;
    this.statusBarSpace = statusBarSpace;
    this.tvAction = tvAction;
    this.tvFilterDuration30 = tvFilterDuration30;
    this.tvFilterDuration60 = tvFilterDuration60;
    this.tvFilterDurationTitle = tvFilterDurationTitle;
    this.tvFilterSize100 = tvFilterSize100;
    this.tvFilterSize50 = tvFilterSize50;
    this.tvFilterSizeTitle = tvFilterSizeTitle;
    this.tvScanningContent = tvScanningContent;
    this.tvScanningProgress = tvScanningProgress;
    this.tvScanningTitle = tvScanningTitle;
    this.vsScanFinished = vsScanFinished;
  }

  /**
   * Returns the object bind received, so it is the same view that inflate adds to a parent when
   * asked to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated with no parent and no layout params
   * derived from one; the caller must attach it, for example by passing getRoot to setContentView.
   */
  @NonNull
  public static ActivityScanFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because parent.addView is called on
   * it directly.
   */
  @NonNull
  public static ActivityScanFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so LayoutInflater returns the
    // layout's own root rather than the parent; the parent is still passed so the root gets layout
    // params suited to it.
    View root = inflater.inflate(R.layout.activity_scan_folder, parent, false);
    // Attaching here instead of through LayoutInflater keeps root pointing at the layout's top
    // view, which is what bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that holds the expected ids, including one inflated elsewhere; the root must
   * be a ConstraintLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityScanFolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id before searching, so when a null result breaks out of this block, id
    // still names the missing view and the code after the block can report it. Lookups run in a
    // fixed order and stop at the first miss, so only one missing view is reported even if several
    // are absent. For example, if iv_checked_filter_duration_30 is found but
    // iv_checked_filter_duration_60 is not, the break leaves id as
    // R.id.iv_checked_filter_duration_60 and the later checks never run.
    missingId: {
      id = R.id.iv_checked_filter_duration_30;
      ImageView ivCheckedFilterDuration30 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckedFilterDuration30 == null) {
        break missingId;
      }

      id = R.id.iv_checked_filter_duration_60;
      ImageView ivCheckedFilterDuration60 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckedFilterDuration60 == null) {
        break missingId;
      }

      id = R.id.iv_checked_filter_size_100;
      ImageView ivCheckedFilterSize100 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckedFilterSize100 == null) {
        break missingId;
      }

      id = R.id.iv_checked_filter_size_50;
      ImageView ivCheckedFilterSize50 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckedFilterSize50 == null) {
        break missingId;
      }

      id = R.id.lav_scanning;
      LottieAnimationView lavScanning = ViewBindings.findChildViewById(rootView, id);
      if (lavScanning == null) {
        break missingId;
      }

      id = R.id.layout_check_filter_duration_30;
      View layoutCheckFilterDuration30 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckFilterDuration30 == null) {
        break missingId;
      }

      id = R.id.layout_check_filter_duration_60;
      View layoutCheckFilterDuration60 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckFilterDuration60 == null) {
        break missingId;
      }

      id = R.id.layout_check_filter_size_100;
      View layoutCheckFilterSize100 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckFilterSize100 == null) {
        break missingId;
      }

      id = R.id.layout_check_filter_size_50;
      View layoutCheckFilterSize50 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckFilterSize50 == null) {
        break missingId;
      }

      id = R.id.layout_content;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // The included layout is found as a plain View and, only after this null check, wrapped by
      // LayoutTopBarBinding.bind; that wrapped result is what the constructor receives.
      id = R.id.layout_top_bar;
      View layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }
      LayoutTopBarBinding binding_layoutTopBar = LayoutTopBarBinding.bind(layoutTopBar);

      id = R.id.ll_filter_criteria;
      ConstraintLayout llFilterCriteria = ViewBindings.findChildViewById(rootView, id);
      if (llFilterCriteria == null) {
        break missingId;
      }

      id = R.id.ll_scan_text;
      ConstraintLayout llScanText = ViewBindings.findChildViewById(rootView, id);
      if (llScanText == null) {
        break missingId;
      }

      id = R.id.space_1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space_2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.space_3;
      Space space3 = ViewBindings.findChildViewById(rootView, id);
      if (space3 == null) {
        break missingId;
      }

      id = R.id.space_4;
      Space space4 = ViewBindings.findChildViewById(rootView, id);
      if (space4 == null) {
        break missingId;
      }

      id = R.id.status_bar_space;
      StatusBarFitView statusBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpace == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_filter_duration_30;
      TextView tvFilterDuration30 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterDuration30 == null) {
        break missingId;
      }

      id = R.id.tv_filter_duration_60;
      TextView tvFilterDuration60 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterDuration60 == null) {
        break missingId;
      }

      id = R.id.tv_filter_duration_title;
      TextView tvFilterDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterDurationTitle == null) {
        break missingId;
      }

      id = R.id.tv_filter_size_100;
      TextView tvFilterSize100 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterSize100 == null) {
        break missingId;
      }

      id = R.id.tv_filter_size_50;
      TextView tvFilterSize50 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterSize50 == null) {
        break missingId;
      }

      id = R.id.tv_filter_size_title;
      TextView tvFilterSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterSizeTitle == null) {
        break missingId;
      }

      id = R.id.tv_scanning_content;
      TextView tvScanningContent = ViewBindings.findChildViewById(rootView, id);
      if (tvScanningContent == null) {
        break missingId;
      }

      id = R.id.tv_scanning_progress;
      TextView tvScanningProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvScanningProgress == null) {
        break missingId;
      }

      id = R.id.tv_scanning_title;
      TextView tvScanningTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScanningTitle == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every listed id resolved to a non-null view.
      id = R.id.vs_scan_finished;
      ViewStub vsScanFinished = ViewBindings.findChildViewById(rootView, id);
      if (vsScanFinished == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout to match the rootView field; the found views go in the
      // constructor's parameter order, with the nested top-bar binding in place of the raw
      // included view.
      return new ActivityScanFolderBinding((ConstraintLayout) rootView,
          ivCheckedFilterDuration30, ivCheckedFilterDuration60, ivCheckedFilterSize100,
          ivCheckedFilterSize50, lavScanning, layoutCheckFilterDuration30,
          layoutCheckFilterDuration60, layoutCheckFilterSize100, layoutCheckFilterSize50,
          layoutContent, binding_layoutTopBar, llFilterCriteria, llScanText, space1, space2, space3,
          space4, statusBarSpace, tvAction, tvFilterDuration30, tvFilterDuration60,
          tvFilterDurationTitle, tvFilterSize100, tvFilterSize50, tvFilterSizeTitle,
          tvScanningContent, tvScanningProgress, tvScanningTitle, vsScanFinished);
    }
    // Reached only through a break, so id holds the first unresolved id; getResourceName turns it
    // into a package:type/entry string, such as one ending in id/iv_checked_filter_duration_60.
    // This local can share the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so the @NonNull result of bind and of both inflate
    // overloads holds for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
