/*
 * Binds the item_artist_searched_result layout. inflate builds the view tree, and bind finds four
 * children by id and wraps them with the ConstraintLayout root in a holder whose fields are public
 * and final. The private constructor is called only from bind, after every lookup has succeeded.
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

public final class ItemArtistSearchedResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView ivCover;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind once each view was found, so no field can hold null.
   */
  private ItemArtistSearchedResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView ivCover, @NonNull ImageView ivMore, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivMore = ivMore;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtistSearchedResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtistSearchedResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens on the next lines, so the View
    // handed to bind is always this layout's root, which bind then casts.
    View root = inflater.inflate(R.layout.item_artist_searched_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtistSearchedResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Views are looked up in the order iv_cover, iv_more, tv_content, tv_title. The first absent
    // one decides the reported id, even if later ones are absent too. The more icon here uses the
    // id iv_more, while the album and artist detail item uses ivMore.
    missingId: {
      id = R.id.iv_cover;
      RadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemArtistSearchedResultBinding((ConstraintLayout) rootView, ivCover, ivMore,
          tvContent, tvTitle);
    }
    // id still holds the last id tried, which is the one that failed, and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
