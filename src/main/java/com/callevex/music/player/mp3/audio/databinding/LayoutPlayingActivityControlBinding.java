/*
 * Binds the playback control row of layout_playing_activity_control to typed fields. inflate adds
 * the layout's views to the caller's parent and then delegates to bind, which resolves nine child
 * IDs in a fixed order and builds the binding only when all of them exist. The parent acts as the
 * root returned by getRoot. A missing view aborts bind with a NullPointerException naming the
 * first absent ID, so no partially filled instance is ever created.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.ui.view.ScaleConstraintLayout;
import com.callevex.music.player.mp3.audio.ui.view.ScaleSkinCompatImageView;
import com.callevex.music.player.mp3.audio.ui.view.SkinTintCompatImageView;

import skin.support.widget.SkinCompatImageView;

public final class LayoutPlayingActivityControlBinding implements ViewBinding {
  /**
   * The root given to bind. After inflate, this is the caller's parent group.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SkinCompatImageView ivNext;

  @NonNull
  public final SkinTintCompatImageView ivOrder;

  @NonNull
  public final ScaleSkinCompatImageView ivPlayState;

  @NonNull
  public final SkinTintCompatImageView ivPlayingMusicList;

  @NonNull
  public final SkinCompatImageView ivPrevious;

  @NonNull
  public final ScaleConstraintLayout layoutNext;

  @NonNull
  public final ScaleConstraintLayout layoutOrder;

  @NonNull
  public final ScaleConstraintLayout layoutPlayingMusicList;

  @NonNull
  public final ScaleConstraintLayout layoutPrevious;

  /**
   * Only bind calls this constructor, and bind supplies views it has already checked for null.
   */
  private LayoutPlayingActivityControlBinding(@NonNull View rootView,
      @NonNull SkinCompatImageView ivNext, @NonNull SkinTintCompatImageView ivOrder,
      @NonNull ScaleSkinCompatImageView ivPlayState,
      @NonNull SkinTintCompatImageView ivPlayingMusicList,
      @NonNull SkinCompatImageView ivPrevious, @NonNull ScaleConstraintLayout layoutNext,
      @NonNull ScaleConstraintLayout layoutOrder,
      @NonNull ScaleConstraintLayout layoutPlayingMusicList,
      @NonNull ScaleConstraintLayout layoutPrevious) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.ivOrder = ivOrder;
    this.ivPlayState = ivPlayState;
    this.ivPlayingMusicList = ivPlayingMusicList;
    this.ivPrevious = ivPrevious;
    this.layoutNext = layoutNext;
    this.layoutOrder = layoutOrder;
    this.layoutPlayingMusicList = layoutPlayingMusicList;
    this.layoutPrevious = layoutPrevious;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayingActivityControlBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at runtime. This check fails fast with the
    // argument name before inflation begins.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views directly under parent. The inflater's return value is ignored
    // because bind searches the parent itself.
    inflater.inflate(R.layout.layout_playing_activity_control, parent);
    // The new views are now descendants of parent, so looking them up there finds them.
    return bind(parent);
  }

  @NonNull
  public static LayoutPlayingActivityControlBinding bind(@NonNull View rootView) {
    // Records the most recent ID tried, which is the one reported if that lookup fails.
    int id;
    // A break from any null check lands after this block, on the error path. Success exits through
    // the return inside it.
    missingId: {
      id = R.id.iv_next;
      // The found view is cast to the declared type through generic inference. A view of a
      // different class under this ID would raise ClassCastException rather than the missing-view
      // error.
      SkinCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivOrder;
      SkinTintCompatImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.iv_play_state;
      ScaleSkinCompatImageView ivPlayState = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayState == null) {
        break missingId;
      }

      id = R.id.iv_playing_music_list;
      SkinTintCompatImageView ivPlayingMusicList = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayingMusicList == null) {
        break missingId;
      }

      id = R.id.iv_previous;
      SkinCompatImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.layout_next;
      ScaleConstraintLayout layoutNext = ViewBindings.findChildViewById(rootView, id);
      if (layoutNext == null) {
        break missingId;
      }

      id = R.id.layout_order;
      ScaleConstraintLayout layoutOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrder == null) {
        break missingId;
      }

      id = R.id.layout_playing_music_list;
      ScaleConstraintLayout layoutPlayingMusicList = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayingMusicList == null) {
        break missingId;
      }

      id = R.id.layout_previous;
      ScaleConstraintLayout layoutPrevious = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrevious == null) {
        break missingId;
      }

      // All nine views were found by this point, which satisfies the constructor's non-null
      // parameters.
      return new LayoutPlayingActivityControlBinding(rootView, ivNext, ivOrder, ivPlayState,
          ivPlayingMusicList, ivPrevious, layoutNext, layoutOrder, layoutPlayingMusicList,
          layoutPrevious);
    }
    // Uses the resource name rather than the raw integer so that the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
