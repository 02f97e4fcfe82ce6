/*
 * Binds the views of the fragment_music_playing_lyrics layout to typed final fields, one per
 * required id, so callers can reach them without repeated lookups. Callers get an instance through
 * inflate, which builds the view tree and then hands its root to bind. They can also call bind
 * directly on a tree inflated elsewhere. bind looks up every id in a fixed order and either
 * returns a fully populated binding or throws naming the first id it could not find, so no field
 * of a returned instance is ever null. The root view must be a ConstraintLayout, since bind casts
 * it.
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
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.basic.withoutbinding.view.StatusBarFitView;
import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.ui.view.CustomNestedScrollView;
import com.callevex.music.player.mp3.audio.ui.view.NavigationBarFitView;
import com.callevex.music.player.mp3.audio.ui.view.lyricviewx.LyricViewX;

/**
 * Immutable holder: every field is assigned once in the private constructor, which only bind
 * calls, after each view has been found.
 */
public final class FragmentMusicPlayingLyricsBinding implements ViewBinding {
  /**
   * The inflated layout root, exposed through getRoot; the other fields are views found beneath
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView aniSearchLyrics;

  @NonNull
  public final TextView btnCopyOnline;

  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final TextView btnOpenFiles;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final TextView btnSearchAgain;

  @NonNull
  public final TextView btnUseEmbedded;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of each view the
   * layout lists under it, so one call toggles all its members together; the other three group
   * fields work the same way.
   */
  @NonNull
  public final Group groupHaveLyrics;

  @NonNull
  public final Group groupNetworkError;

  @NonNull
  public final Group groupNoLyrics;

  @NonNull
  public final Group groupSearching;

  @NonNull
  public final ImageView ivNetworkError;

  @NonNull
  public final ImageView ivNoLyrics;

  @NonNull
  public final ImageView lyricsMask;

  @NonNull
  public final LyricViewX lyricsView;

  @NonNull
  public final NavigationBarFitView navigationBar;

  @NonNull
  public final CustomNestedScrollView nsvLyrics;

  @NonNull
  public final Space spaceTopBar;

  @NonNull
  public final StatusBarFitView statusBarSpace;

  @NonNull
  public final TextView tvNetworkError;

  @NonNull
  public final TextView tvNetworkErrorContent;

  @NonNull
  public final TextView tvNoLyrics;

  @NonNull
  public final TextView tvSearchLyrics;

  @NonNull
  public final TextView tvSongArtist;

