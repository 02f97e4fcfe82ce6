package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.ui.view.SkinFocusedTextView;

/**
 * <p>Its name of layout file is 'tv_song_title_in_playing_list.xml'</p>
 */
public final class TvSongTitleInPlayingListBinding implements ViewBinding {
  @NonNull
  private final SkinFocusedTextView rootView;

  @NonNull
  public final SkinFocusedTextView tvTitle;

  private TvSongTitleInPlayingListBinding(@NonNull SkinFocusedTextView rootView,
      @NonNull SkinFocusedTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SkinFocusedTextView getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throws
   *      InflateException if there is an error.
   * @param layoutInflater
   *      LayoutInflater used to inflate the XML layout
   */
  @NonNull
  public static TvSongTitleInPlayingListBinding inflate(
      @NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throws
   *      InflateException if there is an error.
   * @param layoutInflater
   *      LayoutInflater used to inflate the XML layout
   * @param viewGroup
   *      optional view to be the parent of the generated hierarchy (if attachToParent is true)
   * @param attachToParent
   *      whether the inflated hierarchy should be attached to the viewGroup parameter
   */
  @NonNull
  public static TvSongTitleInPlayingListBinding inflate(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
      boolean attachToParent) {
    // Attaching is done by hand after inflating so the returned view stays this layout's root;
    // viewGroup must be non-null when attachToParent is true.
    View view = layoutInflater.inflate(R.layout.tv_song_title_in_playing_list, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(view);
    }
    return TvSongTitleInPlayingListBinding.bind(view);
  }

  @NonNull
  public static TvSongTitleInPlayingListBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time and casting null does not throw, so without this
    // check a binding with null fields could be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout is a single view: tvTitle and the root are the same object, and a root of any
    // other class throws ClassCastException.
    SkinFocusedTextView tvTitle = (SkinFocusedTextView) rootView;

    return new TvSongTitleInPlayingListBinding((SkinFocusedTextView) rootView, tvTitle);
  }
}
