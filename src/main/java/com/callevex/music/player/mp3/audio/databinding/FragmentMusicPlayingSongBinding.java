/*
 * Binds the views of the fragment_music_playing_song layout to typed final fields, including a
 * nested binding for the included title layout, so callers can reach them without repeated
 * lookups. inflate builds the tree and passes its root to bind. bind finds each required id in a
 * fixed order and wraps the included layout in its own binding. It then either returns a fully
 * populated instance or throws naming the first missing id, so a returned instance never holds a
 * null field and its root is always a ConstraintLayout.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.withoutbinding.view.StatusBarFitView;
import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.ui.view.FilmMachineProbeAniView;
import com.callevex.music.player.mp3.audio.ui.view.NavigationBarFitView;
import com.callevex.music.player.mp3.audio.ui.view.NonTouchScrollRecyclerView;
import com.callevex.music.player.mp3.audio.ui.view.SkinSeekBar;

/**
 * Immutable holder built only by bind; each field is set once in the private constructor.
 */
public final class FragmentMusicPlayingSongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SkinSeekBar acsbProgress;

  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final FilmMachineProbeAniView ivFilmMachineProbe;

  /**
   * Binding of the included title layout rather than a raw view; the views inside that layout are
   * reached through this field.
   */
  @NonNull
  public final IncludeMusicPlayingTitleBinding layoutTitle;

  @NonNull
  public final NavigationBarFitView navigationBar;

  @NonNull
  public final NonTouchScrollRecyclerView rvCovers;

  @NonNull
  public final Space space0;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space space3;

  @NonNull
  public final Space space4;

  @NonNull
  public final Space space5;

  /**
   * Declared as ImageView; bind assigns the lookup result to an ImageView, so the view with this
   * id in the layout must be one.
   */
  @NonNull
  public final ImageView spaceCover;

  @NonNull
  public final Space spaceFilmMachineProbe2Cover;

  @NonNull
  public final Space spaceTopBar;

  @NonNull
  public final StatusBarFitView statusBarSpace;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvCurrentProgress;

  @NonNull
  public final TextView tvDuration;

  /**
   * Private so that instances come only from bind, after every argument is known to be non-null.
   */
  private FragmentMusicPlayingSongBinding(@NonNull ConstraintLayout rootView,
      @NonNull SkinSeekBar acsbProgress, @NonNull ConstraintLayout clProgress,
      @NonNull ConstraintLayout clTitle, @NonNull FilmMachineProbeAniView ivFilmMachineProbe,
      @NonNull IncludeMusicPlayingTitleBinding layoutTitle,
      @NonNull NavigationBarFitView navigationBar, @NonNull NonTouchScrollRecyclerView rvCovers,
      @NonNull Space space0, @NonNull Space space1, @NonNull Space space2, @NonNull Space space3,
      @NonNull Space space4, @NonNull Space space5, @NonNull ImageView spaceCover,
      @NonNull Space spaceFilmMachineProbe2Cover, @NonNull Space spaceTopBar,
      @NonNull StatusBarFitView statusBarSpace, @NonNull TextView tvArtist,
      @NonNull TextView tvCurrentProgress, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.acsbProgress = acsbProgress;
    this.clProgress = clProgress;
    this.clTitle = clTitle;
    this.ivFilmMachineProbe = ivFilmMachineProbe;
    this.layoutTitle = layoutTitle;
    this.navigationBar = navigationBar;
    this.rvCovers = rvCovers;
    this.space0 = space0;
    this.space1 = space1;
    this.space2 = space2;
    this.space3 = space3;
    this.space4 = space4;
    this.space5 = space5;
    this.spaceCover = spaceCover;
    this.spaceFilmMachineProbe2Cover = spaceFilmMachineProbe2Cover;
    this.spaceTopBar = spaceTopBar;
    this.statusBarSpace = statusBarSpace;
    this.tvArtist = tvArtist;
    this.tvCurrentProgress = tvCurrentProgress;
    this.tvDuration = tvDuration;
  }

  /**
   * Returns the ConstraintLayout root that was handed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the caller places the returned root.
   */
  @NonNull
  public static FragmentMusicPlayingSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only for layout params and attaches manually, so bind receives
   * the inflated root rather than the parent. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentMusicPlayingSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_music_playing_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required id under rootView. A failed lookup breaks out of the labeled block
   * with id still holding that id, and the code after the block turns it into an exception
   * message.
   */
  @NonNull
  public static FragmentMusicPlayingSongBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.acsbProgress;
      SkinSeekBar acsbProgress = ViewBindings.findChildViewById(rootView, id);
      if (acsbProgress == null) {
        break missingId;
      }

      id = R.id.cl_progress;
      ConstraintLayout clProgress = ViewBindings.findChildViewById(rootView, id);
      if (clProgress == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.ivFilmMachineProbe;
      FilmMachineProbeAniView ivFilmMachineProbe = ViewBindings.findChildViewById(rootView, id);
      if (ivFilmMachineProbe == null) {
        break missingId;
      }

      // Found as a plain View because it is the root of an included layout; only its presence is
      // checked here, and it is then passed to the nested binding's bind before the remaining
      // lookups run.
      id = R.id.layoutTitle;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      IncludeMusicPlayingTitleBinding binding_layoutTitle = IncludeMusicPlayingTitleBinding.bind(layoutTitle);

      id = R.id.navigation_bar;
      NavigationBarFitView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      // For example, if all views up to rvCovers exist but rvCovers does not, id is R.id.rvCovers
      // at the break and the message names it, while the space views after it are never searched.
      id = R.id.rvCovers;
      NonTouchScrollRecyclerView rvCovers = ViewBindings.findChildViewById(rootView, id);
      if (rvCovers == null) {
        break missingId;
      }

      id = R.id.space0;
      Space space0 = ViewBindings.findChildViewById(rootView, id);
      if (space0 == null) {
        break missingId;
      }

      id = R.id.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.space3;
      Space space3 = ViewBindings.findChildViewById(rootView, id);
      if (space3 == null) {
        break missingId;
      }

      id = R.id.space4;
      Space space4 = ViewBindings.findChildViewById(rootView, id);
      if (space4 == null) {
        break missingId;
      }

      id = R.id.space5;
      Space space5 = ViewBindings.findChildViewById(rootView, id);
      if (space5 == null) {
        break missingId;
      }

      id = R.id.spaceCover;
      ImageView spaceCover = ViewBindings.findChildViewById(rootView, id);
      if (spaceCover == null) {
        break missingId;
      }

      id = R.id.spaceFilmMachineProbe2Cover;
      Space spaceFilmMachineProbe2Cover = ViewBindings.findChildViewById(rootView, id);
      if (spaceFilmMachineProbe2Cover == null) {
        break missingId;
      }

      id = R.id.spaceTopBar;
      Space spaceTopBar = ViewBindings.findChildViewById(rootView, id);
      if (spaceTopBar == null) {
        break missingId;
      }

      id = R.id.statusBarSpace;
      StatusBarFitView statusBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpace == null) {
        break missingId;
      }

      id = R.id.tvArtist;
      TextView tvArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvArtist == null) {
        break missingId;
      }

      id = R.id.tvCurrentProgress;
      TextView tvCurrentProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentProgress == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of any other class fails here with
      // ClassCastException even after all lookups succeeded.
      return new FragmentMusicPlayingSongBinding((ConstraintLayout) rootView, acsbProgress,
          clProgress, clTitle, ivFilmMachineProbe, binding_layoutTitle, navigationBar, rvCovers,
          space0, space1, space2, space3, space4, space5, spaceCover, spaceFilmMachineProbe2Cover,
          spaceTopBar, statusBarSpace, tvArtist, tvCurrentProgress, tvDuration);
    }
    // Reached only through a break; getResourceName expands the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
