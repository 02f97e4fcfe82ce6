// Stand-in for the Google Mobile Ads SDK interface
// com.google.android.gms.ads.mediation.MediationAdCallback (not served by any registry).
package com.google.android.gms.ads.mediation;

public interface MediationAdCallback {
    void onAdOpened();

    void onAdClosed();

    void reportAdImpression();

    void reportAdClicked();
}
