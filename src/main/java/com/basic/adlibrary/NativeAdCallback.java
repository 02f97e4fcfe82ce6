/*
 * A Kotlin function object bound to a native ad holder that forwards each received ad to
 * onNativeAdReceived and returns Unit.
 */
package com.basic.adlibrary;

import com.google.android.gms.ads.nativead.NativeAd;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Objects;

public final class NativeAdCallback extends FunctionReferenceImpl implements Function1 {
    public NativeAdCallback(Object obj) {
        super(1, obj, BasicNativeAd.class, "onNativeAdCallBack", "onNativeAdCallBack(Lcom/google/android/gms/ads/nativead/NativeAd;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        NativeAd nativeAd = (NativeAd) obj;
        BasicNativeAd receiver = (BasicNativeAd) this.receiver;
        Objects.requireNonNull(receiver);
        // A null ad is ignored, so the holder keeps whatever it last showed.
        if (nativeAd != null) {
            receiver.onNativeAdReceived(nativeAd);
        }
        return Unit.INSTANCE;
    }
}
