/*
 * Wraps the item_playlists layout, a row built from a more button, a playlist image, a default
 * playlist image, a name text and a song-count text under a ConstraintLayout root. The inflate
 * overloads create the tree and hand it to bind, which resolves the five children in a fixed
 * order. bind stops at the first absent ID, so a binding exists only when every child was found.
 * The two playlist images are separate views under different IDs, and both are always present in a
 * returned binding.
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
import com.callevex.music.player.mp3.audio.ui.view.RadiusSkinCompatImageView;
import com.callevex.music.player.mp3.audio.ui.view.SkinTintCompatImageView;

public final class ItemPlaylistsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A SkinTintCompatImageView found under R.id.iv_more. It is checked first, so it is reported
   * whenever it is absent, regardless of the other children.
   */
  @NonNull
  public final SkinTintCompatImageView ivMore;

  /**
   * Declared as the external library's RadiusImageView, while the default image below uses the
   * app's RadiusSkinCompatImageView. The layout must declare matching classes, or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RadiusImageView ivPlaylists;

  @NonNull
  public final RadiusSkinCompatImageView ivPlaylistsDefault;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSongsCount;

  private ItemPlaylistsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SkinTintCompatImageView ivMore, @NonNull RadiusImageView ivPlaylists,
      @NonNull RadiusSkinCompatImageView ivPlaylistsDefault, @NonNull TextView tvName,
      @NonNull TextView tvSongsCount) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.ivPlaylists = ivPlaylists;
    this.ivPlaylistsDefault = ivPlaylistsDefault;
    this.tvName = tvName;
    this.tvSongsCount = tvSongsCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaylistsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaylistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation keeps the root detached and only borrows the parent's layout params. addView
    // attaches it when asked, and that call needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_playlists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaylistsBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is iv_more, iv_playlists, iv_playlists_default, tv_name, tv_songs_count.
    // For example, a layout missing tv_name and tv_songs_count gets past the first three lookups
    // and breaks at tv_name, so only tv_name is named in the exception.
    missingId: {
      id = R.id.iv_more;
      SkinTintCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_playlists;
      RadiusImageView ivPlaylists = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaylists == null) {
        break missingId;
      }

      id = R.id.iv_playlists_default;
      // The default image is resolved independently of iv_playlists. Both must exist even though
      // they share a role in the row.
      RadiusSkinCompatImageView ivPlaylistsDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaylistsDefault == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_songs_count;
      TextView tvSongsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSongsCount == null) {
        break missingId;
      }

      // Every argument is non-null at this point, matching the @NonNull fields. The cast requires
      // a ConstraintLayout root.
      return new ItemPlaylistsBinding((ConstraintLayout) rootView, ivMore, ivPlaylists,
          ivPlaylistsDefault, tvName, tvSongsCount);
    }
    // id holds the first ID whose lookup returned null, and its full resource name becomes the
    // message suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
