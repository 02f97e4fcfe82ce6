/*
 * Holds the views of the delete dialog layout: a ProgressBar, five TextViews and a plain
 * background View under a ConstraintLayout root. Either inflate overload inflates the layout and
 * hands its root to bind. bind can also be called on a view that was inflated elsewhere. bind
 * looks up all seven views in order and aborts on the first one that is absent. Because the
 * constructor is private, each looked-up field of a returned instance has passed a null check.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.music.player.mp3.audio.R;

public final class PopDialogDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The progress bar and tvProgress are both required; a layout that drops either one makes bind
   * throw.
   */
  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDeletedFinishTip;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final View vBg;

  private PopDialogDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbProgress, @NonNull TextView tvCancel, @NonNull TextView tvContent,
      @NonNull TextView tvDelete, @NonNull TextView tvDeletedFinishTip,
      @NonNull TextView tvProgress, @NonNull View vBg) {
    this.rootView = rootView;
    this.pbProgress = pbProgress;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvDeletedFinishTip = tvDeletedFinishTip;
    this.tvProgress = tvProgress;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root has no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching happens by hand afterwards. So
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.pop_dialog_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDialogDeleteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Example: if tvContent is absent, pbProgress and tvCancel are found and id becomes
    // R.id.tvContent. The break then skips the remaining four lookups and the constructor, and the
    // error names the tvContent resource.
    missingId: {
      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvDeletedFinishTip;
      TextView tvDeletedFinishTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDeletedFinishTip == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.vBg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups pass. A root of another type throws
      // ClassCastException, not the missing-view error.
      return new PopDialogDeleteBinding((ConstraintLayout) rootView, pbProgress, tvCancel,
          tvContent, tvDelete, tvDeletedFinishTip, tvProgress, vBg);
    }
    // getResourceName turns the int id back into its package:type/entry name, so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
