/*
 * Binds the item_create_songlist layout, whose LinearLayoutCompat root holds one required child,
 * iv_bg_creator. inflate builds the view tree and hands its root to bind. bind looks up that one
 * child and either wraps both views in a new instance or throws an exception naming the missing
 * id.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.ui.view.SkinTintCompatImageView;

public final class ItemCreateSonglistBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SkinTintCompatImageView ivBgCreator;

  private ItemCreateSonglistBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SkinTintCompatImageView ivBgCreator) {
    this.rootView = rootView;
    this.ivBgCreator = ivBgCreator;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateSonglistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateSonglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only on request, so bind always gets the
    // layout root itself.
    View root = inflater.inflate(R.layout.item_create_songlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateSonglistBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // With a single lookup, iv_bg_creator is the only id this block can break on and so the only
    // one the message can name.
    missingId: {
      id = R.id.iv_bg_creator;
      SkinTintCompatImageView ivBgCreator = ViewBindings.findChildViewById(rootView, id);
      if (ivBgCreator == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to pass.
      return new ItemCreateSonglistBinding((LinearLayoutCompat) rootView, ivBgCreator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
