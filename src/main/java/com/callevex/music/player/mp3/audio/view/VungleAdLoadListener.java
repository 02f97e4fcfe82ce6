/*
 * Finishes a banner ad request once the ad SDK initializer reports back. On success it gives the
 * adapter a new RelativeLayout and sets layout params sized from the requested AdSize. It then
 * creates a BannerAdView for mPlacementId and mSizeSpec with an AdEventListener3, adds it centered
 * with wrap-content params and calls load(null). On error it passes the AdError to
 * onAdFailedToLoad when the adapter's listener is set.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.ads.mediation.vungle.VungleInitializer;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdSize;
import com.vungle.mediation.VungleInterstitialAdapter;

public final class VungleAdLoadListener
        implements VungleInitializer.VungleInitializationListener {

    public final VungleInterstitialAdapter mAdapter;
    public final Context mContext;
    public final AdSize mAdSize;
    public final BannerSize mSizeSpec;
    public final String mPlacementId;

    public VungleAdLoadListener(VungleInterstitialAdapter adapter,
                                Context context,
                                AdSize adSize, BannerSize sizeSpec,
                                String placementId) {
        this.mAdapter = adapter;
        this.mContext = context;
        this.mAdSize = adSize;
        this.mSizeSpec = sizeSpec;
        this.mPlacementId = placementId;
    }

    @Override
    public void onInitializeSuccess() {
        VungleInterstitialAdapter.m(mAdapter, new RelativeLayout(mContext));
        int adHeight = mAdSize.getHeightInPixels(mContext);
        // When the AdSize gives no positive pixel height, the BannerSize height is taken as dp and
        // scaled by display density. Example: 50 at density 2.0 gives 100 pixels.
        if (adHeight <= 0) {
            adHeight = Math.round(mSizeSpec.getHeight() * mContext.getResources().getDisplayMetrics().density);
        }
        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(mAdSize.getWidthInPixels(mContext), adHeight);
        VungleInterstitialAdapter.h(mAdapter).setLayoutParams(adParams);

        VungleInterstitialAdapter.l(mAdapter, new BannerAdView(mContext, mPlacementId, mSizeSpec));
        VungleInterstitialAdapter.g(mAdapter).setAdListener(new AdEventListener3(mAdapter));

        RelativeLayout.LayoutParams bannerLayoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        bannerLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        bannerLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        VungleInterstitialAdapter.h(mAdapter).addView(VungleInterstitialAdapter.g(mAdapter), bannerLayoutParams);
        VungleInterstitialAdapter.g(mAdapter).load(null);
    }

    @Override
    public void onInitializeError(AdError error) {
        error.toString();
        if (VungleInterstitialAdapter.j(mAdapter) != null) {
            VungleInterstitialAdapter.j(mAdapter).onAdFailedToLoad(mAdapter, error);
        }
    }

}
