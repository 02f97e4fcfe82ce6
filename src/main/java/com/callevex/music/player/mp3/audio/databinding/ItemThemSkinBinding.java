/*
 * Wraps an inflated item_them_skin layout, whose root must be a ConstraintLayout, together with
 * its RadiusImageView child pic_theme. Both inflate overloads end in bind, and bind can also be
 * given a view that was inflated elsewhere. bind either returns a complete binding or throws an
 * exception that names the missing id, so callers never receive a binding with a null field.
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

public final class ItemThemSkinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView picTheme;

  private ItemThemSkinBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemThemSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams that suit it, but attachToRoot
    // stays false and the view is added only when asked; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_them_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemSkinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RadiusImageView picTheme = ViewBindings.findChildViewById(rootView, R.id.pic_theme);
      if (picTheme == null) {
        id = R.id.pic_theme;
        break missingId;
      }

      return new ItemThemSkinBinding((ConstraintLayout) rootView, picTheme);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
