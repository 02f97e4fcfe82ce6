/*
 * Holds the views of one native ad layout as final fields, set once by the constructor; getRoot
 * hands back the layout root so callers can add it to a parent.
 */
package com.basic.adlibrary;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * The views of a native ad layout that BasicNativeAd binds. rootView and nativeAdView are always
 * there; any other view may be null when the layout lacks it.
 */
public class NativeViewBinding implements ViewBinding {
    public final View rootView;
    public final NativeAdView nativeAdView;
    public final Group groupAd;
    public final Group groupAdStar;
    public final ImageView ivIcon;
    public final RatingBar rbStarCount;
    public final TextView tvAction;
    /**
     * Typed as a plain View, so any kind of view can serve as the ad sign.
     */
    public final View viewAdSign;
    public final TextView tvContent;
    public final TextView tvContentStar;
    public final TextView tvStarCount;
    public final TextView tvTitle;
    public final TextView tvTitleStar;

    /**
     * Stores each argument as given, with no null checks, so a caller must test optional views
     * such as groupAdStar or tvStarCount before using them.
     */
    public NativeViewBinding(View rootView, NativeAdView nativeAdView, Group groupAd, Group groupAdStar, ImageView ivIcon, RatingBar rbStarCount, TextView tvAction, View viewAdSign, TextView tvContent, TextView tvContentStar, TextView tvStarCount, TextView tvTitle, TextView tvTitleStar) {
        this.rootView = rootView;
        this.nativeAdView = nativeAdView;
        this.groupAd = groupAd;
        this.groupAdStar = groupAdStar;
        this.ivIcon = ivIcon;
        this.rbStarCount = rbStarCount;
        this.tvAction = tvAction;
        this.viewAdSign = viewAdSign;
        this.tvContent = tvContent;
        this.tvContentStar = tvContentStar;
        this.tvStarCount = tvStarCount;
        this.tvTitle = tvTitle;
        this.tvTitleStar = tvTitleStar;
    }

    /**
     * Returns rootView, not nativeAdView; the two differ when the ad view sits inside the root.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