  @NonNull
  public final TextView tvSongName;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private FragmentMusicPlayingLyricsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView aniSearchLyrics, @NonNull TextView btnCopyOnline,
      @NonNull ImageView btnEdit, @NonNull TextView btnOpenFiles, @NonNull ImageView btnPlay,
      @NonNull TextView btnRetry, @NonNull TextView btnSearchAgain,
      @NonNull TextView btnUseEmbedded, @NonNull Group groupHaveLyrics,
      @NonNull Group groupNetworkError, @NonNull Group groupNoLyrics,
      @NonNull Group groupSearching, @NonNull ImageView ivNetworkError,
      @NonNull ImageView ivNoLyrics, @NonNull ImageView lyricsMask, @NonNull LyricViewX lyricsView,
      @NonNull NavigationBarFitView navigationBar, @NonNull CustomNestedScrollView nsvLyrics,
      @NonNull Space spaceTopBar, @NonNull StatusBarFitView statusBarSpace,
      @NonNull TextView tvNetworkError, @NonNull TextView tvNetworkErrorContent,
      @NonNull TextView tvNoLyrics, @NonNull TextView tvSearchLyrics, @NonNull TextView tvSongArtist,
      @NonNull TextView tvSongName) {
    this.rootView = rootView;
    this.aniSearchLyrics = aniSearchLyrics;
    this.btnCopyOnline = btnCopyOnline;
    this.btnEdit = btnEdit;
    this.btnOpenFiles = btnOpenFiles;
    this.btnPlay = btnPlay;
    this.btnRetry = btnRetry;
    this.btnSearchAgain = btnSearchAgain;
    this.btnUseEmbedded = btnUseEmbedded;
    this.groupHaveLyrics = groupHaveLyrics;
    this.groupNetworkError = groupNetworkError;
    this.groupNoLyrics = groupNoLyrics;
    this.groupSearching = groupSearching;
    this.ivNetworkError = ivNetworkError;
    this.ivNoLyrics = ivNoLyrics;
    this.lyricsMask = lyricsMask;
    this.lyricsView = lyricsView;
    this.navigationBar = navigationBar;
    this.nsvLyrics = nsvLyrics;
    this.spaceTopBar = spaceTopBar;
    this.statusBarSpace = statusBarSpace;
    this.tvNetworkError = tvNetworkError;
    this.tvNetworkErrorContent = tvNetworkErrorContent;
    this.tvNoLyrics = tvNoLyrics;
    this.tvSearchLyrics = tvSearchLyrics;
    this.tvSongArtist = tvSongArtist;
    this.tvSongName = tvSongName;
  }

  /**
   * Returns the same ConstraintLayout passed to bind, typed more narrowly than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached; the caller adds it where needed.
   */
  @NonNull
  public static FragmentMusicPlayingLyricsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent but never lets the inflater attach, then adds the root itself when
   * asked. This keeps the inflated root as the view passed to bind, because the inflater returns
   * the parent when it attaches, while still letting parent supply layout params. parent must be
   * non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static FragmentMusicPlayingLyricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_music_playing_lyrics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so the same missing-view check applies to inflated trees
    // and to trees supplied from outside.
    return bind(root);
  }

  /**
   * Resolves each required id under rootView and fails fast on the first one that is absent. The
   * labeled block lets any failed lookup jump straight to the error code with id still holding the
   * failing id; reaching the return means every lookup succeeded.
   */
  @NonNull
  public static FragmentMusicPlayingLyricsBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // For example, if ani_search_lyrics and btn_copy_online are found but btn_edit is not, id
    // equals R.id.btn_edit when the break fires and the message names that id. Later views are
    // never searched, so only the first missing one is reported.
    missingId: {
      id = R.id.ani_search_lyrics;
      LottieAnimationView aniSearchLyrics = ViewBindings.findChildViewById(rootView, id);
      if (aniSearchLyrics == null) {
        break missingId;
      }

      id = R.id.btn_copy_online;
      TextView btnCopyOnline = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyOnline == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      ImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_open_files;
      TextView btnOpenFiles = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenFiles == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      TextView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.btn_search_again;
      TextView btnSearchAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchAgain == null) {
        break missingId;
      }

      id = R.id.btn_use_embedded;
      TextView btnUseEmbedded = ViewBindings.findChildViewById(rootView, id);
      if (btnUseEmbedded == null) {
        break missingId;
      }

      id = R.id.group_have_lyrics;
      Group groupHaveLyrics = ViewBindings.findChildViewById(rootView, id);
      if (groupHaveLyrics == null) {
        break missingId;
      }

      id = R.id.group_network_error;
      Group groupNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (groupNetworkError == null) {
        break missingId;
      }

      id = R.id.group_no_lyrics;
      Group groupNoLyrics = ViewBindings.findChildViewById(rootView, id);
      if (groupNoLyrics == null) {
        break missingId;
      }

      id = R.id.group_searching;
      Group groupSearching = ViewBindings.findChildViewById(rootView, id);
      if (groupSearching == null) {
        break missingId;
      }

      id = R.id.iv_network_error;
      ImageView ivNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkError == null) {
        break missingId;
      }

      id = R.id.iv_no_lyrics;
      ImageView ivNoLyrics = ViewBindings.findChildViewById(rootView, id);
      if (ivNoLyrics == null) {
        break missingId;
      }

      id = R.id.lyrics_mask;
      ImageView lyricsMask = ViewBindings.findChildViewById(rootView, id);
      if (lyricsMask == null) {
        break missingId;
      }

      id = R.id.lyrics_view;
      LyricViewX lyricsView = ViewBindings.findChildViewById(rootView, id);
      if (lyricsView == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      NavigationBarFitView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.nsv_lyrics;
      CustomNestedScrollView nsvLyrics = ViewBindings.findChildViewById(rootView, id);
      if (nsvLyrics == null) {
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

      id = R.id.tv_network_error;
      TextView tvNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkError == null) {
        break missingId;
      }

      id = R.id.tv_network_error_content;
      TextView tvNetworkErrorContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkErrorContent == null) {
        break missingId;
      }

      id = R.id.tv_no_lyrics;
      TextView tvNoLyrics = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLyrics == null) {
        break missingId;
      }

      id = R.id.tv_search_lyrics;
      TextView tvSearchLyrics = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchLyrics == null) {
        break missingId;
      }

      id = R.id.tv_song_artist;
      TextView tvSongArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvSongArtist == null) {
        break missingId;
      }

      id = R.id.tv_song_name;
      TextView tvSongName = ViewBindings.findChildViewById(rootView, id);
      if (tvSongName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed to bind is any view other than a
      // ConstraintLayout, even when every child id was found.
      return new FragmentMusicPlayingLyricsBinding((ConstraintLayout) rootView, aniSearchLyrics,
          btnCopyOnline, btnEdit, btnOpenFiles, btnPlay, btnRetry, btnSearchAgain, btnUseEmbedded,
          groupHaveLyrics, groupNetworkError, groupNoLyrics, groupSearching, ivNetworkError,
          ivNoLyrics, lyricsMask, lyricsView, navigationBar, nsvLyrics, spaceTopBar,
          statusBarSpace, tvNetworkError, tvNetworkErrorContent, tvNoLyrics, tvSearchLyrics,
          tvSongArtist, tvSongName);
    }
    // Reached only through a break, so id is the last one assigned. getResourceName turns the
    // numeric id into its full resource name, of the form package:type/entry, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException here signals that a required view is absent from the given tree, not
    // that an argument was null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
