/*
 * Adds a required MediaView to the ad view references for layouts that show ad media. The media
 * holder builds it in createNativeViewBinding, and every other reference goes to the parent
 * unchanged.
 */
package com.basic.adlibrary;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import kotlin.jvm.internal.Intrinsics;

public final class NativeMediaViewBinding extends NativeViewBinding {
    /**
     * Cannot be null once constructed, because the constructor rejects a null mediaView.
     */
    public final MediaView mediaView;

    public NativeMediaViewBinding(View rootView, NativeAdView nativeAdView, MediaView mediaView, Group groupAd, Group groupAdStar, ImageView ivIcon, RatingBar rbStarCount, TextView tvAction, View viewAdSign, TextView tvContent, TextView tvContentStar, TextView tvStarCount, TextView tvTitle, TextView tvTitleStar) {
        super(rootView, nativeAdView, groupAd, groupAdStar, ivIcon, rbStarCount, tvAction, viewAdSign, tvContent, tvContentStar, tvStarCount, tvTitle, tvTitleStar);
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        Intrinsics.checkNotNullParameter(nativeAdView, "nativeAdView");
        Intrinsics.checkNotNullParameter(mediaView, "mediaView");
        this.mediaView = mediaView;
    }
}
