/*
 * Wraps the dialog_video_playlist layout, whose root view is itself the RecyclerView, so bind does
 * no child lookups and stores the same object as both root and list. Both inflate overloads build
 * the view, optionally add it to a parent, and then pass it to bind.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.callevex.music.player.mp3.audio.R;

/**
 * The dialog_video_playlist layout is a single RecyclerView, so rootView and rvVideo are the
 * same object.
 */
public final class DialogVideoPlaylistBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvVideo;

  private DialogVideoPlaylistBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvVideo) {
    this.rootView = rootView;
    this.rvVideo = rvVideo;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it; attaching is
    // always left to the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_video_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoPlaylistBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other view type fails this cast with ClassCastException.
    RecyclerView rvVideo = (RecyclerView) rootView;
    return new DialogVideoPlaylistBinding(rvVideo, rvVideo);
  }
}
