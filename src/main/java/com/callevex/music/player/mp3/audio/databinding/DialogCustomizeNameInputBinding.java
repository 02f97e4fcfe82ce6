package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.withoutbinding.view.ScaleImageView;
import com.callevex.music.player.mp3.audio.R;

public final class DialogCustomizeNameInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInputName;

  @NonNull
  public final ImageView ivBase;

  /**
   * Declared as ScaleImageView rather than ImageView, so the view with id iv_clear must be of that
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ScaleImageView ivClear;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvTitle;

  private DialogCustomizeNameInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInputName, @NonNull ImageView ivBase, @NonNull ScaleImageView ivClear,
      @NonNull TextView tvCancel, @NonNull TextView tvDone, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInputName = etInputName;
    this.ivBase = ivBase;
    this.ivClear = ivClear;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomizeNameInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomizeNameInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching the root itself, while the parent still
    // supplies layout params. Attaching happens below only when asked, and that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_customize_name_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomizeNameInputBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, and id keeps the last id tried. For
    // example, a layout that lacks both iv_clear and tv_done reports only iv_clear, because that
    // lookup comes first.
    missingId: {
      id = R.id.et_input_name;
      EditText etInputName = ViewBindings.findChildViewById(rootView, id);
      if (etInputName == null) {
        break missingId;
      }

      id = R.id.iv_base;
      ImageView ivBase = ViewBindings.findChildViewById(rootView, id);
      if (ivBase == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ScaleImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here
      // even after all six children were found.
      return new DialogCustomizeNameInputBinding((ConstraintLayout) rootView, etInputName, ivBase,
          ivClear, tvCancel, tvDone, tvTitle);
    }
    // This is reached only through a break above. getResourceName turns the numeric id into its
    // full resource name so the message shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
