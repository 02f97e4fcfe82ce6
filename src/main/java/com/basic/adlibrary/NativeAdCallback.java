package com.basic.adlibrary;

import com.google.android.gms.ads.nativead.NativeAd;
import com.callevex.music.player.mp3.audio.view.j84;
import com.callevex.music.player.mp3.audio.view.l44;
import com.callevex.music.player.mp3.audio.view.m74;

import java.util.Objects;

/**
 * Wraps a BasicNativeAd as a one-argument callback. A null ad is ignored; a non-null one goes to
 * onNativeAdReceived.
 */
public final class NativeAdCallback extends j84 implements m74 {
    public NativeAdCallback(Object obj) {
        super(1, obj, BasicNativeAd.class, "onNativeAdCallBack", "onNativeAdCallBack(Lcom/google/android/gms/ads/nativead/NativeAd;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        NativeAd nativeAd = (NativeAd) obj;
        BasicNativeAd receiver = (BasicNativeAd) this.receiver;
        Objects.requireNonNull(receiver);
        if (nativeAd != null) {
            receiver.onNativeAdReceived(nativeAd);
        }
        return l44.a;
    }
}
