/*
 * Wraps the score dialog layout so callers reach its rating bar, three Lottie animations, texts,
 * top image and rate button through typed fields instead of repeated lookups. A caller either
 * inflates the layout, which ends in bind, or hands an existing view tree straight to bind. bind
 * looks up each required child by id in a fixed order and then either builds the holder or throws.
 * The holder only keeps references and never reads or changes the views.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.callevex.music.player.mp3.audio.R;

public final class PopDialogScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnRate;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LottieAnimationView lav5star;

  @NonNull
  public final LottieAnimationView lavHand;

  @NonNull
  public final LottieAnimationView lavRating;

  @NonNull
  public final AppCompatRatingBar rbStarCount;

  @NonNull
  public final ConstraintLayout rootBg;

  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after each reference has been checked as non-null.
   */
  private PopDialogScoreBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnRate,
      @NonNull ImageView ivTop, @NonNull LottieAnimationView lav5star,
      @NonNull LottieAnimationView lavHand, @NonNull LottieAnimationView lavRating,
      @NonNull AppCompatRatingBar rbStarCount, @NonNull ConstraintLayout rootBg,
      @NonNull ConstraintLayout rootContent, @NonNull TextView tvContent, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRate = btnRate;
    this.ivTop = ivTop;
    this.lav5star = lav5star;
    this.lavHand = lavHand;
    this.lavRating = lavRating;
    this.rbStarCount = rbStarCount;
    this.rootBg = rootBg;
    this.rootContent = rootContent;
    this.tvContent = tvContent;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDialogScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDialogScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while false keeps
    // the root detached. With false, inflate returns the layout's own root rather than parent,
    // which is what bind must receive; attaching is done separately below.
    View root = inflater.inflate(R.layout.pop_dialog_score, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // the one-argument inflate always passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDialogScoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step stores the id before its lookup, so after a break, id still names the missing
    // view. When several are missing, only the first in this order is reported.
    missingId: {
      id = R.id.btn_rate;
      // findChildViewById searches the descendants of rootView. Its result is cast to the declared
      // type, so a view with this id but another class throws ClassCastException here.
      TextView btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.lav_5star;
      LottieAnimationView lav5star = ViewBindings.findChildViewById(rootView, id);
      if (lav5star == null) {
        break missingId;
      }

      id = R.id.lav_hand;
      LottieAnimationView lavHand = ViewBindings.findChildViewById(rootView, id);
      if (lavHand == null) {
        break missingId;
      }

      id = R.id.lav_rating;
      LottieAnimationView lavRating = ViewBindings.findChildViewById(rootView, id);
      if (lavRating == null) {
        break missingId;
      }

      id = R.id.rb_star_count;
      AppCompatRatingBar rbStarCount = ViewBindings.findChildViewById(rootView, id);
      if (rbStarCount == null) {
        break missingId;
      }

      // Taken from the root itself, not looked up, so rootBg and getRoot() return the same object.
      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      ConstraintLayout rootBg = (ConstraintLayout) rootView;

      id = R.id.root_content;
      ConstraintLayout rootContent = ViewBindings.findChildViewById(rootView, id);
      if (rootContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new PopDialogScoreBinding((ConstraintLayout) rootView, btnRate, ivTop, lav5star,
          lavHand, lavRating, rbStarCount, rootBg, rootContent, tvContent, tvTip, tvTitle);
    }
    // getResourceName turns the stored id into its full resource name for the message; an id with
    // no matching resource makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
