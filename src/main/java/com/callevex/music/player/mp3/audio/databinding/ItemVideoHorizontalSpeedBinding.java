/*
 * Wraps the item_video_horizontal_speed layout, whose root is itself a TextView with no children,
 * so the binding's single view field and its root are the same object. The inflate overloads
 * inflate the layout and pass the root to bind, which only checks for null and casts.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callevex.music.player.mp3.audio.R;

public final class ItemVideoHorizontalSpeedBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSpeed;

  private ItemVideoHorizontalSpeedBinding(@NonNull TextView rootView, @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoHorizontalSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoHorizontalSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the TextView itself, not the parent.
    View root = inflater.inflate(R.layout.item_video_horizontal_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoHorizontalSpeedBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvSpeed is the root view cast again; a root that is not a TextView throws ClassCastException
    // here.
    TextView tvSpeed = (TextView) rootView;

    return new ItemVideoHorizontalSpeedBinding((TextView) rootView, tvSpeed);
  }
}
