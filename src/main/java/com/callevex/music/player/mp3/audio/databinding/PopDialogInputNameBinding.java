/*
 * Binds the name-input dialog layout: two Barriers, an AppCompatEditText with a clear ImageView, a
 * nested content ConstraintLayout, three MinSizeTextView buttons and a title TextView. The root
 * ConstraintLayout also serves as layoutBase. Both inflate overloads inflate the layout and pass
 * its root to bind, and bind can also be called on an existing view. bind checks each child in a
 * fixed order, casts the root when it reaches layoutBase, and throws on the first view not found.
 * The constructor is private, so bind is the only place instances are made.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.ui.view.MinSizeTextView;

public final class PopDialogInputNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barriers are views in the hierarchy too, so bind requires both of them just like the visible
   * widgets.
   */
  @NonNull
  public final Barrier barrierBottomDone;

  @NonNull
  public final Barrier barrierLeftDone;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final ImageView ivClearNameInput;

  /**
   * This is the same object as rootView, so getRoot() and layoutBase return the one instance.
   */
  @NonNull
  public final ConstraintLayout layoutBase;

  @NonNull
  public final ConstraintLayout layoutContentBase;

  @NonNull
  public final MinSizeTextView tvCancel;

  @NonNull
  public final MinSizeTextView tvDone;

  @NonNull
  public final MinSizeTextView tvDoneCreate;

  @NonNull
  public final TextView tvTitle;

  private PopDialogInputNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottomDone, @NonNull Barrier barrierLeftDone,
      @NonNull AppCompatEditText etName, @NonNull ImageView ivClearNameInput,
      @NonNull ConstraintLayout layoutBase, @NonNull ConstraintLayout layoutContentBase,
      @NonNull MinSizeTextView tvCancel, @NonNull MinSizeTextView tvDone,
      @NonNull MinSizeTextView tvDoneCreate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrierBottomDone = barrierBottomDone;
    this.barrierLeftDone = barrierLeftDone;
    this.etName = etName;
    this.ivClearNameInput = ivClearNameInput;
    this.layoutBase = layoutBase;
    this.layoutContentBase = layoutContentBase;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
    this.tvDoneCreate = tvDoneCreate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDialogInputNameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and is not attached; the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDialogInputNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and the view is added by hand.
    // attachToParent true with a null parent therefore throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.pop_dialog_input_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDialogInputNameBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Example: if ivClearNameInput is missing, the two barriers and etName are found and id
    // becomes R.id.ivClearNameInput. The break skips the root cast and the remaining five lookups,
    // and the error names ivClearNameInput.
    missingId: {
      id = R.id.barrierBottomDone;
      Barrier barrierBottomDone = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottomDone == null) {
        break missingId;
      }

      id = R.id.barrierLeftDone;
      Barrier barrierLeftDone = ViewBindings.findChildViewById(rootView, id);
      if (barrierLeftDone == null) {
        break missingId;
      }

      id = R.id.etName;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivClearNameInput;
      ImageView ivClearNameInput = ViewBindings.findChildViewById(rootView, id);
      if (ivClearNameInput == null) {
        break missingId;
      }

      // The root is taken directly rather than through findChildViewById, which searches only the
      // views below rootView. Because this cast comes before the later lookups, a root that is not
      // a ConstraintLayout throws ClassCastException here, before layoutContentBase and the
      // buttons are checked. id is not changed at this step.
      ConstraintLayout layoutBase = (ConstraintLayout) rootView;

      id = R.id.layoutContentBase;
      ConstraintLayout layoutContentBase = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentBase == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      MinSizeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDone;
      MinSizeTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvDoneCreate;
      MinSizeTextView tvDoneCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneCreate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView field. This cannot fail once the earlier
      // layoutBase cast has succeeded.
      return new PopDialogInputNameBinding((ConstraintLayout) rootView, barrierBottomDone,
          barrierLeftDone, etName, ivClearNameInput, layoutBase, layoutContentBase, tvCancel, tvDone,
          tvDoneCreate, tvTitle);
    }
    // The int id is converted to its resource name so the thrown message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
