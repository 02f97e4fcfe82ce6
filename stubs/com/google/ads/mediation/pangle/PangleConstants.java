// Stand-in for the Google mediation adapter class com.google.ads.mediation.pangle.PangleConstants
// (not served by any registry): builds the adapter's errors.
package com.google.ads.mediation.pangle;

import com.google.android.gms.ads.AdError;

public final class PangleConstants {
    public static final String PANGLE_SDK_ERROR_DOMAIN = "com.pangle.ads";

    private PangleConstants() {
    }

    public static AdError createSdkError(int errorCode, String errorMessage) {
        return new AdError(errorCode, errorMessage, PANGLE_SDK_ERROR_DOMAIN);
    }
}
