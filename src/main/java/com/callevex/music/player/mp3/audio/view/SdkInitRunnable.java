/*
 * Runnable that defers one static call on an SDK object with an initialization listener, chosen by
 * mode. Mode 0 calls j.h, mode 1 calls j.t, and any other mode calls j.j, each passing the stored
 * sdk and listener.
 */
package com.callevex.music.player.mp3.audio.view;

import com.applovin.sdk.AppLovinSdk;

public final class SdkInitRunnable implements Runnable {
    public final int mode;
    public final com.applovin.impl.sdk.j sdk;
    public final AppLovinSdk.SdkInitializationListener listener;

    public SdkInitRunnable(com.applovin.impl.sdk.j sdk, AppLovinSdk.SdkInitializationListener listener, int mode) {
        this.mode = mode;
        this.sdk = sdk;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                com.applovin.impl.sdk.j.h(sdk, listener);
                return;
            }
            case 1: {
                com.applovin.impl.sdk.j.t(sdk, listener);
                return;
            }
            default: {
                com.applovin.impl.sdk.j.j(sdk, listener);
                return;
            }
        }
    }
}
