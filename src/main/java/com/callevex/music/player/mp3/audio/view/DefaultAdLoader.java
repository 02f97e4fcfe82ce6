/*
 * An ad loader that gives the base loader a new InternalAd, built from the context passed in, each
 * time the base asks for one.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;

public final class DefaultAdLoader extends BaseAdLoader {

    public DefaultAdLoader(Context context, String placementId, AdConfig adConfig) {
        super(context, placementId, adConfig);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        Intrinsics.checkNotNullParameter(adConfig, "adConfig");
    }

    public DefaultAdLoader(Context context, String str, AdConfig adConfig, int i, DefaultConstructorMarker marker) {
        // When the mask has bit value 4 set, adConfig counts as omitted and a new default AdConfig
        // is used instead; the marker argument is ignored.
        this(context, str, (i & 4) != 0 ? new AdConfig() : adConfig);
    }

    @Override
    public InternalAd constructAdInternal$vungle_ads_release(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new InternalAd(context);
    }

}
