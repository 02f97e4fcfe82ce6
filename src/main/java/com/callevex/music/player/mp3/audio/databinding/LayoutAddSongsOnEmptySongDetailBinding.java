/*
 * Binds the layout_add_songs_on_empty_song_detail view tree: a ConstraintLayout root holding four
 * ImageViews, a RadiusImageView, a StatusBarFitView, three TextViews and an included top bar. The
 * top bar is exposed as its own LayoutTopBarBinding rather than as a raw view. inflate creates the
 * tree and hands it to bind. bind checks all ten ids in a fixed order and builds the binding only
 * when every one is found; the first id it fails to find is reported in a NullPointerException and
 * nothing is returned.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.withoutbinding.view.RadiusImageView;
import com.basic.withoutbinding.view.StatusBarFitView;
import com.callevex.music.player.mp3.audio.R;

public final class LayoutAddSongsOnEmptySongDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddSongsIcon;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivCoverBg;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * This field is a nested binding, not a view, so callers reach the top bar's root and children
   * through it.
   */
  @NonNull
  public final LayoutTopBarBinding layoutTopBar;

  @NonNull
  public final RadiusImageView rivAddSongsBg;

  @NonNull
  public final StatusBarFitView statusBarSpace;

  @NonNull
  public final TextView tvAddSongs;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitlePage;

  /**
   * The constructor only stores references; instances come from bind, which has already checked
   * that every argument was found.
   */
  private LayoutAddSongsOnEmptySongDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddSongsIcon, @NonNull ImageView ivCover, @NonNull ImageView ivCoverBg,
      @NonNull ImageView ivEmpty, @NonNull LayoutTopBarBinding layoutTopBar,
      @NonNull RadiusImageView rivAddSongsBg, @NonNull StatusBarFitView statusBarSpace,
      @NonNull TextView tvAddSongs, @NonNull TextView tvContent, @NonNull TextView tvTitlePage) {
    this.rootView = rootView;
    this.ivAddSongsIcon = ivAddSongsIcon;
    this.ivCover = ivCover;
    this.ivCoverBg = ivCoverBg;
    this.ivEmpty = ivEmpty;
    this.layoutTopBar = layoutTopBar;
    this.rivAddSongsBg = rivAddSongsBg;
    this.statusBarSpace = statusBarSpace;
    this.tvAddSongs = tvAddSongs;
    this.tvContent = tvContent;
    this.tvTitlePage = tvTitlePage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddSongsOnEmptySongDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddSongsOnEmptySongDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater size the root for that parent
    // without adding it; the explicit addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_add_songs_on_empty_song_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddSongsOnEmptySongDetailBinding bind(@NonNull View rootView) {
    int id;
    // The ten checks run in field order and stop at the first miss. For example, if
    // iv_add_songs_icon exists but iv_cover does not, the break fires on the second check, the
    // exception names iv_cover, and the other eight ids are never looked up.
    missingId: {
      ImageView ivAddSongsIcon = ViewBindings.findChildViewById(rootView, R.id.iv_add_songs_icon);
      if (ivAddSongsIcon == null) {
        id = R.id.iv_add_songs_icon;
        break missingId;
      }

      ImageView ivCover = ViewBindings.findChildViewById(rootView, R.id.iv_cover);
      if (ivCover == null) {
        id = R.id.iv_cover;
        break missingId;
      }

      ImageView ivCoverBg = ViewBindings.findChildViewById(rootView, R.id.iv_cover_bg);
      if (ivCoverBg == null) {
        id = R.id.iv_cover_bg;
        break missingId;
      }

      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, R.id.iv_empty);
      if (ivEmpty == null) {
        id = R.id.iv_empty;
        break missingId;
      }

      // The include is fetched as a plain View and then wrapped by LayoutTopBarBinding.bind right
      // after its null check, before the remaining lookups run.
      View layoutTopBar = ViewBindings.findChildViewById(rootView, R.id.layout_top_bar);
      if (layoutTopBar == null) {
        id = R.id.layout_top_bar;
        break missingId;
      }
      LayoutTopBarBinding binding_layoutTopBar = LayoutTopBarBinding.bind(layoutTopBar);

      RadiusImageView rivAddSongsBg = ViewBindings.findChildViewById(rootView, R.id.riv_add_songs_bg);
      if (rivAddSongsBg == null) {
        id = R.id.riv_add_songs_bg;
        break missingId;
      }

      // Unlike the other ids, this one is written in camelCase, so R.id.statusBarSpace matches
      // only an id spelled exactly that way in the layout.
      StatusBarFitView statusBarSpace = ViewBindings.findChildViewById(rootView, R.id.statusBarSpace);
      if (statusBarSpace == null) {
        id = R.id.statusBarSpace;
        break missingId;
      }

      TextView tvAddSongs = ViewBindings.findChildViewById(rootView, R.id.tv_add_songs);
      if (tvAddSongs == null) {
        id = R.id.tv_add_songs;
        break missingId;
      }

      TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (tvContent == null) {
        id = R.id.tv_content;
        break missingId;
      }

      TextView tvTitlePage = ViewBindings.findChildViewById(rootView, R.id.tv_title_page);
      if (tvTitlePage == null) {
        id = R.id.tv_title_page;
        break missingId;
      }

      // The root is cast only after all ten lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException at this point.
      return new LayoutAddSongsOnEmptySongDetailBinding((ConstraintLayout) rootView, ivAddSongsIcon,
          ivCover, ivCoverBg, ivEmpty, binding_layoutTopBar, rivAddSongsBg, statusBarSpace,
          tvAddSongs, tvContent, tvTitlePage);
    }
    // The numeric id is resolved to its package:type/entry resource name so the message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
