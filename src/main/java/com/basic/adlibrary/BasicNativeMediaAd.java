/*
 * Extends the native ad holder to layouts that also contain a MediaView, returning a
 * NativeMediaViewBinding from its view lookup. Here only the ad view and the media view are
 * required. When the layout has its own media action button, that button takes over the action
 * role and the regular one is hidden.
 */
package com.basic.adlibrary;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.view.ViewExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * A [BasicNativeAd] with media view
 * */
public class BasicNativeMediaAd<VB extends ViewBinding> extends BasicNativeAd<VB> {
    @Override
    public NativeViewBinding createNativeViewBinding() {
        VB vb = this.viewBinding;
        View root = vb.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        Intrinsics.checkNotNullParameter(root, "rootView");
        View foundAdView = root.findViewById(R.id.nativeAdView);
        Intrinsics.checkNotNullExpressionValue(foundAdView, "findViewById(...)");
        NativeAdView nativeAdView = (NativeAdView) foundAdView;
        Group groupAd = (Group) root.findViewById(R.id.groupAd);
        Group groupAdStar = (Group) root.findViewById(R.id.groupAdStar);
        ImageView ivIcon = (ImageView) root.findViewById(R.id.ivIcon);
        RatingBar rbStarCount = (RatingBar) root.findViewById(R.id.rbStarCount);
        TextView tvAction = (TextView) root.findViewById(R.id.tvAction);
        View viewAdSign = root.findViewById(R.id.viewAdSign);
        TextView tvContent = (TextView) root.findViewById(R.id.tvContent);
        TextView tvContentStar = (TextView) root.findViewById(R.id.tvContentStar);
        TextView tvStarCount = (TextView) root.findViewById(R.id.tvStarCount);
        TextView tvTitle = (TextView) root.findViewById(R.id.tvTitle);
        TextView tvTitleStar = (TextView) root.findViewById(R.id.tvTitleStar);
        // Required: the not-null check below throws if the layout has no media view with this id.
        MediaView mediaView = (MediaView) root.findViewById(R.id.mv_native_ad_media);
        TextView tvActionMedia = (TextView) root.findViewById(R.id.tv_action_media);
        // the media layout's own action button takes the place of the regular one
        if (tvAction != tvActionMedia && tvActionMedia != null) {
            // Reached only when the media button exists and is a different view, so a layout where
            // both ids resolve to one view keeps it visible.
            if (tvAction != null) {
                ViewExtensionsKt.gone(tvAction);
            }
            // Code that later reads binding.tvAction now sets the media button's text.
            tvAction = tvActionMedia;
        }
        Intrinsics.checkNotNull(mediaView);
        return new NativeMediaViewBinding(root, nativeAdView, mediaView, groupAd, groupAdStar, ivIcon, rbStarCount, tvAction, viewAdSign, tvContent, tvContentStar, tvStarCount, tvTitle, tvTitleStar);
    }

    @Override
    public void onNativeAdReceived(NativeAd nativeAd) {
        Intrinsics.checkNotNullParameter(nativeAd, "data");
        super.onNativeAdReceived(nativeAd);
        throw null;
    }

    @Override
    public void bindNativeAd(NativeAd nativeAd) {
        Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
        throw null;
    }

    protected BasicNativeMediaAd() {
        super(null);
    }
}
