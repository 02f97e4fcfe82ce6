/*
 * Gives callers typed, final fields for the eleven views of layout layout_native_ad_in_draw, so
 * they are found once rather than looked up by id on each use. inflate places that layout's views
 * inside a parent the caller supplies, then passes that parent to bind, so the parent itself
 * becomes the binding's root. bind searches for each required id in a fixed order. It either
 * builds the binding with every view found or throws, naming the first id it could not find. The
 * references never change after construction.
 */
package com.callevex.music.player.mp3.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.music.player.mp3.audio.R;

public final class LayoutNativeAdInDrawBinding implements ViewBinding {
    /**
     * Holds the view given to bind; when the binding comes from inflate, this is the caller's
     * parent container, not a view the layout created.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final CardView cvIcon;

    @NonNull
    public final Group groupAd;

    @NonNull
    public final Group groupAdStar;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final FrameLayout nativeAdView;

    @NonNull
    public final AppCompatRatingBar rbStarCount;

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

    /**
     * Private, so only bind creates instances, and only after it has found every view; no field
     * can hold null.
     */
    private LayoutNativeAdInDrawBinding(@NonNull View rootView, @NonNull CardView cvIcon,
            @NonNull Group groupAd, @NonNull Group groupAdStar, @NonNull ImageView ivIcon,
            @NonNull FrameLayout nativeAdView, @NonNull AppCompatRatingBar rbStarCount,
            @NonNull TextView tvContent, @NonNull TextView tvStarCount, @NonNull TextView tvTitle,
            @NonNull TextView tvTitleStar, @NonNull TextView viewAdSign) {
        this.rootView = rootView;
        this.cvIcon = cvIcon;
        this.groupAd = groupAd;
        this.groupAdStar = groupAdStar;
        this.ivIcon = ivIcon;
        this.nativeAdView = nativeAdView;
        this.rbStarCount = rbStarCount;
        this.tvContent = tvContent;
        this.tvStarCount = tvStarCount;
        this.tvTitle = tvTitle;
        this.tvTitleStar = tvTitleStar;
        this.viewAdSign = viewAdSign;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Through inflate this returns the parent the caller passed in, which already contains the
        // inflated views, so it does not need to be added anywhere.
        return rootView;
    }

    @NonNull
    public static LayoutNativeAdInDrawBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // bind is handed parent itself, so a null parent is rejected here with a
        // NullPointerException whose message is "parent", before any inflation happens.
        if (parent == null) {
          throw new NullPointerException("parent");
        }
        // The two-argument inflate with a non-null root attaches the inflated views to parent; its
        // return value is not used because bind searches from parent directly.
        inflater.inflate(R.layout.layout_native_ad_in_draw, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutNativeAdInDrawBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The lookup order decides which id is reported: if cv_icon and tvTitle are both
            // absent, only cv_icon appears in the message, because the block is left at the first
            // failure.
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

            id = R.id.nativeAdView;
            FrameLayout nativeAdView = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdView == null) {
                break missingId;
            }

            id = R.id.rbStarCount;
            AppCompatRatingBar rbStarCount = ViewBindings.findChildViewById(rootView, id);
            if (rbStarCount == null) {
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

            // Reached only when all eleven lookups returned a view.
            return new LayoutNativeAdInDrawBinding((View) rootView, cvIcon, groupAd, groupAdStar,
                    ivIcon, nativeAdView, rbStarCount, tvContent, tvStarCount, tvTitle, tvTitleStar,
                    viewAdSign);
        }
        // getResourceName turns the numeric id still held in id into its package:type/entry name.
        // For example, a missing groupAd produces "Missing required view with ID: " followed by
        // the name of groupAd.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
