/*
 * Exposes the views of layout layout_native_ad_in_song_list as typed, final fields on a
 * FrameLayout root. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds twelve child views by id in a fixed order and throws on the first one that is missing.
 * nativeAdView is not looked up as a child: bind reuses the root for it, so nativeAdView and
 * getRoot() refer to the same FrameLayout.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.music.player.mp3.audio.R;

public final class LayoutNativeAdInSongListBinding implements ViewBinding {
    /**
     * The top view of the inflated tree; bind casts it, so it must be a FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CardView cvIcon;

    @NonNull
    public final Group groupAd;

    @NonNull
    public final Group groupAdStar;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ConstraintLayout layoutBase;

    /**
     * Always the same object as rootView, never a separate child view.
     */
    @NonNull
    public final FrameLayout nativeAdView;

    @NonNull
    public final AppCompatRatingBar rbStarCount;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvAdSign;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvStarCount;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleStar;

    /**
     * Only bind calls this, and only once every argument has been found non-null.
     */
    private LayoutNativeAdInSongListBinding(@NonNull FrameLayout rootView,
            @NonNull CardView cvIcon, @NonNull Group groupAd, @NonNull Group groupAdStar,
            @NonNull ImageView ivIcon, @NonNull ConstraintLayout layoutBase,
            @NonNull FrameLayout nativeAdView, @NonNull AppCompatRatingBar rbStarCount,
            @NonNull TextView tvAction, @NonNull TextView tvAdSign, @NonNull TextView tvContent,
            @NonNull TextView tvStarCount, @NonNull TextView tvTitle, @NonNull TextView tvTitleStar) {
        this.rootView = rootView;
        this.cvIcon = cvIcon;
        this.groupAd = groupAd;
        this.groupAdStar = groupAdStar;
        this.ivIcon = ivIcon;
        this.layoutBase = layoutBase;
        this.nativeAdView = nativeAdView;
        this.rbStarCount = rbStarCount;
        this.tvAction = tvAction;
        this.tvAdSign = tvAdSign;
        this.tvContent = tvContent;
        this.tvStarCount = tvStarCount;
        this.tvTitle = tvTitle;
        this.tvTitleStar = tvTitleStar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNativeAdInSongListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and stays detached
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNativeAdInSongListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that parent only supplies layout parameters and the inflater
        // returns the layout's own root; attaching is done separately below.
        View root = inflater.inflate(R.layout.layout_native_ad_in_song_list, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNativeAdInSongListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.cv_icon;
            CardView cvIcon = ViewBindings.findChildViewById(rootView, id);
            if (cvIcon == null) {
                break missingId;
            }

            id = R.id.groupAd;
            Group groupAd = ViewBindings.findChildViewById(rootView, id);
            if (groupAd == null) {
                break missingId;
            }

            id = R.id.groupAdStar;
            Group groupAdStar = ViewBindings.findChildViewById(rootView, id);
            if (groupAdStar == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.layout_base;
            ConstraintLayout layoutBase = ViewBindings.findChildViewById(rootView, id);
            if (layoutBase == null) {
                break missingId;
            }

            // The root is cast here and later stored as nativeAdView. If rootView is not a
            // FrameLayout, this throws ClassCastException, but only after the first five lookups
            // succeed. A missing cv_icon is therefore still reported as a missing view.
            FrameLayout root = (FrameLayout) rootView;

            id = R.id.rbStarCount;
            AppCompatRatingBar rbStarCount = ViewBindings.findChildViewById(rootView, id);
            if (rbStarCount == null) {
                break missingId;
            }

            id = R.id.tvAction;
            TextView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }

            id = R.id.tvAdSign;
            TextView tvAdSign = ViewBindings.findChildViewById(rootView, id);
            if (tvAdSign == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvStarCount;
            TextView tvStarCount = ViewBindings.findChildViewById(rootView, id);
            if (tvStarCount == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTitleStar;
            TextView tvTitleStar = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleStar == null) {
                break missingId;
            }

            // The nativeAdView argument receives root, the same object passed as the first
            // argument.
            return new LayoutNativeAdInSongListBinding((FrameLayout) rootView, cvIcon, groupAd,
                    groupAdStar, ivIcon, layoutBase, root, rbStarCount, tvAction, tvAdSign, tvContent,
                    tvStarCount, tvTitle, tvTitleStar);
        }
        // For example, if tvAction is absent, id still holds R.id.tvAction when the block is left,
        // so the resource name of tvAction is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
