/*
 * Wraps a NativeAdView that fills its parent and registers caller-supplied views as its body,
 * headline and icon assets. Each bind method returns this binder, so the calls can be chained. A
 * view is registered whenever it is non-null, but it is filled only when nativeAd is set and
 * loaded is true, so binding before the ad arrives attaches empty views.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdBinder implements ViewBinder {
    public boolean loaded;
    public NativeAdView nativeAdView;
    public NativeAd nativeAd;
    public NativeAdBinder(Context context) {
        this.loaded = false;
        this.nativeAdView = new NativeAdView(context);
        // -1 for both width and height is MATCH_PARENT.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        this.nativeAdView.setLayoutParams(layoutParams);
    }

    public final NativeAdBinder bindBody(TextView textView) {
        NativeAd nativeAd = this.nativeAd;

        if (textView != null && this.nativeAdView != null) {
            this.nativeAdView.setBodyView(textView);
            if(nativeAd != null && loaded)
                textView.setText(nativeAd.getBody());
        }
        return this;
    }

    public final NativeAdBinder bindHeadline(TextView textView) {
        NativeAd nativeAd = this.nativeAd;

        if (textView != null && this.nativeAdView != null) {
            this.nativeAdView.setHeadlineView(textView);
            if(nativeAd != null && loaded)
                textView.setText(nativeAd.getHeadline());
        }
        return this;
    }


    public final NativeAdBinder bindIcon(ImageView imageView) {
        NativeAd nativeAd =  this.nativeAd;

        if (imageView != null && this.nativeAdView != null) {
            this.nativeAdView.setIconView(imageView);
            // The icon is checked on its own because an ad may carry no icon; then the ImageView
            // keeps its current drawable.
            if(nativeAd != null && nativeAd.getIcon() != null && loaded)
                imageView.setImageDrawable(nativeAd.getIcon().getDrawable());
        }
        return this;
    }

}
