/*
 * Wraps the fragment_settings_playback layout: a LinearLayout root holding three
 * ConstraintLayouts, three ImageViews and three TextViews found by id. Both inflate overloads
 * build the view tree, optionally attach it and call bind. bind looks the nine views up in order,
 * stops at the first missing one, and only then calls the private constructor, so every field of a
 * built instance is non-null.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.music.player.mp3.audio.R;

/**
 * The playback settings page: a row with a switch for each setting.
 */
public final class FragmentSettingsPlaybackBinding implements ViewBinding {
  /**
   * The layout's root, cast to LinearLayout in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clPauseOnDetach;

  @NonNull
  public final ConstraintLayout clPlayTogether;

  @NonNull
  public final ConstraintLayout clReduceVolume;

  /**
   * Looked up as ImageViews rather than switch widgets, so these three keep no checked state; any
   * on or off look is whatever the caller sets on them.
   */
  @NonNull
  public final ImageView switchPauseOnDetach;

  @NonNull
  public final ImageView switchPlayTogether;

  @NonNull
  public final ImageView switchReduceVolume;

  @NonNull
  public final TextView tvPauseOnDetach;

  @NonNull
  public final TextView tvPlayTogether;

  @NonNull
  public final TextView tvReduceVolume;

  /**
   * Private; bind is the only caller and passes nine views that it has already checked for null.
   */
  private FragmentSettingsPlaybackBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clPauseOnDetach, @NonNull ConstraintLayout clPlayTogether, @NonNull ConstraintLayout clReduceVolume, @NonNull ImageView switchPauseOnDetach, @NonNull ImageView switchPlayTogether, @NonNull ImageView switchReduceVolume, @NonNull TextView tvPauseOnDetach, @NonNull TextView tvPlayTogether, @NonNull TextView tvReduceVolume) {
    this.rootView = rootView;
    this.clPauseOnDetach = clPauseOnDetach;
    this.clPlayTogether = clPlayTogether;
    this.clReduceVolume = clReduceVolume;
    this.switchPauseOnDetach = switchPauseOnDetach;
    this.switchPlayTogether = switchPlayTogether;
    this.switchReduceVolume = switchReduceVolume;
    this.tvPauseOnDetach = tvPauseOnDetach;
    this.tvPlayTogether = tvPlayTogether;
    this.tvReduceVolume = tvReduceVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is this layout's root; a true
    // attachToParent then adds it and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings_playback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up each view with an id below rootView; the first one missing aborts the bind. */
  @NonNull
  public static FragmentSettingsPlaybackBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup under way, so after a break it names the first view that was not
    // found.
    int id;
    // Every null lookup breaks out of this block to the throw below; only the return at its end
    // leaves the method normally.
    missingId: {
      // Lookups run in the alphabetical order of their ids: the three ConstraintLayouts, then the
      // three ImageViews, then the three TextViews.
      id = R.id.cl_pause_on_detach;
      ConstraintLayout clPauseOnDetach = ViewBindings.findChildViewById(rootView, id);
      if (clPauseOnDetach == null) {
        break missingId;
      }

      id = R.id.cl_play_together;
      ConstraintLayout clPlayTogether = ViewBindings.findChildViewById(rootView, id);
      if (clPlayTogether == null) {
        break missingId;
      }

      id = R.id.cl_reduce_volume;
      ConstraintLayout clReduceVolume = ViewBindings.findChildViewById(rootView, id);
      if (clReduceVolume == null) {
        break missingId;
      }

      // For example, if only switch_pause_on_detach and tv_reduce_volume are absent, the first
      // three lookups succeed, this one breaks out with id equal to R.id.switch_pause_on_detach,
      // and tv_reduce_volume is never checked.
      id = R.id.switch_pause_on_detach;
      // findChildViewById searches the views under rootView and returns null when no view has the
      // id.
      ImageView switchPauseOnDetach = ViewBindings.findChildViewById(rootView, id);
      if (switchPauseOnDetach == null) {
        break missingId;
      }

      id = R.id.switch_play_together;
      ImageView switchPlayTogether = ViewBindings.findChildViewById(rootView, id);
      if (switchPlayTogether == null) {
        break missingId;
      }

      id = R.id.switch_reduce_volume;
      ImageView switchReduceVolume = ViewBindings.findChildViewById(rootView, id);
      if (switchReduceVolume == null) {
        break missingId;
      }

      id = R.id.tv_pause_on_detach;
      TextView tvPauseOnDetach = ViewBindings.findChildViewById(rootView, id);
      if (tvPauseOnDetach == null) {
        break missingId;
      }

      id = R.id.tv_play_together;
      TextView tvPlayTogether = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTogether == null) {
        break missingId;
      }

      id = R.id.tv_reduce_volume;
      TextView tvReduceVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvReduceVolume == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type, even when every child was found.
      return new FragmentSettingsPlaybackBinding((LinearLayout) rootView, clPauseOnDetach, clPlayTogether, clReduceVolume, switchPauseOnDetach, switchPlayTogether, switchReduceVolume, tvPauseOnDetach, tvPlayTogether, tvReduceVolume);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, such as one
    // ending in id/switch_pause_on_detach.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException carrying that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
