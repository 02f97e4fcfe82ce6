// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.LoadAdError: the error
// a failed ad load reports. The stand-in SDK reports ERROR_CODE_NO_FILL for every load.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    private final ResponseInfo responseInfo;

    public LoadAdError(int code, String message, String domain, AdError cause, ResponseInfo responseInfo) {
        super(code, message, domain, cause);
        this.responseInfo = responseInfo;
    }

    /** The no-fill error that every stand-in load reports. */
    static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads", null, null);
    }
}
