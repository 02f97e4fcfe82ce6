/*
 * Binds the views of the activity_feedback layout, rooted at a ConstraintLayout, into final public
 * fields. Callers either inflate the layout through inflate, which passes the new root to bind, or
 * call bind on an existing root. bind resolves the ids one by one in field order and throws a
 * NullPointerException naming the first absent one, so a returned instance always has every field
 * set. Besides visible widgets, the fields include ConstraintLayout Group helpers and Space views,
 * which must also be present in the layout for bind to succeed.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.music.player.mp3.audio.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etInput;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so
   * toggling it shows or hides those views together.
   */
  @NonNull
  public final Group groupBottomSubmit;

  @NonNull
  public final Group groupInnerSubmit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvPreset;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceInnerSubmit;

  @NonNull
  public final Space spaceInnerSubmitBottom;

  @NonNull
  public final Space spaceInput;

  @NonNull
  public final Space spaceSubmit;

  @NonNull
  public final Space spaceTopBar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvInnerSubmit;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls it, after every view below has been found.
   */
  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etInput, @NonNull Group groupBottomSubmit,
      @NonNull Group groupInnerSubmit, @NonNull ImageView ivBack,
      @NonNull NestedScrollView nsvContent, @NonNull RecyclerView rvImage,
      @NonNull RecyclerView rvPreset, @NonNull Space spaceBottom, @NonNull Space spaceInnerSubmit,
      @NonNull Space spaceInnerSubmitBottom, @NonNull Space spaceInput, @NonNull Space spaceSubmit,
      @NonNull Space spaceTopBar, @NonNull TextView tvDesc, @NonNull TextView tvInnerSubmit,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.groupBottomSubmit = groupBottomSubmit;
    this.groupInnerSubmit = groupInnerSubmit;
    this.ivBack = ivBack;
    this.nsvContent = nsvContent;
    this.rvImage = rvImage;
    this.rvPreset = rvPreset;
    this.spaceBottom = spaceBottom;
    this.spaceInnerSubmit = spaceInnerSubmit;
    this.spaceInnerSubmitBottom = spaceInnerSubmitBottom;
    this.spaceInput = spaceInput;
    this.spaceSubmit = spaceSubmit;
    this.spaceTopBar = spaceTopBar;
    this.tvDesc = tvDesc;
    this.tvInnerSubmit = tvInnerSubmit;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done with addView below so that this method returns the layout root, not the
    // parent that LayoutInflater would return with attach set to true.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // The lookup order matches the fields, and because id is reassigned before each search, a
    // break leaves the failing id for the message. A view that carries the id but has another
    // class, such as a plain EditText at et_input, throws ClassCastException at the assignment
    // instead.
    missingId: {
      id = R.id.et_input;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.group_bottom_submit;
      Group groupBottomSubmit = ViewBindings.findChildViewById(rootView, id);
      if (groupBottomSubmit == null) {
        break missingId;
      }

      id = R.id.group_inner_submit;
      Group groupInnerSubmit = ViewBindings.findChildViewById(rootView, id);
      if (groupInnerSubmit == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.rv_preset;
      RecyclerView rvPreset = ViewBindings.findChildViewById(rootView, id);
      if (rvPreset == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.space_inner_submit;
      Space spaceInnerSubmit = ViewBindings.findChildViewById(rootView, id);
      if (spaceInnerSubmit == null) {
        break missingId;
      }

      id = R.id.space_inner_submit_bottom;
      Space spaceInnerSubmitBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceInnerSubmitBottom == null) {
        break missingId;
      }

      id = R.id.space_input;
      Space spaceInput = ViewBindings.findChildViewById(rootView, id);
      if (spaceInput == null) {
        break missingId;
      }

      id = R.id.space_submit;
      Space spaceSubmit = ViewBindings.findChildViewById(rootView, id);
      if (spaceSubmit == null) {
        break missingId;
      }

      id = R.id.space_top_bar;
      Space spaceTopBar = ViewBindings.findChildViewById(rootView, id);
      if (spaceTopBar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_inner_submit;
      TextView tvInnerSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvInnerSubmit == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // tv_title is checked last, so when several ids are absent only the earliest in this order
      // is reported; for example, a missing et_input is reported before a missing tv_title.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, etInput, groupBottomSubmit,
          groupInnerSubmit, ivBack, nsvContent, rvImage, rvPreset, spaceBottom, spaceInnerSubmit,
          spaceInnerSubmitBottom, spaceInput, spaceSubmit, spaceTopBar, tvDesc, tvInnerSubmit,
          tvSubmit, tvTitle);
    }
    // Example: with every view present except space_input, the checks through
    // space_inner_submit_bottom pass, id holds R.id.space_input, and the exception reads Missing
    // required view with ID: followed by that id's package:id/space_input name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
