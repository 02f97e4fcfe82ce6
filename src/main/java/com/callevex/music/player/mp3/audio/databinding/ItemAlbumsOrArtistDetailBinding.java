/*
 * Holds typed references to the views of the item_albums_or_artist_detail layout so callers skip
 * repeated lookups. Either inflate overload builds the view tree and passes its root to bind. bind
 * resolves the five child views in a fixed order and only then calls the private constructor, so
 * an instance exists only when all five were found. A missing child stops construction with an
 * exception naming that child's resource id.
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
import com.callevex.music.player.mp3.audio.ui.view.SkinTintCompatImageView;

public final class ItemAlbumsOrArtistDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout, so the layout's root must
   * be one or binding throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SkinTintCompatImageView ivMore;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final View temp;

  @NonNull
  public final TextView tvTextOne;

  @NonNull
  public final TextView tvTextTwo;

  private ItemAlbumsOrArtistDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull SkinTintCompatImageView ivMore, @NonNull ImageView ivPhoto, @NonNull View temp,
      @NonNull TextView tvTextOne, @NonNull TextView tvTextTwo) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.ivPhoto = ivPhoto;
    this.temp = temp;
    this.tvTextOne = tvTextOne;
    this.tvTextTwo = tvTextTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumsOrArtistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumsOrArtistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the inflated root rather than the parent.
    // Attaching is done by hand below, so bind always receives this layout's root. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_albums_or_artist_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumsOrArtistDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each failed lookup breaks out with id still set to the view that was missing. For example,
    // if ivMore is found but iv_photo is not, the exception names iv_photo and the later lookups
    // never run.
    missingId: {
      id = R.id.ivMore;
      SkinTintCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.temp;
      View temp = ViewBindings.findChildViewById(rootView, id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.tv_text_one;
      TextView tvTextOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTextOne == null) {
        break missingId;
      }

      id = R.id.tv_text_two;
      TextView tvTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTwo == null) {
        break missingId;
      }

      return new ItemAlbumsOrArtistDetailBinding((ConstraintLayout) rootView, ivMore, ivPhoto,
          temp, tvTextOne, tvTextTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
