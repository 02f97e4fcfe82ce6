/*
 * Pairs a rewarded ad handler and a Q30 listener with load, show and error callbacks bound to this
 * wrapper.
 */
package com.callevex.music.player.mp3.audio.view;

import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

public final class RewardedAdWrapper extends AdWrapperBase {
    public final ScarRewardedAdHandler handler;
    public final Q30 listener;
    /**
     * Field initializers run before the constructor body, so these callbacks are built while
     * handler and listener are still null.
     */
    public final LoadCallback loadCallback = new LoadCallback(this, 1);
    public final AdEventListener3 showCallback = new AdEventListener3(this);
    public final ErrorCallback errorCallback = new ErrorCallback(this, 3);

    public RewardedAdWrapper(ScarRewardedAdHandler handler, Q30 listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
