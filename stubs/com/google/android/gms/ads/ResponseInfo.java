// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.ResponseInfo: details of
// an ad response. The stand-in SDK gets no responses, so it carries nothing.
package com.google.android.gms.ads;

public final class ResponseInfo {
}
