// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.MobileAds. No ad network
// is reached: initialisation does nothing beyond remembering that it was asked for.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
