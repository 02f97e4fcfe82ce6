/*
 * Wraps the view tree of R.layout.popdialog_storage_permission and holds direct references to its
 * close icon, two RadiusImageView images and five TextViews, so callers skip repeated id lookups.
 * Both inflate overloads inflate the layout without attaching it, add it to the parent only when
 * asked, and then hand the root to bind. bind looks up each required child by id in a fixed order
 * and throws NullPointerException naming the first id it cannot find. Only bind calls the private
 * constructor, so an instance exists only after every lookup has succeeded.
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

import com.basic.withoutbinding.view.RadiusImageView;
import com.callevex.music.player.mp3.audio.R;

public final class PopdialogStoragePermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * This is the same object as rootView, because bind assigns the cast root to both, so it is not
   * a separate child view.
   */
  @NonNull
  public final ConstraintLayout layoutBase;

  @NonNull
  public final RadiusImageView rivBgTop;

  @NonNull
  public final RadiusImageView rivPicStoragePermission;

  @NonNull
  public final TextView tvAllow;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvDeny;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the references as given and checks nothing, so it depends on bind having found each
   * view first.
   */
  private PopdialogStoragePermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ConstraintLayout layoutBase,
      @NonNull RadiusImageView rivBgTop, @NonNull RadiusImageView rivPicStoragePermission,
      @NonNull TextView tvAllow, @NonNull TextView tvContent1, @NonNull TextView tvContent2,
      @NonNull TextView tvDeny, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutBase = layoutBase;
    this.rivBgTop = rivBgTop;
    this.rivPicStoragePermission = rivPicStoragePermission;
    this.tvAllow = tvAllow;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvDeny = tvDeny;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopdialogStoragePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopdialogStoragePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent without adding it. The addView below does the attaching, and with attachToParent
    // true a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.popdialog_storage_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopdialogStoragePermissionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // id is reassigned before each lookup, so when a lookup returns null and control leaves the
      // block, id holds exactly the id that failed.
      id = R.id.ivClose;
      // findChildViewById searches the views below rootView rather than rootView itself, and
      // returns null when nothing matches.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast runs before the remaining lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException even if later ids are missing.
      ConstraintLayout layoutBase = (ConstraintLayout) rootView;

      id = R.id.rivBgTop;
      RadiusImageView rivBgTop = ViewBindings.findChildViewById(rootView, id);
      if (rivBgTop == null) {
        break missingId;
      }

      id = R.id.rivPicStoragePermission;
      RadiusImageView rivPicStoragePermission = ViewBindings.findChildViewById(rootView, id);
      if (rivPicStoragePermission == null) {
        break missingId;
      }

      // For example, if rivBgTop and rivPicStoragePermission are found but tvAllow is not, id
      // equals R.id.tvAllow at the break and the exception names that resource.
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

      id = R.id.tvContent2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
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

      // Control reaches this line only when all eight lookups returned a view.
      return new PopdialogStoragePermissionBinding((ConstraintLayout) rootView, ivClose,
          layoutBase, rivBgTop, rivPicStoragePermission, tvAllow, tvContent1, tvContent2, tvDeny,
          tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
