package com.callevex.music.player.mp3.audio.mvp.presenter;

import com.callevex.music.player.mp3.audio.view.AdIds;
import com.callevex.music.player.mp3.audio.view.InterAdShowMessage;

/** Told when an interstitial ad shows (onAdIdsReceived) and closes (onAdIdsClosed). */
public interface EventBusAdActionMessageSolvePresenter extends EventBusBasePresenter {
    void onInterAdShowActionMessageEvent(InterAdShowMessage message);

    default void onAdIdsReceived(AdIds adIds) {
    }

    default void onAdIdsClosed(AdIds adIds) {
    }

    /** What a page reports when its native ad slot got an ad (the ad stand-ins never do). */
    Companion Companion = new Companion();

    final class Companion {
        public void onNativeAdLoaded(AdIds adIds, com.google.android.gms.ads.nativead.NativeAd nativeAd) {
        }
    }
}
