/*
 * Binds a layout with a title, a search field and icons inside a content container, plus a
 * navigation-bar spacer, all under a ConstraintLayout root. The inflate overloads create the root
 * detached, optionally add it to a parent, and then call bind. bind resolves seven required
 * children in a fixed sequence and passes them, with the cast root, to the private constructor.
 * Any absent child ends the sequence with a NullPointerException naming its id.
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

import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.ui.view.NavigationBarHeightSpace;

public final class LayoutSearchInYoutubeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ImageView ivSearchGo;

  @NonNull
  public final ImageView ivYoutube;

  @NonNull
  public final NavigationBarHeightSpace navigationBar;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewSearch;

  private LayoutSearchInYoutubeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentContainer, @NonNull ImageView ivSearchGo,
      @NonNull ImageView ivYoutube, @NonNull NavigationBarHeightSpace navigationBar,
      @NonNull TextView tvSearch, @NonNull TextView tvTitle, @NonNull View viewSearch) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.ivSearchGo = ivSearchGo;
    this.ivYoutube = ivYoutube;
    this.navigationBar = navigationBar;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchInYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root with no parent, leaving attachment and layout parameters to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchInYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root; whether it
    // joins parent is decided only by attachToParent.
    View root = inflater.inflate(R.layout.layout_search_in_youtube, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true; the one-argument inflate
      // always passes false and so never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchInYoutubeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that a break out of the labeled block leaves the failing
      // id for the error message.
      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.iv_search_go;
      ImageView ivSearchGo = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchGo == null) {
        break missingId;
      }

      id = R.id.iv_youtube;
      ImageView ivYoutube = ViewBindings.findChildViewById(rootView, id);
      if (ivYoutube == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      NavigationBarHeightSpace navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_search;
      // Last required child; if only this one is missing, the six views already found are
      // discarded and the message names view_search.
      View viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      // The root is cast only after every child lookup succeeded, so a root that is not a
      // ConstraintLayout throws ClassCastException here, not the missing-view exception.
      return new LayoutSearchInYoutubeBinding((ConstraintLayout) rootView, contentContainer,
          ivSearchGo, ivYoutube, navigationBar, tvSearch, tvTitle, viewSearch);
    }
    // Turns the numeric id into its resource name so the exception text reads as an id name
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
