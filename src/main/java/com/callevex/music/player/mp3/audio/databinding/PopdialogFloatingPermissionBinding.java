/*
 * Gives typed access to the popdialog_floating_permission layout: a nested container, an image and
 * three text views. inflate creates the view tree and passes it to bind, or a caller passes an
 * existing root to bind directly. bind checks the five child views in order and throws on the
 * first missing ID. An instance exists only when all of them were found.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.music.player.mp3.audio.R;

public final class PopdialogFloatingPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutBase;

  @NonNull
  public final ImageView rivPicStoragePermission;

  @NonNull
  public final TextView tvAllow;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvDeny;

  /**
   * Only bind calls this, after confirming every argument is non-null.
   */
  private PopdialogFloatingPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutBase, @NonNull ImageView rivPicStoragePermission,
      @NonNull TextView tvAllow, @NonNull TextView tvContent1, @NonNull TextView tvDeny) {
    this.rootView = rootView;
    this.layoutBase = layoutBase;
    this.rivPicStoragePermission = rivPicStoragePermission;
    this.tvAllow = tvAllow;
    this.tvContent1 = tvContent1;
    this.tvDeny = tvDeny;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopdialogFloatingPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopdialogFloatingPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root manually, so the returned value is always the dialog's
    // own root. A non-null parent only contributes layout params.
    View root = inflater.inflate(R.layout.popdialog_floating_permission, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopdialogFloatingPermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so after a break it names the view that was not found.
    missingId: {
      // Unlike the root, layoutBase is searched for among the root's children. It is therefore a
      // separate container inside the root, not the root itself.
      id = R.id.layoutBase;
      ConstraintLayout layoutBase = ViewBindings.findChildViewById(rootView, id);
      if (layoutBase == null) {
        break missingId;
      }

      id = R.id.rivPicStoragePermission;
      ImageView rivPicStoragePermission = ViewBindings.findChildViewById(rootView, id);
      if (rivPicStoragePermission == null) {
        break missingId;
      }

      id = R.id.tvAllow;
      TextView tvAllow = ViewBindings.findChildViewById(rootView, id);
      if (tvAllow == null) {
        break missingId;
      }

      id = R.id.tvContent1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tvDeny;
      TextView tvDeny = ViewBindings.findChildViewById(rootView, id);
      if (tvDeny == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all five lookups succeed. A root of another type
      // throws a ClassCastException at this point.
      return new PopdialogFloatingPermissionBinding((ConstraintLayout) rootView, layoutBase,
          rivPicStoragePermission, tvAllow, tvContent1, tvDeny);
    }
    // Turns the numeric ID into its resource name, so the message reads like id/tvDeny instead of
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
