package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.ui.view.NavigationBarFitView;
import com.callevex.music.player.mp3.audio.ui.view.SkinTintCompatImageView;

public final class DialogMusicPlayingMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under the id actionList, which is camel case unlike every other id here, so the
   * field name and the id do not follow the same pattern.
   */
  @NonNull
  public final RecyclerView actionList;

  /**
   * The barrier and the Group fields below are ConstraintLayout helper views, but bind finds and
   * stores them like any other child, so the layout must carry each of these ids.
   */
  @NonNull
  public final Barrier barrierTop;

  /**
   * Each of these Group fields must exist in the layout even if no caller uses it, because a
   * missing one makes bind throw.
   */
  @NonNull
  public final Group groupCopyOnline;

  @NonNull
  public final Group groupLyrics;

  @NonNull
  public final Group groupOpenFile;

  @NonNull
  public final Group groupPlaying;

  @NonNull
  public final Group groupRemoveLyrics;

  @NonNull
  public final Group groupUseEmbedded;

  @NonNull
  public final SkinTintCompatImageView iconCopyOnline;

  @NonNull
  public final SkinTintCompatImageView iconOpenFile;

  @NonNull
  public final SkinTintCompatImageView iconRemoveLyrics;

  @NonNull
  public final SkinTintCompatImageView iconUseEmbedded;

  /**
   * Holds a binding for the included layout rather than the view itself: bind finds the view with
   * id iv_favorite_state, passes it to IconSkinSelectorFavoriteStateBinding.bind and stores the
   * result.
   */
  @NonNull
  public final IconSkinSelectorFavoriteStateBinding ivFavoriteState;

  @NonNull
  public final ConstraintLayout layoutBase;

  /**
   * Typed as a plain View, so bind accepts a view of any class under layout_click_favorite_state.
   */
  @NonNull
  public final View layoutClickFavoriteState;

  /**
   * Like ivFavoriteState, this holds what LayoutSkinSongCoverWithRadiusBinding.bind returns for
   * the view found under layout_cover.
   */
  @NonNull
  public final LayoutSkinSongCoverWithRadiusBinding layoutCover;

  /**
   * The named dividers cover the copy online, open file and use embedded rows. No divider field
   * exists for the remove lyrics row, and lineDivider is looked up under its own id.
   */
  @NonNull
  public final View lineCopyOnlineDivider;

  @NonNull
  public final View lineDivider;

  @NonNull
  public final View lineOpenFileDivider;

  @NonNull
  public final View lineUseEmbeddedDivider;

  /**
   * The view with id navigation_bar must be a NavigationBarFitView, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final NavigationBarFitView navigationBar;

  @NonNull
  public final TextView titleCopyOnline;

  @NonNull
  public final TextView titleOpenFile;

  @NonNull
  public final TextView titleRemoveLyrics;

  @NonNull
  public final TextView titleUseEmbedded;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewCopyOnline and the other fields whose names start with view are typed as plain View, so
   * bind places no class requirement on them.
   */
  @NonNull
  public final View viewCopyOnline;

  @NonNull
  public final View viewNavigation;

  @NonNull
  public final View viewOpenFile;

  @NonNull
  public final View viewRemoveLyrics;

  @NonNull
  public final View viewUseEmbedded;

  private DialogMusicPlayingMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView actionList, @NonNull Barrier barrierTop,
      @NonNull Group groupCopyOnline, @NonNull Group groupLyrics, @NonNull Group groupOpenFile,
      @NonNull Group groupPlaying, @NonNull Group groupRemoveLyrics,
      @NonNull Group groupUseEmbedded, @NonNull SkinTintCompatImageView iconCopyOnline,
      @NonNull SkinTintCompatImageView iconOpenFile,
      @NonNull SkinTintCompatImageView iconRemoveLyrics,
      @NonNull SkinTintCompatImageView iconUseEmbedded,
      @NonNull IconSkinSelectorFavoriteStateBinding ivFavoriteState,
      @NonNull ConstraintLayout layoutBase, @NonNull View layoutClickFavoriteState,
      @NonNull LayoutSkinSongCoverWithRadiusBinding layoutCover, @NonNull View lineCopyOnlineDivider,
      @NonNull View lineDivider, @NonNull View lineOpenFileDivider,
      @NonNull View lineUseEmbeddedDivider, @NonNull NavigationBarFitView navigationBar,
      @NonNull TextView titleCopyOnline, @NonNull TextView titleOpenFile,
      @NonNull TextView titleRemoveLyrics, @NonNull TextView titleUseEmbedded,
      @NonNull TextView tvArtist, @NonNull TextView tvName, @NonNull TextView tvTitle,
      @NonNull View viewCopyOnline, @NonNull View viewNavigation, @NonNull View viewOpenFile,
      @NonNull View viewRemoveLyrics, @NonNull View viewUseEmbedded) {
    // Each argument is stored once; the fields are final and are never reassigned afterwards.
    this.rootView = rootView;
    this.actionList = actionList;
    this.barrierTop = barrierTop;
    this.groupCopyOnline = groupCopyOnline;
    this.groupLyrics = groupLyrics;
    this.groupOpenFile = groupOpenFile;
    this.groupPlaying = groupPlaying;
    this.groupRemoveLyrics = groupRemoveLyrics;
    this.groupUseEmbedded = groupUseEmbedded;
    this.iconCopyOnline = iconCopyOnline;
    this.iconOpenFile = iconOpenFile;
    this.iconRemoveLyrics = iconRemoveLyrics;
    this.iconUseEmbedded = iconUseEmbedded;
    this.ivFavoriteState = ivFavoriteState;
    this.layoutBase = layoutBase;
    this.layoutClickFavoriteState = layoutClickFavoriteState;
    this.layoutCover = layoutCover;
    this.lineCopyOnlineDivider = lineCopyOnlineDivider;
    this.lineDivider = lineDivider;
    this.lineOpenFileDivider = lineOpenFileDivider;
    this.lineUseEmbeddedDivider = lineUseEmbeddedDivider;
    this.navigationBar = navigationBar;
    this.titleCopyOnline = titleCopyOnline;
    this.titleOpenFile = titleOpenFile;
    this.titleRemoveLyrics = titleRemoveLyrics;
    this.titleUseEmbedded = titleUseEmbedded;
    this.tvArtist = tvArtist;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.viewCopyOnline = viewCopyOnline;
    this.viewNavigation = viewNavigation;
    this.viewOpenFile = viewOpenFile;
    this.viewRemoveLyrics = viewRemoveLyrics;
    this.viewUseEmbedded = viewUseEmbedded;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that was passed to bind, not layoutBase, which is a separate
    // ConstraintLayout found by id under that root.
    return rootView;
  }

  @NonNull
  public static DialogMusicPlayingMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMusicPlayingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_music_playing_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMusicPlayingMenuBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block with id still set to the id it just
    // tried, so the code after the block can name the view that was missing.
    missingId: {
      id = R.id.actionList;
      RecyclerView actionList = ViewBindings.findChildViewById(rootView, id);
      if (actionList == null) {
        break missingId;
      }

      id = R.id.barrier_top;
      Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      id = R.id.group_copy_online;
      Group groupCopyOnline = ViewBindings.findChildViewById(rootView, id);
      if (groupCopyOnline == null) {
        break missingId;
      }

      id = R.id.group_lyrics;
      Group groupLyrics = ViewBindings.findChildViewById(rootView, id);
      if (groupLyrics == null) {
        break missingId;
      }

      id = R.id.group_open_file;
      Group groupOpenFile = ViewBindings.findChildViewById(rootView, id);
      if (groupOpenFile == null) {
        break missingId;
      }

      id = R.id.group_playing;
      Group groupPlaying = ViewBindings.findChildViewById(rootView, id);
      if (groupPlaying == null) {
        break missingId;
      }

      id = R.id.group_remove_lyrics;
      Group groupRemoveLyrics = ViewBindings.findChildViewById(rootView, id);
      if (groupRemoveLyrics == null) {
        break missingId;
      }

      id = R.id.group_use_embedded;
      Group groupUseEmbedded = ViewBindings.findChildViewById(rootView, id);
      if (groupUseEmbedded == null) {
        break missingId;
      }

      id = R.id.icon_copy_online;
      // As with every typed field, the view found is cast to the field's class, so a plain
      // ImageView in the layout would throw ClassCastException instead of reaching the null check.
      SkinTintCompatImageView iconCopyOnline = ViewBindings.findChildViewById(rootView, id);
      if (iconCopyOnline == null) {
        break missingId;
      }

      id = R.id.icon_open_file;
      SkinTintCompatImageView iconOpenFile = ViewBindings.findChildViewById(rootView, id);
      if (iconOpenFile == null) {
        break missingId;
      }

      id = R.id.icon_remove_lyrics;
      SkinTintCompatImageView iconRemoveLyrics = ViewBindings.findChildViewById(rootView, id);
      if (iconRemoveLyrics == null) {
        break missingId;
      }

      id = R.id.icon_use_embedded;
      SkinTintCompatImageView iconUseEmbedded = ViewBindings.findChildViewById(rootView, id);
      if (iconUseEmbedded == null) {
        break missingId;
      }

      id = R.id.iv_favorite_state;
      // The included view is first found as a plain View, so a missing include is reported by id
      // like any other view, and only then is it wrapped in its binding.
      View ivFavoriteState = ViewBindings.findChildViewById(rootView, id);
      if (ivFavoriteState == null) {
        break missingId;
      }
      // This nested bind runs before the lookups that follow, so if it throws, the views after it
      // are never checked and the error does not come from the message built at the end.
      IconSkinSelectorFavoriteStateBinding binding_ivFavoriteState = IconSkinSelectorFavoriteStateBinding.bind(ivFavoriteState);

      id = R.id.layout_base;
      ConstraintLayout layoutBase = ViewBindings.findChildViewById(rootView, id);
      if (layoutBase == null) {
        break missingId;
      }

      id = R.id.layout_click_favorite_state;
      View layoutClickFavoriteState = ViewBindings.findChildViewById(rootView, id);
      if (layoutClickFavoriteState == null) {
        break missingId;
      }

      id = R.id.layout_cover;
      View layoutCover = ViewBindings.findChildViewById(rootView, id);
      if (layoutCover == null) {
        break missingId;
      }
      // layout_cover follows the same two steps: a null check on the raw view, then wrapping it in
      // its own binding before lookups continue.
      LayoutSkinSongCoverWithRadiusBinding binding_layoutCover = LayoutSkinSongCoverWithRadiusBinding.bind(layoutCover);

      id = R.id.line_copy_online_divider;
      View lineCopyOnlineDivider = ViewBindings.findChildViewById(rootView, id);
      if (lineCopyOnlineDivider == null) {
        break missingId;
      }

      id = R.id.line_divider;
      View lineDivider = ViewBindings.findChildViewById(rootView, id);
      if (lineDivider == null) {
        break missingId;
      }

      id = R.id.line_open_file_divider;
      View lineOpenFileDivider = ViewBindings.findChildViewById(rootView, id);
      if (lineOpenFileDivider == null) {
        break missingId;
      }

      id = R.id.line_use_embedded_divider;
      View lineUseEmbeddedDivider = ViewBindings.findChildViewById(rootView, id);
      if (lineUseEmbeddedDivider == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      // NavigationBarFitView is a narrower type than View, so a view of another class under this
      // id fails on the cast, not on the null check.
      NavigationBarFitView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.title_copy_online;
      TextView titleCopyOnline = ViewBindings.findChildViewById(rootView, id);
      if (titleCopyOnline == null) {
        break missingId;
      }

      id = R.id.title_open_file;
      TextView titleOpenFile = ViewBindings.findChildViewById(rootView, id);
      if (titleOpenFile == null) {
        break missingId;
      }

      id = R.id.title_remove_lyrics;
      TextView titleRemoveLyrics = ViewBindings.findChildViewById(rootView, id);
      if (titleRemoveLyrics == null) {
        break missingId;
      }

      id = R.id.title_use_embedded;
      TextView titleUseEmbedded = ViewBindings.findChildViewById(rootView, id);
      if (titleUseEmbedded == null) {
        break missingId;
      }

      id = R.id.tv_artist;
      TextView tvArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvArtist == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_copy_online;
      View viewCopyOnline = ViewBindings.findChildViewById(rootView, id);
      if (viewCopyOnline == null) {
        break missingId;
      }

      id = R.id.view_navigation;
      View viewNavigation = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigation == null) {
        break missingId;
      }

      id = R.id.view_open_file;
      View viewOpenFile = ViewBindings.findChildViewById(rootView, id);
      if (viewOpenFile == null) {
        break missingId;
      }

      id = R.id.view_remove_lyrics;
      View viewRemoveLyrics = ViewBindings.findChildViewById(rootView, id);
      if (viewRemoveLyrics == null) {
        break missingId;
      }

      id = R.id.view_use_embedded;
      View viewUseEmbedded = ViewBindings.findChildViewById(rootView, id);
      if (viewUseEmbedded == null) {
        break missingId;
      }

      // The wrapped bindings are passed in the slots for ivFavoriteState and layoutCover, not the
      // raw views found under iv_favorite_state and layout_cover, to match the constructor's
      // binding-typed parameters.
      return new DialogMusicPlayingMenuBinding((ConstraintLayout) rootView, actionList, barrierTop,
          groupCopyOnline, groupLyrics, groupOpenFile, groupPlaying, groupRemoveLyrics,
          groupUseEmbedded, iconCopyOnline, iconOpenFile, iconRemoveLyrics, iconUseEmbedded,
          binding_ivFavoriteState, layoutBase, layoutClickFavoriteState, binding_layoutCover,
          lineCopyOnlineDivider, lineDivider, lineOpenFileDivider, lineUseEmbeddedDivider,
          navigationBar, titleCopyOnline, titleOpenFile, titleRemoveLyrics, titleUseEmbedded,
          tvArtist, tvName, tvTitle, viewCopyOnline, viewNavigation, viewOpenFile, viewRemoveLyrics,
          viewUseEmbedded);
    }
    // This is reached only through a break. For example, if actionList and barrier_top are present
    // but group_copy_online is missing, id holds group_copy_online and the message names it, even
    // if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
