/*
 * Wraps the fragment_settings_hidden layout: two TextViews and a ViewPager2 under a LinearLayout
 * root. inflate builds the views, adds them to the parent only on request and calls bind. bind
 * finds the three views by id, in order, and throws naming the first one it cannot find.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.music.player.mp3.audio.R;

/**
 * The hidden files page: the audio and video tabs over a pager of their lists.
 */
public final class FragmentSettingsHiddenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvVideo;

  /**
   * A ViewPager2 shows nothing until the caller sets an adapter on it.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Reached only from bind, once all three views are found.
   */
  private FragmentSettingsHiddenBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAudio, @NonNull TextView tvVideo, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tvAudio = tvAudio;
    this.tvVideo = tvVideo;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsHiddenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsHiddenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout's root; attachToParent true
    // then adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings_hidden, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up each view with an id below rootView; the first one missing aborts the bind. */
  @NonNull
  public static FragmentSettingsHiddenBinding bind(@NonNull View rootView) {
    // After a break this still holds the id that could not be found.
    int id;
    missingId: {
      // Lookups stop at the first null, so if both tv_audio and view_pager are absent only
      // tv_audio is reported.
      id = R.id.tv_audio;
      TextView tvAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvAudio == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // Found as a ViewPager2; a view of another class with this id would fail the cast on
      // assignment.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentSettingsHiddenBinding((LinearLayout) rootView, tvAudio, tvVideo, viewPager);
    }
    // The numeric id is turned into its resource name so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
