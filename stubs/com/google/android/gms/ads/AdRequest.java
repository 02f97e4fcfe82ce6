// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.AdRequest: the request
// passed to a load. It holds nothing; the stand-in SDK sends no requests.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
