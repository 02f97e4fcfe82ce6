/*
 * Gives typed access to the photo source dialog: three option groups for camera, gallery and
 * exclusive, each made of a plain View area, an icon and a label. inflate builds the view tree and
 * passes it to bind, and bind can also be called on an existing tree. bind resolves all nine
 * children by id and returns a holder, or throws naming the first one that is absent.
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

public final class PopDialogSelectPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconCamera;

  @NonNull
  public final ImageView iconExclusive;

  @NonNull
  public final ImageView iconGallery;

  @NonNull
  public final View layoutClickCamera;

  @NonNull
  public final View layoutClickExclusive;

  @NonNull
  public final View layoutClickGallery;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvExclusive;

  @NonNull
  public final TextView tvGallery;

  /**
   * Private, so the only way to get an instance is through bind, which supplies every argument
   * non-null.
   */
  private PopDialogSelectPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconCamera, @NonNull ImageView iconExclusive,
      @NonNull ImageView iconGallery, @NonNull View layoutClickCamera,
      @NonNull View layoutClickExclusive, @NonNull View layoutClickGallery,
      @NonNull TextView tvCamera, @NonNull TextView tvExclusive, @NonNull TextView tvGallery) {
    this.rootView = rootView;
    this.iconCamera = iconCamera;
    this.iconExclusive = iconExclusive;
    this.iconGallery = iconGallery;
    this.layoutClickCamera = layoutClickCamera;
    this.layoutClickExclusive = layoutClickExclusive;
    this.layoutClickGallery = layoutClickGallery;
    this.tvCamera = tvCamera;
    this.tvExclusive = tvExclusive;
    this.tvGallery = tvGallery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root while still letting parent supply its
    // layout params; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.pop_dialog_select_photo, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDialogSelectPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Ids are assigned just before each lookup, so the id left after a break belongs to the first
    // missing view in this order.
    missingId: {
      id = R.id.icon_camera;
      // The found view is cast to ImageView; a view of another class with this id throws
      // ClassCastException rather than reaching the break.
      ImageView iconCamera = ViewBindings.findChildViewById(rootView, id);
      if (iconCamera == null) {
        break missingId;
      }

      id = R.id.icon_exclusive;
      ImageView iconExclusive = ViewBindings.findChildViewById(rootView, id);
      if (iconExclusive == null) {
        break missingId;
      }

      id = R.id.icon_gallery;
      ImageView iconGallery = ViewBindings.findChildViewById(rootView, id);
      if (iconGallery == null) {
        break missingId;
      }

      id = R.id.layout_click_camera;
      // Declared as plain View, so no type cast can fail here; only absence of the id stops
      // binding.
      View layoutClickCamera = ViewBindings.findChildViewById(rootView, id);
      if (layoutClickCamera == null) {
        break missingId;
      }

      id = R.id.layout_click_exclusive;
      View layoutClickExclusive = ViewBindings.findChildViewById(rootView, id);
      if (layoutClickExclusive == null) {
        break missingId;
      }

      id = R.id.layout_click_gallery;
      View layoutClickGallery = ViewBindings.findChildViewById(rootView, id);
      if (layoutClickGallery == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_exclusive;
      TextView tvExclusive = ViewBindings.findChildViewById(rootView, id);
      if (tvExclusive == null) {
        break missingId;
      }

      id = R.id.tv_gallery;
      TextView tvGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvGallery == null) {
        break missingId;
      }

      // The root cast comes after all nine lookups, so a missing child is reported before a root
      // of the wrong class would be.
      return new PopDialogSelectPhotoBinding((ConstraintLayout) rootView, iconCamera, iconExclusive,
          iconGallery, layoutClickCamera, layoutClickExclusive, layoutClickGallery, tvCamera,
          tvExclusive, tvGallery);
    }
    // Builds the message from the resource name of the id recorded at the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
