// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.AdListener: the callbacks
// of a banner or native ad load. With the stand-in SDK only onAdFailedToLoad is ever called.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }
}
