/*
 * Gives typed access to the six child views of the item_artists layout and to its ConstraintLayout
 * root. The inflate overloads create the layout and hand it to bind. bind checks each required id
 * in turn and builds the holder only when all are present; otherwise it throws
 * NullPointerException naming the first absent id. Fields are final and set once, so an instance
 * never changes after construction.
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
import com.callevex.music.player.mp3.audio.ui.view.SkinTintCompatImageView;

public final class ItemArtistsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * artistShade and circleImage share the RadiusImageView type but are separate views found under
   * separate ids.
   */
  @NonNull
  public final RadiusImageView artistShade;

  @NonNull
  public final RadiusImageView circleImage;

  @NonNull
  public final SkinTintCompatImageView ivMore;

  @NonNull
  public final View temp;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvSong;

  /**
   * Called only by bind, and only after all six lookups succeeded.
   */
  private ItemArtistsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView artistShade, @NonNull RadiusImageView circleImage,
      @NonNull SkinTintCompatImageView ivMore, @NonNull View temp, @NonNull TextView tvArtist,
      @NonNull TextView tvSong) {
    this.rootView = rootView;
    this.artistShade = artistShade;
    this.circleImage = circleImage;
    this.ivMore = ivMore;
    this.temp = temp;
    this.tvArtist = tvArtist;
    this.tvSong = tvSong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtistsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root even when a parent is given. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_artists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtistsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // If the layout lacks tv_artist, the first four lookups succeed, the fifth breaks out, and the
    // exception names tv_artist; tv_song is never checked.
    missingId: {
      id = R.id.artist_shade;
      RadiusImageView artistShade = ViewBindings.findChildViewById(rootView, id);
      if (artistShade == null) {
        break missingId;
      }

      id = R.id.circle_image;
      RadiusImageView circleImage = ViewBindings.findChildViewById(rootView, id);
      if (circleImage == null) {
        break missingId;
      }

      id = R.id.ivMore;
      SkinTintCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.temp;
      View temp = ViewBindings.findChildViewById(rootView, id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.tv_artist;
      TextView tvArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvArtist == null) {
        break missingId;
      }

      id = R.id.tv_song;
      TextView tvSong = ViewBindings.findChildViewById(rootView, id);
      if (tvSong == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view is not a ConstraintLayout, even when every
      // child was found.
      return new ItemArtistsBinding((ConstraintLayout) rootView, artistShade, circleImage, ivMore,
          temp, tvArtist, tvSong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
