/*
 * Gives typed access to the popdialog_video_storage_permission layout: the root container, a
 * RadiusImageView and four text views. inflate creates the view tree and passes it to bind, or a
 * caller binds an existing root. bind uses the root as layoutBase and looks up five child views in
 * order, stopping at the first absent ID. Only a fully resolved lookup produces an instance, so no
 * public field is ever null.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.withoutbinding.view.RadiusImageView;
import com.callevex.music.player.mp3.audio.R;

public final class PopdialogVideoStoragePermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutBase;

  /**
   * Declared with the RadiusImageView type, so the layout's view with this ID must be of that
   * class for the typed lookup to succeed.
   */
  @NonNull
  public final RadiusImageView rivPicStoragePermission;

  @NonNull
  public final TextView tvAllow;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvDeny;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the root twice, as rootView and as layoutBase. Both fields therefore point to the
   * same ConstraintLayout.
   */
  private PopdialogVideoStoragePermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutBase, @NonNull RadiusImageView rivPicStoragePermission,
      @NonNull TextView tvAllow, @NonNull TextView tvContent1, @NonNull TextView tvDeny,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutBase = layoutBase;
    this.rivPicStoragePermission = rivPicStoragePermission;
    this.tvAllow = tvAllow;
    this.tvContent1 = tvContent1;
    this.tvDeny = tvDeny;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopdialogVideoStoragePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopdialogVideoStoragePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The optional addView below does that, so the returned root is the
    // dialog's own view, with layout params taken from parent when one is given.
    View root = inflater.inflate(R.layout.popdialog_video_storage_permission, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopdialogVideoStoragePermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Casting the root first means a root of the wrong type throws a ClassCastException before
      // any child lookup runs. layoutBase is the root itself, not a nested view.
      ConstraintLayout layoutBase = (ConstraintLayout) rootView;

      // Each lookup stores its ID in id first, so the break leaves the missing view's ID for the
      // error message.
      id = R.id.rivPicStoragePermission;
      RadiusImageView rivPicStoragePermission = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The second cast cannot fail, because the same root already passed the cast into
      // layoutBase.
      return new PopdialogVideoStoragePermissionBinding((ConstraintLayout) rootView, layoutBase,
          rivPicStoragePermission, tvAllow, tvContent1, tvDeny, tvTitle);
    }
    // For example, if the four earlier views exist but tvTitle does not, id holds R.id.tvTitle,
    // and the message ends in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
