/*
 * Holds the root of item_them_skin_user_first_check, which must be a ConstraintLayout, and its
 * single required child pic_theme, typed as RadiusImageView. Views arrive either through inflate,
 * which always finishes by calling bind, or by passing an existing view straight to bind. A
 * missing pic_theme makes bind throw a NullPointerException carrying the resource name, so a
 * returned binding always has both fields set.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.withoutbinding.view.RadiusImageView;
import com.callevex.music.player.mp3.audio.R;

public final class ItemThemSkinUserFirstCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView picTheme;

  private ItemThemSkinUserFirstCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView picTheme) {
    this.rootView = rootView;
    this.picTheme = picTheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemSkinUserFirstCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemSkinUserFirstCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root LayoutParams built for that
    // parent; it joins the parent only if attachToParent is true, which then requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_them_skin_user_first_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemSkinUserFirstCheckBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out with its id stored for the exception that
    // follows the block; reaching the return means the child was found.
    missingId: {
      RadiusImageView picTheme = ViewBindings.findChildViewById(rootView, R.id.pic_theme);
      if (picTheme == null) {
        id = R.id.pic_theme;
        break missingId;
      }

      return new ItemThemSkinUserFirstCheckBinding((ConstraintLayout) rootView, picTheme);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
