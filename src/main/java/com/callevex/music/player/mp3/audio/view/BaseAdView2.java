/*
 * Ad view base that asks for no fixed size: getAdSizeForAdRequest returns null and isValidAdSize
 * accepts every size.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;

public abstract class BaseAdView2 extends AdViewBase {
    @Override
    public AdDimensions getAdSizeForAdRequest() {
        return null;
    }

    @Override
    public boolean isValidAdSize(AdDimensions nativeAdSize) {
        return true;
    }

    public BaseAdView2(Context context) {
        super(context);
        RuntimeChecks.checkParameter(context, "context");
    }
}
