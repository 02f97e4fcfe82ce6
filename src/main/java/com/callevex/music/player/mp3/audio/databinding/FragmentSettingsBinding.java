/*
 * Wraps the fragment_settings layout: a LinearLayout root holding four TextViews found by id.
 * inflate builds the view tree, optionally attaches it to a parent and hands it to bind. bind
 * looks up each view in turn and either builds the binding with all four or throws naming the
 * first one missing.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.music.player.mp3.audio.R;

/**
 * The settings home page: one row for each settings page.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAdvanced;

  @NonNull
  public final TextView tvHiddenFiles;

  @NonNull
  public final TextView tvPlayback;

  @NonNull
  public final TextView tvScanMusic;

  /**
   * Private; bind calls it only after all four lookups have succeeded, so no field is ever null.
   */
  private FragmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAdvanced, @NonNull TextView tvHiddenFiles, @NonNull TextView tvPlayback, @NonNull TextView tvScanMusic) {
    this.rootView = rootView;
    this.tvAdvanced = tvAdvanced;
    this.tvHiddenFiles = tvHiddenFiles;
    this.tvPlayback = tvPlayback;
    this.tvScanMusic = tvScanMusic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the root gets no layout params from a parent and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns this layout's root; a true
    // attachToParent then adds it below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up each view with an id below rootView; the first one missing aborts the bind. */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Left holding the id of the failed lookup when the block is broken out of, for the error
    // message.
    int id;
    missingId: {
      // If, say, tv_hidden_files is the only view absent, tv_advanced is found first and the
      // second lookup breaks out with id equal to R.id.tv_hidden_files.
      id = R.id.tv_advanced;
      TextView tvAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvanced == null) {
        break missingId;
      }

      id = R.id.tv_hidden_files;
      TextView tvHiddenFiles = ViewBindings.findChildViewById(rootView, id);
      if (tvHiddenFiles == null) {
        break missingId;
      }

      id = R.id.tv_playback;
      TextView tvPlayback = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayback == null) {
        break missingId;
      }

      id = R.id.tv_scan_music;
      TextView tvScanMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvScanMusic == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if the layout's root is of
      // another type.
      return new FragmentSettingsBinding((LinearLayout) rootView, tvAdvanced, tvHiddenFiles, tvPlayback, tvScanMusic);
    }
    // getResourceName gives the full name, such as one ending in id/tv_hidden_files, to make the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
