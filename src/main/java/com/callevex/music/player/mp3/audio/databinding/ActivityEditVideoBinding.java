/*
 * Gives typed, null-checked access to the views of the activity_edit_video layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the view tree and hand its root to bind, which
 * can also be called on a root inflated elsewhere. bind resolves each child by id and passes the
 * results to the private constructor. A single absent view makes bind throw instead of returning,
 * so a binding never holds a null field.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.withoutbinding.view.StatusBarFitView;
import com.callevex.music.player.mp3.audio.R;

/**
 * Only bind reaches the private constructor, and every field is final, so the view references set
 * by bind stay the same for the life of the binding.
 */
public final class ActivityEditVideoBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, whose ConstraintLayout return type narrows the
   * View that ViewBinding declares, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final Space spaceTopBar;

  /**
   * Each lookup result is cast to the field type when it is assigned, so a view with the right id
   * that is not a StatusBarFitView makes bind throw ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final StatusBarFitView statusBarSpace;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationTitle;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final TextView tvPathTitle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSizeTitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityEditVideoBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etName,
      @NonNull ImageView ivBack, @NonNull ImageView ivClear, @NonNull Space spaceTopBar,
      @NonNull StatusBarFitView statusBarSpace, @NonNull TextView tvDuration,
      @NonNull TextView tvDurationTitle, @NonNull TextView tvNameTitle, @NonNull TextView tvPath,
      @NonNull TextView tvPathTitle, @NonNull TextView tvSave, @NonNull TextView tvSize,
      @NonNull TextView tvSizeTitle, @NonNull TextView tvTitle) {
    // No checks happen here; the non-null guarantee comes from bind, which calls this only after
    // every lookup has succeeded.
    this.rootView = rootView;
    this.etName = etName;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.spaceTopBar = spaceTopBar;
    this.statusBarSpace = statusBarSpace;
    this.tvDuration = tvDuration;
    this.tvDurationTitle = tvDurationTitle;
    this.tvNameTitle = tvNameTitle;
    this.tvPath = tvPath;
    this.tvPathTitle = tvPathTitle;
    this.tvSave = tvSave;
    this.tvSize = tvSize;
    this.tvSizeTitle = tvSizeTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are ignored until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still generate matching
    // layout params for the root, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_edit_video, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws. The root is
    // added before bind runs, so a bind failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so its id can be reported.
    int id;
    // Any break jumps past the return to the code after the block, so reaching that code always
    // means one lookup came back null.
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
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

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_duration_title;
      TextView tvDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationTitle == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_path;
      TextView tvPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPath == null) {
        break missingId;
      }

      id = R.id.tv_path_title;
      TextView tvPathTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPathTitle == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_size_title;
      TextView tvSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. It runs only after all fourteen
      // lookups pass, so a wrong root type shows up here as ClassCastException.
      return new ActivityEditVideoBinding((ConstraintLayout) rootView, etName, ivBack, ivClear,
          spaceTopBar, statusBarSpace, tvDuration, tvDurationTitle, tvNameTitle, tvPath,
          tvPathTitle, tvSave, tvSize, tvSizeTitle, tvTitle);
    }
    // id still holds the lookup that failed, so the name reads like
    // "com.callevex.music.player.mp3.audio:id/et_name" when etName is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced; only the
    // message tells which view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
