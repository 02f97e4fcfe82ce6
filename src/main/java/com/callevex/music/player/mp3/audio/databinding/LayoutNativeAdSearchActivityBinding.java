/*
 * Exposes the views of layout layout_native_ad_search_activity as typed, final fields rooted at a
 * FrameLayout. Either inflate overload produces the tree and hands its root to bind. bind resolves
 * twelve child views by id in a fixed order and throws a NullPointerException naming the first one
 * it cannot find. The nativeAdView field is filled with the root itself rather than a looked-up
 * child, so it and getRoot() are one object.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.music.player.mp3.audio.R;

public final class LayoutNativeAdSearchActivityBinding implements ViewBinding {
    /**
     * The inflated tree's top view; bind casts it to FrameLayout and also stores it as
     * nativeAdView.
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

    /**
     * Same reference as rootView; bind never searches for a separate view with this id.
     */
    @NonNull
    public final FrameLayout nativeAdView;

    @NonNull
    public final AppCompatRatingBar rbStarCount;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvStarCount;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleStar;

    @NonNull
    public final TextView viewAdSign;

    @NonNull
    public final TextView viewAdSignStar;

    /**
     * Reached only from bind, after all twelve child lookups have succeeded.
     */
    private LayoutNativeAdSearchActivityBinding(@NonNull FrameLayout rootView,
            @NonNull CardView cvIcon, @NonNull Group groupAd, @NonNull Group groupAdStar,
            @NonNull ImageView ivIcon, @NonNull FrameLayout nativeAdView,
            @NonNull AppCompatRatingBar rbStarCount, @NonNull TextView tvAction,
            @NonNull TextView tvContent, @NonNull TextView tvStarCount, @NonNull TextView tvTitle,
            @NonNull TextView tvTitleStar, @NonNull TextView viewAdSign,
            @NonNull TextView viewAdSignStar) {
        this.rootView = rootView;
        this.cvIcon = cvIcon;
        this.groupAd = groupAd;
        this.groupAdStar = groupAdStar;
        this.ivIcon = ivIcon;
        this.nativeAdView = nativeAdView;
        this.rbStarCount = rbStarCount;
        this.tvAction = tvAction;
        this.tvContent = tvContent;
        this.tvStarCount = tvStarCount;
        this.tvTitle = tvTitle;
        this.tvTitleStar = tvTitleStar;
        this.viewAdSign = viewAdSign;
        this.viewAdSignStar = viewAdSignStar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNativeAdSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No container is supplied, so the root's own layout parameters from a parent are not
        // applied and the view is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNativeAdSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the views, so the returned view is the
        // layout's root rather than parent; parent only contributes layout parameters.
        View root = inflater.inflate(R.layout.layout_native_ad_search_activity, parent, false);
        // A true attachToParent needs a non-null parent, since addView is invoked on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNativeAdSearchActivityBinding bind(@NonNull View rootView) {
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

            // The cast sits after the ivIcon lookup, so a missing cv_icon, groupAd, groupAdStar or
            // ivIcon is reported before a non-FrameLayout root would raise ClassCastException.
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

            id = R.id.viewAdSign;
            TextView viewAdSign = ViewBindings.findChildViewById(rootView, id);
            if (viewAdSign == null) {
                break missingId;
            }

            id = R.id.viewAdSignStar;
            TextView viewAdSignStar = ViewBindings.findChildViewById(rootView, id);
            if (viewAdSignStar == null) {
                break missingId;
            }

            // root fills the nativeAdView slot and is the same object as the first argument.
            return new LayoutNativeAdSearchActivityBinding((FrameLayout) rootView, cvIcon, groupAd,
                    groupAdStar, ivIcon, root, rbStarCount, tvAction, tvContent, tvStarCount,
                    tvTitle, tvTitleStar, viewAdSign, viewAdSignStar);
        }
        // For example, if every view exists except viewAdSignStar, the final lookup leaves id at
        // R.id.viewAdSignStar, and its resource name ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
